/*
 * Declares one set of Retrofit endpoints shared by several service categories. The {path} segment
 * is filled from the path argument, one of the ServiceUrl names, so index with "pet" posts to
 * pet/index. The endpoints cover a category's index, paged service lists, one service's detail by
 * sid, and order submission by sid.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TravelService {

    @interface ServiceUrl {
        String TRAVEL = "travel";
        String MEDICAL = "medical";
        String RESTAURANT = "restaurant";
        String PET = "pet";
        String DISPORT = "disport";
        String LITERARY = "literary";
    }

    @FormUrlEncoded
    @POST("{path}/index")
    Call<BaseBean<ServiceTypeBean>> index(
            @Field("uid") Long uid,
            @Field("token") String token,
            @ServiceUrl @Path("path") String path);

    /**
     * 服务
     */
    @FormUrlEncoded
    @POST("{path}/morelist")
    Call<BaseBean<ListBean<ServiceBean>>> moreList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @ServiceUrl @Path("path") String path,
            @Field("cid") Integer cid,
            @Field("page") int page,
            @Field("pagesize") Integer pagesize,
            @Field("key") String key,
            @Field("more") String more);

    /**
     * 服务详情
     */
    @FormUrlEncoded
    @POST("{path}/detaile")
    Call<BaseBean<ServiceDetailBean>> detaile(
            @ServiceUrl @Path("path") String path,
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("sid") long sid);

    /**
     * Submits an order for service sid with the chosen dates and a remark; the response is decoded
     * without a typed data payload.
     */
    @FormUrlEncoded
    @POST("{path}/suborder")
    Call<BaseBean> suborder(
            @ServiceUrl @Path("path") String path,
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("sid") long sid,
            @Field("dates") String dates,
            @Field("remark") String remark);

}
