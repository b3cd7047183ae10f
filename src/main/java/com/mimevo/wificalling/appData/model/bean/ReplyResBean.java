package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * Reply of getFeedackReply.
 */
public class ReplyResBean extends BaseResBean<List<ReplyBean>> {
}
