/*
 * Extends the library login info with mobile, type and two flags, and stays Serializable.
 */
package com.evdevex.baoshihui.bean;

import com.evdevex.library.bean.LoginInfo;

import java.io.Serializable;

public class LoginInfoBean extends LoginInfo implements Serializable {
    public String mobile;
    public String type;
    public boolean isopen;
    public boolean isactivated;
}
