/*
 * Maps two CountryBean lists from JSON through Gson, each with a plain getter and setter.
 */
package com.mimevo.wificalling.appData.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendBean {

    /**
     * SerializedName is needed because a Java field name cannot start with a digit; Gson uses the
     * key given here instead of the field name when reading or writing JSON.
     */
    @SerializedName("10000")
        private List<CountryBean> _$10000;
    @SerializedName("3000")
    private List<CountryBean> _$3000;

    public List<CountryBean> get_$10000() {
        return _$10000;
    }

    public void set_$10000(List<CountryBean> _$10000) {
        this._$10000 = _$10000;
    }

    public List<CountryBean> get_$3000() {
        return _$3000;
    }

    public void set_$3000(List<CountryBean> _$3000) {
        this._$3000 = _$3000;
    }

    @Override
    public String toString() {
        return "DataBean{" +
                "_$10000=" + _$10000 +
                ", _$3000=" + _$3000 +
                '}';
    }
}
