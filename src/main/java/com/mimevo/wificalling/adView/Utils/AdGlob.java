/*
 * Shared mutable static strings that the ad helpers read at each load call, so an assignment
 * affects the next load.
 */
package com.mimevo.wificalling.adView.Utils;

public class AdGlob {
    public static String App_ID = "";
    public static String Banner = "";
    public static String Interstitial = "";
    public static String Rewarded_Video = "";
    public static String Native_Advanced="";
    public static String Open_App = "";
}
