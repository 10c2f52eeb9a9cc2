/*
 * Declares the Retrofit endpoints under welcome/ for startup and shared data: home content, car
 * parameter presets, sources, available service dates, booking-time submission and lookup, and
 * share information. getServiceVailableDate is keyed only by sid, year and month and sends no uid
 * or token. setdaytime, getdaytime and get_shares do identify the user.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarTimeBean;
import com.evdevex.baoshihui.bean.FromBean;
import com.evdevex.baoshihui.bean.HomeBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.ServiceAvailableDate;
import com.evdevex.baoshihui.bean.SubmitTimeBean;
import com.evdevex.baoshihui.bean.VehicleBrand;
import com.evdevex.baoshihui.mine.bean.ShareBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WelcomeService {
    /**
     * Relative prefix joined to each endpoint path, so index posts to welcome/index.
     */
    String URL = "welcome/";

    @POST(URL + "index")
    Call<BaseBean<HomeBean>> index();

    /**
     * 获取系统所有预配置项
     */
    @POST(URL + "getcarparameter")
    Call<BaseBean<VehicleBrand>> getCarParameter();

    @POST(URL + "getsource")
    Call<BaseBean<FromBean>> getsource();

    /**
     * 获取服务可用时间
     */

    @FormUrlEncoded
    @POST(URL + "gettime")
    Call<BaseBean<ListBean<ServiceAvailableDate>>> getServiceVailableDate(
            @Field("sid") long sid,
            @Field("year") String year,
            @Field("month") String month);

    /**
     * 提交预定时间
     */
    @FormUrlEncoded
    @POST(URL + "setdaytime")
    Call<BaseBean<SubmitTimeBean>> setdaytime(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") Integer type,
            @Field("ids") String ids,
            @Field("timestamp") String timestamp
    );

    /**
     * 购物车提交时间/获取当前预定时间
     */
    @FormUrlEncoded
    @POST(URL + "getdaytime")
    Call<BaseBean<CarTimeBean>> getdaytime(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") Integer type,
            @Field("ids") String ids);

    /**
     * 根据ID获取分享信息
     */
    @FormUrlEncoded
    @POST(URL + "get_shares")
    Call<BaseBean<ShareBean>> get_shares(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("objid") String objid,
            @Field("type") String type
    );
}
