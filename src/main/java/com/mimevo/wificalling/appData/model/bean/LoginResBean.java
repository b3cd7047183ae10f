package com.mimevo.wificalling.appData.model.bean;

/**
 * Reply of signIn and signUp.
 */
public class LoginResBean extends BaseResBean<LoginBean> {
}
