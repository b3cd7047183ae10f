package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of checkNewVersion.
 */
public class VersionResBean extends BaseResBean<VersionBean> {
}
