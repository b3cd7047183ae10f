/*
 * Wraps one hasNewVersion flag, false until set, with a getter named isHasNewVersion, a matching
 * setter, and a toString that shows the flag.
 */
package com.mimevo.wificalling.appData.model.bean;

public class VersionBean {
    //false 表示没有新的版本 true表示有新版本
    private boolean hasNewVersion;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    @Override
    public String toString() {
        return "VersionBean{" +
                "hasNewVersion=" + hasNewVersion +
                '}';
    }
}
