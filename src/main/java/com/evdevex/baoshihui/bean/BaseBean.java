/*
 * Wraps a response as status, info, a payload of type T and a Param block; isSuccess accepts only
 * status 200.
 */
package com.evdevex.baoshihui.bean;

public class BaseBean<T> {


    public int status;
    public String info;
    public T data;
    public Param param;

    //是否请求成功
    public boolean isSuccess() {
        return status == 200;
    }

    static public class Param {
        public int auth;
        public String auth_msg;
    }
}
