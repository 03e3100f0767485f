package com.mitalor.reader.bean.receive;

import java.io.Serializable;

/**
 * 成功的结果: the base of every reply that succeeded.
 */
public class Success implements Serializable {
}
