/*
 * Maps a JSON object with numeric string keys onto five int fields through Gson's @SerializedName:
 * key "0" fills offset0, key "4" fills offset4, and so on through key "20". The values are only
 * stored and returned, never combined or checked.
 */
package com.mimevo.wificalling.appData.model.bean;

import com.google.gson.annotations.SerializedName;

public class CheckInBean {
    /**
     * A key absent from the JSON leaves its field at 0, so a missing entry and a real 0 cannot be
     * told apart.
     */
    @SerializedName("0")
    private int offset0;
    @SerializedName("4")
    private int offset4;
    @SerializedName("12")
    private int offset12;
    @SerializedName("16")
    private int offset16;

    public int getOffset0() {
        return offset0;
    }

    public int getOffset12() {
        return offset12;
    }

    public int getOffset16() {
        return offset16;
    }

    public int getOffset20() {
        return offset20;
    }

    public int getOffset4() {
        return offset4;
    }

    public void setOffset0(int offset0) {
        this.offset0 = offset0;
    }

    public void setOffset12(int offset12) {
        this.offset12 = offset12;
    }

    public void setOffset16(int offset16) {
        this.offset16 = offset16;
    }

    public void setOffset20(int offset20) {
        this.offset20 = offset20;
    }

    public void setOffset4(int offset4) {
        this.offset4 = offset4;
    }

    /**
     * Gson reads this annotation wherever the field sits, so offset20, declared after the methods,
     * is still filled from key "20".
     */
    @SerializedName("20")
    private int offset20;
}
