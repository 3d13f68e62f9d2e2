/*
 * Remembered login accounts, each a phone and password pair in plain fields. The list is whatever
 * was last set and stays null until setLoginList is called.
 */
package com.tang.fx2023.model.user;

import java.util.List;

/**
 * 保存过的登录账号
 */
public class LoginBean {
    private List<Bean> loginList;

    public List<Bean> getLoginList() {
        return loginList;
    }

    public void setLoginList(List<Bean> loginList) {
        this.loginList = loginList;
    }

    public static class Bean {
        private String phone;
        private String password;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
