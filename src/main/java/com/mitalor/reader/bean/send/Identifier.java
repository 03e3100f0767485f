/*
 * An immutable identifier value for a set request, made only through its nested Builder.
 */
package com.mitalor.reader.bean.send;

/**
 * 读写器识别码 to set.
 */
public class Identifier {
    private final String identifier;

    private Identifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public static class Builder {
        /**
         * Stays empty until setIdentifiers is called, so build() gives null only if null was set.
         */
        private String identifier = "";

        public Builder setIdentifiers(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Identifier build() {
            return new Identifier(identifier);
        }
    }
}
