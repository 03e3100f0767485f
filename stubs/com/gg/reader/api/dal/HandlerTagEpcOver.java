package com.gg.reader.api.dal;

import com.gg.reader.api.protocol.gx.LogBaseEpcOver;

/**
 * Stand-in for the client library's end-of-inventory handler; called on the link's receive thread.
 */
public interface HandlerTagEpcOver {
    void log(String readerName, LogBaseEpcOver over);
}
