/*
 * A read-only holder: content has no setter, so its value comes from the parsed reply and is null
 * otherwise.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * One notice; only its text is shown.
 */
public class NoticeBean {
    private String content;

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "NoticeBean{" +
                "content='" + content + '\'' +
                '}';
    }
}
