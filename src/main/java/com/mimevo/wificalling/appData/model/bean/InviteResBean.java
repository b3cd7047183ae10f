package com.mimevo.wificalling.appData.model.bean;

import java.util.List;

/**
 * Reply of getMyInvite and getInviteRank.
 */
public class InviteResBean extends BaseResBean<List<RankBean>> {
}
