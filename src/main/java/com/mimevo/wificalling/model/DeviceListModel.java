/*
 * A plain mutable holder: both fields start null and take their values through the setters.
 */
package com.mimevo.wificalling.model;

/**
 * A brand of device.json, shown by its image in the device grid.
 */
public class DeviceListModel {
    String modelName;
    String image;

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
