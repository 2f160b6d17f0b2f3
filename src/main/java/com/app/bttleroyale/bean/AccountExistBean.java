package com.app.bttleroyale.bean;

/**
 * Answer to the account lookup before a password reset. type "1" means the account is bound to the
 * mobile number, any other value to the email.
 */
public class AccountExistBean {

    private String type;
    private String area_code;
    private String mobile;
    private String email;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
