/*
 * Holds one country entry as three strings, iso, en and zh. Each is stored and returned without
 * checks or conversion. Unset fields stay null, and toString prints them as 'null'.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 国家码实体
 */
public class CountryBean {
    private String iso;
    private String en;
    private String zh;

    public String getEn() {
        return en;
    }

    public String getIso() {
        return iso;
    }

    public String getZh() {
        return zh;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setZh(String zh) {
        this.zh = zh;
    }

    @Override
    public String toString() {
        return "CountryBean{" +
                "iso='" + iso + '\'' +
                ", en='" + en + '\'' +
                ", zh='" + zh + '\'' +
                '}';
    }
}
