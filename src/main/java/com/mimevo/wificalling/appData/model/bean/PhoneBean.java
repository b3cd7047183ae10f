/*
 * Holds a contact's name, number, index letters and favorite marker, all as Strings, created
 * either empty or from a name and number.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 描述:
 * <p>
 * 通讯录的bean
 */
public class PhoneBean {
    private String name;
    private String telPhone;
    private String letters;

    public PhoneBean() {
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Kept as a String rather than a boolean, and left null unless setIsFavorite runs.
     */
    private String isFavorite ; //加星星

    /**
     * The phone argument goes into telPhone; letters and isFavorite stay null until their setters
     * run.
     */
    public PhoneBean(String name,String phone){
        this.name = name;
        this.telPhone = phone;
    }


    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getName() {
        return name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    @Override
    public String toString() {
        // Prints name, telPhone and letters; isFavorite is not included.
        return "PhoneBean{" +
                "name='" + name + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", letters='" + letters + '\'' +
                '}';
    }
}
