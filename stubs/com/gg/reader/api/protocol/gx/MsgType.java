package com.gg.reader.api.protocol.gx;

/**
 * Stand-in for the client library's message type: the category (bits 8-11 of the type word, as
 * binary text) and the message id (bits 0-7).
 */
public class MsgType {
    public String mt_8_11;
    public int msgId;
}
