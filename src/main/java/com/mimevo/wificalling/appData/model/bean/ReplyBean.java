/*
 * Holds an int id with content and reply Strings through plain accessors that store values
 * unchanged; content and reply stay null until set, and toString prints id first, then both
 * Strings in quotes.
 */
package com.mimevo.wificalling.appData.model.bean;

public class ReplyBean {

    private String content;
    private int id;
    private String reply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    @Override
    public String toString() {
        return "ReplyBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", reply='" + reply + '\'' +
                '}';
    }
}
