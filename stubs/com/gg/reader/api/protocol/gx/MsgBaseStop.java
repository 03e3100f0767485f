package com.gg.reader.api.protocol.gx;

/**
 * Stand-in for the client library's stop command: ends an inventory; no body.
 */
public class MsgBaseStop extends Message {

    public MsgBaseStop() {
        msgType = new MsgType();
        msgType.mt_8_11 = "0010";
        msgType.msgId = 0xFF;
    }
}
