/*
 * Wraps one UserInfoBean. The accessors are named userInfo while the field is userinfo.
 */
package com.app.bttleroyale.bean;

public class LoginBean {

    private UserInfoBean userinfo;

    public UserInfoBean getUserInfo() {
        return userinfo;
    }

    public void setUserInfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }


}
