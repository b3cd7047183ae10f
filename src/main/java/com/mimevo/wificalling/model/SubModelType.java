/*
 * Parceler copies these package-private fields when the model is wrapped for another screen. Each
 * field starts null and changes only through its setter.
 */
package com.mimevo.wificalling.model;

import org.parceler.Parcel;

/**
 * A model of one brand in device.json: its name, image and up to five steps ("" for none).
 */
@Parcel
public class SubModelType {
    String name;
    String image;
    /**
     * sp1 to sp5 are in step order. An absent step holds "" rather than null, so a test for a
     * missing step has to check for the empty string.
     */
    String sp1;
    String sp2;
    String sp3;
    String sp4;
    String sp5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSp1() {
        return sp1;
    }

    public void setSp1(String sp1) {
        this.sp1 = sp1;
    }

    public String getSp2() {
        return sp2;
    }

    public void setSp2(String sp2) {
        this.sp2 = sp2;
    }

    public String getSp3() {
        return sp3;
    }

    public void setSp3(String sp3) {
        this.sp3 = sp3;
    }

    public String getSp4() {
        return sp4;
    }

    public void setSp4(String sp4) {
        this.sp4 = sp4;
    }

    public String getSp5() {
        return sp5;
    }

    public void setSp5(String sp5) {
        this.sp5 = sp5;
    }
}
