/*
 * Names four connection transports: Bluetooth, serial port, network and USB HID.
 */
package com.lanmevia.label.bean.type;

public enum LinkType {
    LINK_TYPE_BLUETOOTH,
    LINK_TYPE_SERIAL_PORT,
    LINK_TYPE_NET,
    LINK_TYPE_USB_HID
}
