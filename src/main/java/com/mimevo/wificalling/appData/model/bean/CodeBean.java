/*
 * A plain mutable holder: every field starts null and takes a value only through its setter, so a
 * CodeBean built by hand carries just what was set.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * A country of code.json: English and Chinese names, ISO code, dialling code, index letter.
 */
public class CodeBean {
    private String country_us;
    private String country_cn;
    private String iso;
    /**
     * Kept as text, so a dialling code such as "91" is stored exactly as given; letters likewise
     * holds its index letter as a String.
     */
    private String countryCode;
    private String letters;

    public String getCountry_us() {
        return country_us;
    }

    public void setCountry_us(String country_us) {
        this.country_us = country_us;
    }

    public void setCountry_cn(String country_cn) {
        this.country_cn = country_cn;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
