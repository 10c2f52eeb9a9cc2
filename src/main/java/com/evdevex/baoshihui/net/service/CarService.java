/*
 * Retrofit interface for car-service endpoints, each sent as a form-encoded POST. Most paths sit
 * under URL, and one sits under "travel/". Nearly every method starts with uid and token as boxed
 * or String fields. When the interface is wrapped by FillUidTokenProxy, callers can pass null for
 * these and let the proxy fill them. Retrofit leaves null field values out of the form, while
 * primitive parameters are always sent.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.bean.HaoCarServiceBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.home.bean.ServiceBean;
import com.evdevex.baoshihui.home.bean.ServiceDetailBean;
import com.evdevex.baoshihui.home.bean.ServiceTypeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 说明：车务接口
 */
public interface CarService {
    /**
     * 车类服务路径
     */
    String URL = "carservice/";

    /**
     * Fetches the service categories using only uid and token.
     */
    @FormUrlEncoded
    @POST(URL + "index")
    Call<BaseBean<ServiceTypeBean>> index(@Field("uid") Long uid, @Field("token") String token);

    @FormUrlEncoded
    @POST(URL + "index2")
    Call<BaseBean<CarServiceBean>> index2(@Field("uid") Long uid, @Field("token") String token);

    /**
     * pagesize is boxed, so null or 0 becomes 10 under the proxy. page is a primitive int and is
     * always sent.
     */
    @FormUrlEncoded
    @POST(URL + "morelist")
    Call<BaseBean<ListBean<ServiceBean>>> morelist(@Field("uid") Long uid,
                                                   @Field("token") String token,
                                                   @Field("cid") Integer cid,
                                                   @Field("page") int page,
                                                   @Field("pagesize") Integer pagesize,
                                                   @Field("key") String key,
                                                   @Field("more") String more);

    /**
     * Built from a literal path rather than URL, so this request goes to "travel/detaile", outside
     * "carservice/".
     */
    @FormUrlEncoded
    @POST("travel/detaile")
    Call<BaseBean<ServiceDetailBean>> detaile(@Field("uid") Long uid,
                                              @Field("token") String token,
                                              @Field("sid") long sid);

    /**
     * Lists the user's cars. Only uid and token are needed.
     */
    @FormUrlEncoded
    @POST(URL + "carlist")
        //个人中心 我的车辆
    Call<BaseBean<ListBean<Vehicle>>> carList(@Field("uid") Long uid, @Field("token") String token);

    /**
     * carid is boxed, so a null value is dropped from the form. sub and sub_cate are primitive and
     * always sent.
     */
    @FormUrlEncoded
    @POST(URL + "editcar")
        //我的车辆 添加编辑
    Call<BaseBean> editCar(@Field("uid") Long uid,
                           @Field("token") String token,
                           @Field("carid") Long carid,
                           @Field("sub") long sub,
                           @Field("sub_cate") long sub_cate,
                           @Field("car") String car,
                           @Field("platename") String platename,
                           @Field("plateid") String plateid,
                           @Field("color") String color,
                           @Field("vin") String vin,
                           @Field("engineid") String engineid);

    /**
     * The Java parameter carid is sent as the form field "id".
     */
    @FormUrlEncoded
    @POST(URL + "setdefault")
        //我的车辆 设为默认车辆
    Call<BaseBean> setdefault(@Field("uid") Long uid, @Field("token") String token, @Field("id") String carid);

    /**
     * carid is sent as a String here, while suborder and consults send it as a primitive long.
     */
    @FormUrlEncoded
    @POST(URL + "inspectorder")
    Call<BaseBean> inspectOrder(@Field("uid") Long uid, @Field("token") String token, @Field("carid") String carid);

    /**
     * sid and carid are primitive and always sent. The remaining strings are dropped when null.
     */
    @FormUrlEncoded
    @POST(URL + "suborder")
        //车类服务 提交订单
    Call<BaseBean> suborder(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("sid") long sid,
            @Field("dates") String dates,
            @Field("contact") String contact,
            @Field("mobile") String mobile,
            @Field("carid") long carid,
            @Field("carnumber") String carnumber);

    /**
     * type is meant to be a ConsultsType constant. The annotation only labels the parameter and
     * nothing checks the value.
     */
    @FormUrlEncoded
    @POST(URL + "consults")
        //车类服务 违章/事故咨询
    Call<BaseBean> consults(@Field("uid") Long uid,
                            @Field("token") String token,
                            @Field("carid") long carid,
                            @Field("carnumber") String carnumber,
                            @Field("type") @ConsultsType int type,
                            @Field("content") String content);

    /**
     * page and pagesize are both boxed. A null page is dropped, while a null or zero pagesize
     * becomes 10 under the proxy.
     */
    @FormUrlEncoded
    @POST(URL + "lcarlist")
    Call<BaseBean<HaoCarServiceBean>> lcarlist(@Field("uid") Long uid,
                                               @Field("token") String token,
                                               @Field("page") Integer page,
                                               @Field("pagesize") Integer pagesize);

    /**
     * Every parameter is boxed or a String, so any of them can be null and is then left out. The
     * field name "imestamp" is sent exactly as written.
     */
    @FormUrlEncoded
    @POST(URL + "suborders")
    Call<BaseBean> suborders(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("type") Integer type,
            @Field("imestamp") String imestamp,
            @Field("contact") String contact,
            @Field("mobile") String mobile,
            @Field("carid") String carid,
            @Field("carnumber") String carnumber,
            @Field("remark") String remark,
            @Field("positionid") String positionid,
            @Field("ids") String ids
    );

    /**
     * Constants for the consults type field: 1 for a traffic violation and 2 for an accident.
     * Interface fields are implicitly static and final.
     */
    @interface ConsultsType {
        int BREAK_RULE = 1;
        int ACCIDENT = 2;
    }
}
