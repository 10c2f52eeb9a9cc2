/*
 * Serializable so that LoginLiveData can store it as a Base64 Java-serialized string.
 */
package com.evdevex.library.bean;

import java.io.Serializable;

/**
 * 登录信息。uid 为 0 表示未登录。
 */
public class LoginInfo implements Serializable {
    public long uid;
    public String token;
}
