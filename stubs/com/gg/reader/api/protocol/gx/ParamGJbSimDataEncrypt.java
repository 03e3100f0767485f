package com.gg.reader.api.protocol.gx;

/**
 * Stand-in for the client library's parameter that MsgBaseSetGJbSIM sends as its bytes. Nothing in
 * the app makes one, so it has no implementation here.
 */
public interface ParamGJbSimDataEncrypt {
    byte[] toBytes();
}
