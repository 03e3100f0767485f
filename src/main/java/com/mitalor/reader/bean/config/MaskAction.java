package com.mitalor.reader.bean.config;

/**
 * 掩码动作: the select action for matching and non-matching tags. The order gives the action code.
 */
public enum MaskAction {
    Action0, Action1, Action2, Action3, Action4, Action5, Action6, Action7
}
