/*
 * A success reply wrapping the reader's identifier string, fixed at construction and returned
 * unchanged.
 */
package com.mitalor.reader.bean.receive;

/**
 * 读写器识别码
 */
public class ReaderIdentifier extends Success {
    private final String identifier;

    public ReaderIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
