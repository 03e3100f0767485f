/*
 * Response object carrying the interface board serial number text, built on the reader library's
 * Success result type.
 */
package com.lanmevia.label.bean;

import com.mitalor.reader.bean.receive.Success;

public class SnNumber extends Success{
    private String interfaceBoardSn;

    public String getInterfaceBoardSn() {
        return interfaceBoardSn;
    }

    public void setInterfaceBoardSn(String interfaceBoardSn) {
        this.interfaceBoardSn = interfaceBoardSn;
    }
}
