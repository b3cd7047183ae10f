/*
 * Read-only holder filled from a parsed reply. rate is a float, so a rate such as 0.5 keeps its
 * fraction, and count stays 0 when the reply omits it.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * A call rate (credits per minute), or a distribution level: rate with its invite count.
 */
public class RateBean {
    private float rate;
    private int count;

    public float getRate() {
        return rate;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "RateBean{" +
                "rate=" + rate +
                ", count=" + count +
                '}';
    }
}
