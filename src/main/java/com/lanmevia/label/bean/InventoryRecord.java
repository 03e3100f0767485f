/*
 * A data holder with no logic of its own. Every field is a boxed type, so any value the server
 * leaves out stays null. The setters take primitives, so a value that has been set is never null,
 * while a getter can still return null when nothing was set.
 */
package com.lanmevia.label.bean;

/**
 * One record of an inventory task (or of the ongoing inventory) as the server returns it.
 */
public class InventoryRecord {

    /**
     * Null until it is set or filled from the server.
     */
    private Long id;
    private String epc;
    private String itemName;
    private String model;
    private String unit;
    private String productStatus;
    private String status;
    private String type;
    private String userId;
    /**
     * Kept as the text it arrives as; nothing here parses it into a time.
     */
    private String scanTime;
    /**
     * The read count, RSSI and antenna are null when absent, not 0, so a caller can tell missing
     * from zero.
     */
    private Integer readCount;
    private Integer rssi;
    private Integer antId;

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive, so passing a null Long here throws a NullPointerException when it is
     * unboxed.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getEpc() {
        return epc;
    }

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    /**
     * May return null. Unboxing it into an int without a check throws a NullPointerException for a
     * record that has no count.
     */
    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public Integer getAntId() {
        return antId;
    }

    public void setAntId(int antId) {
        this.antId = antId;
    }
}
