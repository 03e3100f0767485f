package com.mitalor.reader.base;

/**
 * 回调: takes one result. Unlike java.util.function.Consumer it may throw.
 */
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
