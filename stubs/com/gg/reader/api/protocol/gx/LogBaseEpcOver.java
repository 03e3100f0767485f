package com.gg.reader.api.protocol.gx;

/**
 * Stand-in for the client library's end-of-inventory report, sent by the reader when an inventory
 * ends; no body.
 */
public class LogBaseEpcOver extends Message {

    public LogBaseEpcOver() {
        msgType = new MsgType();
        msgType.mt_8_11 = "0010";
        msgType.msgId = 0x01;
    }
}
