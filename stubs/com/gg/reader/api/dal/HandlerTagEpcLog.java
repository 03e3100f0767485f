package com.gg.reader.api.dal;

import com.gg.reader.api.protocol.gx.LogBaseEpcInfo;

/**
 * Stand-in for the client library's tag report handler; called on the link's receive thread.
 */
public interface HandlerTagEpcLog {
    void log(String readerName, LogBaseEpcInfo info);
}
