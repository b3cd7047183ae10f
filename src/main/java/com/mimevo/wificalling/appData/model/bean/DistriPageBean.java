/*
 * One page of a paged record list: isLastPage marks the page after which there are no more. list
 * stays null unless the parsed reply supplies it.
 */
package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * One page of distribution records.
 */
public class DistriPageBean {
    private boolean isLastPage;
    private List<DistriBean> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<DistriBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "DistriPageBean{" +
                "isLastPage=" + isLastPage +
                ", list=" + list +
                '}';
    }
}
