/*
 * Response object carrying scanned barcode text, built on the reader library's Success result
 * type.
 */
package com.lanmevia.label.bean;

import com.mitalor.reader.bean.receive.Success;

//条码的数据
public class BarcodeData extends Success {
    private String barcodeData;

    public String getBarcodeData() {
        return barcodeData;
    }

    public void setBarcodeData(String barcodeData) {
        this.barcodeData = barcodeData;
    }
}
