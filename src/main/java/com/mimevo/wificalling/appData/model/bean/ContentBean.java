/*
 * Pairs a display text with a quality code and a checked flag. The constructor leaves the flag
 * false, and setChecked changes it later.
 */
package com.mimevo.wificalling.appData.model.bean;

/**
 * 质量描述内容模型
 */
public class ContentBean {
    private String content;
    /**
     * The field is named isChecked, but its accessors are isChecked() and setChecked(boolean).
     */
    private boolean isChecked;
    private String qualityCode;

    /**
     * Both arguments are stored as given, null included.
     */
    public ContentBean(String content, String qualityCode) {
        this.content = content;
        this.qualityCode = qualityCode;
    }

    public String getContent() {
        return content;
    }

    public String getQualityCode() {
        return qualityCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQualityCode(String qualityCode) {
        this.qualityCode = qualityCode;
    }

    @Override
    public String toString() {
        return "ContentBean{" +
                "content='" + content + '\'' +
                ", isChecked=" + isChecked +
                ", qualityCode='" + qualityCode + '\'' +
                '}';
    }
}
