/*
 * Holds a verification code and a count of seconds as public fields.
 */
package com.evdevex.baoshihui.bean;

public class VerifyCodeBean {
    public String code; // 验证码
    public int second;
}
