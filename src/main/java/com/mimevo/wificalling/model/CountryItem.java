/*
 * Parceler copies the package-private fields when the item is wrapped. countryType starts as an
 * empty list, so a country with no SIM types can be iterated without a null check, unless
 * setSetCountryType replaces the list with null.
 */
package com.mimevo.wificalling.model;

import org.parceler.Parcel;

import java.util.ArrayList;

/**
 * A country of sim.json with its SIM types. A country without types keeps the empty list.
 */
@Parcel
public class CountryItem {
    String name;
    String image;
    ArrayList<SimListModel> countryType = new ArrayList<>();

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

    public ArrayList<SimListModel> getSetCountryType() {
        return countryType;
    }

    public void setSetCountryType(ArrayList<SimListModel> countryType) {
        this.countryType = countryType;
    }
}
