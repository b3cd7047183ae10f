/*
 * Parceler copies these package-private fields when the model is wrapped for another screen. Each
 * field starts null and changes only through its setter.
 */
package com.mimevo.wificalling.model;

import org.parceler.Parcel;

/**
 * A SIM type of one country in sim.json: its name, image and up to five steps ("" for none).
 */
@Parcel
public class SimListModel {
    String name;
    String image;
    /**
     * st1 to st5 are in step order. An absent step holds "" rather than null, so a test for a
     * missing step has to check for the empty string.
     */
    String st1;
    String st2;
    String st3;
    String st4;
    String st5;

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

    public String getSt1() {
        return st1;
    }

    public void setSt1(String st1) {
        this.st1 = st1;
    }

    public String getSt2() {
        return st2;
    }

    public void setSt2(String st2) {
        this.st2 = st2;
    }

    public String getSt3() {
        return st3;
    }

    public void setSt3(String st3) {
        this.st3 = st3;
    }

    public String getSt4() {
        return st4;
    }

    public void setSt4(String st4) {
        this.st4 = st4;
    }

    public String getSt5() {
        return st5;
    }

    public void setSt5(String st5) {
        this.st5 = st5;
    }
}
