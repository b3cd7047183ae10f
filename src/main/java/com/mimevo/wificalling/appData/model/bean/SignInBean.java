/*
 * Holds one sign-in entry: time, credits and status as Strings, an isSignIn flag, and int
 * startTime and endTime values. There is no no-argument constructor, so every instance starts from
 * one of the two constructors, and both leave isSignIn false.
 */
package com.mimevo.wificalling.appData.model.bean;

public class SignInBean {
    /**
     * 相应后签到的时间
     */
    private String time;
    /**
     * 连续几天后获得的积分
     */
    private String credits;
    /**
     * 是否已签到
     */
    private boolean isSignIn;
    /**
     * 签到状态
     */
    private String signStatus;

    /**
     * These are ints while time is a String; nothing here converts between them or checks that
     * startTime is not after endTime.
     */
    private int startTime;
    private int endTime;


    /**
     * Leaves startTime and endTime at 0.
     */
    public SignInBean(String time, String credits, String signStatus) {
        this.time = time;
        this.credits = credits;
        this.signStatus = signStatus;
    }

    public String getCredits() {
        return credits;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * No this. is needed because the parameter signIn differs from the field name isSignIn.
     */
    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // startTime and endTime are not printed.
        return "SignInBean{" +
                "time='" + time + '\'' +
                ", credits='" + credits + '\'' +
                ", isSignIn=" + isSignIn +
                ", signStatus='" + signStatus + '\'' +
                '}';
    }


    /**
     * Sets the same three Strings as the shorter constructor plus both times; only setSignIn ever
     * changes isSignIn.
     */
    public SignInBean(String time, String credits, String signStatus, int startTime, int endTime) {
        this.time = time;
        this.credits = credits;
        this.signStatus = signStatus;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
