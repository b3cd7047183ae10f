package com.mimevo.wificalling.appData.model.bean;

/**
 * The outer envelope: data is the AES text of the inner reply.
 */
public class ResponseBean extends BaseResBean<String> {
}
