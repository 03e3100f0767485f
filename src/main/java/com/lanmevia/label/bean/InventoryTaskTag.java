/*
 * Holds a tag's EPC and its product fields. Only the name can be read back through a getter here;
 * the other fields are only set.
 */
package com.lanmevia.label.bean;

/**
 * A tag listed in an inventory task, with the product it carries.
 */
public class InventoryTaskTag {

    private String epc;
    private String name;
    private String model;
    private String unit;
    private String status;

    public void setEpc(String epc) {
        this.epc = epc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
