/*
 * A plain holder for the step texts l1 to l5 and the model list, wrapped with Parceler to pass
 * between screens. Each field starts null and changes only through its setter.
 */
package com.mimevo.wificalling.model;

import org.json.JSONArray;
import org.parceler.Parcel;
import org.parceler.Transient;

/**
 * One entry of modeldata.json: up to five Wi-Fi calling steps and the model names they apply to.
 * "5" may hold the text "null" when there is no fifth step.
 */
@Parcel
public class Datalist {
    String l1;
    String l2;
    String l3;
    String l4;
    /**
     * Because of the text "null", a check for a missing fifth step must compare against that
     * string, not only against null.
     */
    String l5;
    /**
     * Only used to find the entry for this device; it does not travel with the parcel.
     */
    @Transient
    JSONArray modelData;

    public String getL1() {
        return l1;
    }

    public void setL1(String l1) {
        this.l1 = l1;
    }

    public String getL2() {
        return l2;
    }

    public void setL2(String l2) {
        this.l2 = l2;
    }

    public String getL3() {
        return l3;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public String getL4() {
        return l4;
    }

    public void setL4(String l4) {
        this.l4 = l4;
    }

    public String getL5() {
        return l5;
    }

    public void setL5(String l5) {
        this.l5 = l5;
    }

    /**
     * On the receiving side of a parcel this returns null, since the Transient field is not
     * copied.
     */
    public JSONArray getModelData() {
        return modelData;
    }

    public void setModelData(JSONArray modelData) {
        this.modelData = modelData;
    }
}
