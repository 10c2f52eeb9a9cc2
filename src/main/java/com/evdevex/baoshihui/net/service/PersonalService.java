/*
 * Declares the Retrofit endpoints under the personal/ prefix for custom orders. It fetches the
 * customization index, submits a customization request with a category id and content, and pages
 * through the user's custom orders. Each call sends uid and token as form fields and returns a
 * Call whose body is wrapped in BaseBean.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.PersonalCustomize;
import com.evdevex.baoshihui.bean.PersonalOrderBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PersonalService {
    /**
     * Relative prefix joined to each endpoint path, so index posts to personal/index, resolved
     * against the Retrofit base URL.
     */
    String URL = "personal/";

    /**
     * 个人定制
     */

    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<PersonalCustomize>> index(@Field("uid") Long uid, @Field("token") String token);


    /**
     * 定制详细
     */
    @FormUrlEncoded
    @POST(URL + "detaile")
    Call<BaseBean> detaile(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("cid") Long cid,
            @Field("content") String content);

    /**
     * 定制详细-与我的订单
     */
    @FormUrlEncoded
    @POST(URL + "orderList")
    Call<BaseBean<ListBean<PersonalOrderBean>>> orderList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize,
            @Field("key") String key
    );


}
