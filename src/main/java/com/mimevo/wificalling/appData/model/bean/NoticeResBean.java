package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of getNotice.
 */
public class NoticeResBean extends BaseResBean<NoticeDataBean> {
}
