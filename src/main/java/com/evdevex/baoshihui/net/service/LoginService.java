/*
 * Retrofit interface for account endpoints under URL, plus a version check at
 * "welcome/getversion". All calls are form-encoded POSTs. None of them takes uid, token or
 * pagesize fields, so FillUidTokenProxy changes nothing here. The nested annotation types hold the
 * string values that act and type are meant to take.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.LoginInfoBean;
import com.evdevex.baoshihui.bean.QueryBean;
import com.evdevex.baoshihui.bean.VerifyCodeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 说明：登录接口
 */
public interface LoginService {
    /**
     * 登录服务路径
     */
    String URL = "login/";

    /**
     * act is meant to be LoginAct.SAVE, its only value. The annotation does not enforce this.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<LoginInfoBean>> login(@Field("mobile") String mobile,
                                        @Field("password") String password,
                                        @Field("act") @LoginAct String act);

    /**
     * source and source_other are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST(URL + "reg")
        //注册
    Call<BaseBean<LoginInfoBean>> reg(@Field("mobile") String mobile,
                                      @Field("codes") String codes,
                                      @Field("password") String password,
                                      @Field("source") String source,
                                      @Field("source_other") String source_other);

    /**
     * type is meant to be a GetCodeType constant, while bindtype is an unrestricted string.
     */
    @FormUrlEncoded
    @POST(URL + "getcode")
        //获取验证码
    Call<BaseBean<VerifyCodeBean>> getCode(@Field("mobile") String mobile,
                                           @Field("type") @GetCodeType String type,
                                           @Field("bindtype") String bindtype);

    /**
     * Built from a literal path, so this request goes outside "login/".
     */
    @FormUrlEncoded
    @POST("welcome/getversion")
    Call<BaseBean<QueryBean>> getversion(@Field("type") String type);

    /**
     * sex is a primitive int and always sent. The Java parameter username is sent as "name".
     */
    @FormUrlEncoded
    @POST(URL + "thirdlogin")
        //第三方登录
    Call<BaseBean<LoginInfoBean>> thirdlogin(@Field("type") String type,
                                             @Field("openid") String openid,
                                             @Field("name") String username,
                                             @Field("sex") int sex,
                                             @Field("icon") String icon);

    @FormUrlEncoded
    @POST(URL + "forgetpwd")
        //找回密码
    Call<BaseBean> forgetPwd(@Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("codes") String codes);

    /**
     * Sends the third-party usid and thirdtype with the new mobile, code and password, and returns
     * login info.
     */
    @FormUrlEncoded
    @POST(URL + "bindmobile")
        //绑定手机号
    Call<BaseBean<LoginInfoBean>> bindmobile(@Field("usid") String usid,
                                             @Field("thirdtype") String thirdtype,
                                             @Field("mobile") String mobile,
                                             @Field("codes") String codes,
                                             @Field("password") String password);


    /**
     * Holds a single allowed act value.
     */
    @interface LoginAct {
        String SAVE = "save";
    }

    /**
     * One string per verification-code flow. Like LoginAct, it only carries constants and checks
     * nothing.
     */
    @interface GetCodeType {
        String FORGETPWD = "forgetpwd",
                REG = "reg",
                CHANGEPWD = "changepwd",
                BINDMOBILE = "bindmobile",
                THIRDBINDMOBILE = "thirdbindmobile",
                UNBINDMOBILE = "unbindmobile";
    }
}
