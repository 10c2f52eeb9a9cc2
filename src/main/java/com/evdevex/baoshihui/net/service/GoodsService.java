/*
 * Retrofit interface for the mall. It covers banners, categories, product lists, details and
 * filters, the cart, order confirmation and submission, order management, comments, after-sale
 * refunds, and addresses. Most calls are form-encoded POSTs, and two are multipart uploads with
 * picture lists. Calls that start with uid and token can leave them null for FillUidTokenProxy to
 * fill. The proxy's pagesize default matches only the lowercase name, so the "pageSize" fields
 * used here are not defaulted. All four address calls post to "ucenter/address" and differ by the
 * act value and the response type.
 */
package com.evdevex.baoshihui.net.service;

import com.evdevex.baoshihui.base.MallBanarBean;
import com.evdevex.baoshihui.bean.AddressListBean;
import com.evdevex.baoshihui.bean.ApplyAfterBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.CardNumberBean;
import com.evdevex.baoshihui.bean.ClassifyBean;
import com.evdevex.baoshihui.bean.CommentBean;
import com.evdevex.baoshihui.bean.ConfirmOrderBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.bean.LogisticsBean;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.OederCommentBean;
import com.evdevex.baoshihui.bean.OrderDetailsBean;
import com.evdevex.baoshihui.bean.OrderDetailsPayBean;
import com.evdevex.baoshihui.bean.OrderListBean;
import com.evdevex.baoshihui.bean.ProductDetailsBean;
import com.evdevex.baoshihui.bean.ProductListBean;
import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.bean.RefundDetailBean;
import com.evdevex.baoshihui.bean.SaleParamBean;
import com.evdevex.baoshihui.bean.SearchBean;
import com.evdevex.baoshihui.bean.ShoppingCartListBean;
import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.bean.SubmitOrderbean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 说明：商品服务接口
 */
public interface GoodsService {
    /**
     * 商品类服务地址
     */
    String URL = "goods/";

    /**
     * Sends only "sub", with no uid or token, so the proxy adds nothing. The Java parameter str is
     * sent as "sub".
     */
    @FormUrlEncoded
    @POST("goods/banner")
    Call<BaseBean<MallBanarBean>> banner(@Field("sub") String str);

    /**
     * Same path as getListAttrTwo, but sub is a String here, so a null value is dropped. The other
     * overload always sends sub as a long.
     */
    @FormUrlEncoded
    @POST("goods/getListAttr")
    Call<BaseBean<ClassifyBean>> getListAttr(@Field("uid") Long uid, @Field("token") String token, @Field("sub") String sub);

    /**
     * The field is named "pageSize". The proxy's switch compares names exactly with "pagesize", so
     * a null here is omitted rather than replaced by 10.
     */
    @FormUrlEncoded
    @POST(URL + "afterserver")
        //商品 退款售后列表
    Call<BaseBean<MyRefundBean>> afterserver(@Field("uid") Long uid,
                                             @Field("token") String token,
                                             @Field("page") Integer page,
                                             @Field("pageSize") Integer pageSize);

    /**
     * Loads one after-sale record identified by serverid.
     */
    @FormUrlEncoded
    @POST(URL + "afterserverdetail")
        //商品 退款售后详情
    Call<BaseBean<RefundDetailBean>> afterserverdetail(@Field("uid") Long uid,
                                                       @Field("token") String token,
                                                       @Field("serverid") String serverid);


    /**
     * One order item is identified by orderid, storeid and itemid together.
     */
    @FormUrlEncoded
    @POST(URL + "applyafterserver")
        //商品 订单申请退款售后
    Call<BaseBean<ApplyAfterBean>> applyafterserver(@Field("uid") Long uid,
                                                    @Field("token") String token,
                                                    @Field("orderid") String orderid,
                                                    @Field("storeid") String storeid,
                                                    @Field("itemid") String itemid);


    @Multipart
    @POST(URL + "submitafterserver")
        //商品 申请退款
    Call<BaseBean> submitafterserver(@Part("uid") Long uid,
                                     @Part("token") String token,
                                     @Part("orderid") String orderid,
                                     @Part("storeid") String storeid,
                                     @Part("itemid") String itemid,
                                     @Part("type") Integer type,
                                     @Part("content") String content,
                                     @Part List<MultipartBody.Part> piclist);

    /**
     * pageSize is not defaulted by the proxy, because of the name case. keywords and type are
     * dropped from the form when null.
     */
    @FormUrlEncoded
    @POST(URL + "orderlist")
        //商品 我的订单
    Call<BaseBean<OrderListBean>> orderlist(@Field("uid") Long uid,
                                            @Field("token") String token,
                                            @Field("page") Integer page,
                                            @Field("pageSize") Integer pageSize,
                                            @Field("type") Integer type,
                                            @Field("keywords") String keywords);

    /**
     * The order is addressed by orderid and storeid together, as are the logistics, receipt,
     * evaluation and delete calls below.
     */
    @FormUrlEncoded
    @POST(URL + "getshoporder")
        //商品 在线支付
    Call<BaseBean<OrderDetailsPayBean>> getshoporder(@Field("uid") Long uid,
                                                     @Field("token") String token,
                                                     @Field("orderid") String orderid,
                                                     @Field("storeid") String storeid);


    /**
     * Takes only orderid, without a storeid.
     */
    @FormUrlEncoded
    @POST(URL + "getordermain")
        //商品 我的订单详情
    Call<BaseBean<OrderDetailsBean>> getordermain(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("orderid") String orderid);

    /**
     * Returns logistics for one store's part of an order.
     */
    @FormUrlEncoded
    @POST(URL + "orderexpress")
        //我的订单 查看物流
    Call<BaseBean<LogisticsBean>> orderExpress(@Field("uid") Long uid,
                                               @Field("token") String token,
                                               @Field("orderid") String orderid,
                                               @Field("storeid") String storeid);

    /**
     * Posts to "expresslist" and returns the list for a single storeid.
     */
    @FormUrlEncoded
    @POST(URL + "expresslist")
    Call<BaseBean<ListBean<StoreExpressBean>>> getStoreExpress(@Field("uid") Long uid,
                                                               @Field("token") String token,
                                                               @Field("storeid") String storeid);

    /**
     * msg is sent alongside orderid and is dropped when null.
     */
    @FormUrlEncoded
    @POST(URL + "cancelpayorder")
        //商品 我的订单 允许主动取消用户未付款的订单
    Call<BaseBean> cancelpayorder(@Field("uid") Long uid,
                                  @Field("token") String token,
                                  @Field("orderid") String orderid,
                                  @Field("msg") String msg);


    /**
     * Identified by orderid alone, like getordermain.
     */
    @FormUrlEncoded
    @POST(URL + "delpayorder")
        //商品 我的订单 删除用户未付款的订单
    Call<BaseBean> delpayorder(@Field("uid") Long uid, @Field("token") String token, @Field("orderid") String orderid);


    /**
     * Needs both orderid and storeid.
     */
    @FormUrlEncoded
    @POST(URL + "confirmreceipt")
        //商品  确认收货
    Call<BaseBean> confirmreceipt(@Field("uid") Long uid,
                                  @Field("token") String token,
                                  @Field("orderid") String orderid,
                                  @Field("storeid") String storeid);

    /**
     * Addressed by the same serverid that afterserverdetail uses.
     */
    @FormUrlEncoded
    @POST(URL + "delafterserver")
        //我的退款 取消此次退款申请
    Call<BaseBean> delafterserver(@Field("uid") Long uid, @Field("token") String token, @Field("serverid") String serverid);

    /**
     * Returns the evaluation data for one orderid and storeid pair.
     */
    @FormUrlEncoded
    @POST(URL + "shopevaluate")
        //我的订单 获取评价
    Call<BaseBean<OederCommentBean>> shopevaluate(@Field("uid") Long uid,
                                                  @Field("token") String token,
                                                  @Field("orderid") String orderid,
                                                  @Field("storeid") String storeid);

    /**
     * Sends the comment content as the single "data" part and the images as caller-built parts in
     * img.
     */
    @Multipart
    @POST(URL + "shopcomment")
        //我的订单 提交评价
    Call<BaseBean> shopcomment(@Part("uid") Long uid,
                               @Part("token") String token,
                               @Part("orderid") String orderid,
                               @Part("storeid") String storeid,
                               @Part("data") String data,
                               @Part List<MultipartBody.Part> img);

    /**
     * Takes orderid plus storeid, unlike delpayorder, which needs orderid only.
     */
    @FormUrlEncoded
    @POST(URL + "delorder")
        //我订单也 删除订单
    Call<BaseBean> delorder(@Field("uid") Long uid,
                            @Field("token") String token,
                            @Field("orderid") String orderid,
                            @Field("storeid") String storeid);


    /**
     * Takes no uid or token, only sub.
     */
    @FormUrlEncoded
    @POST("goods/cate")
        //商品 分类
    Call<BaseBean<ProductTypeBean>> cate(@Field("sub") String sub);

    /**
     * sub is a primitive long here, so it is always sent.
     */
    @FormUrlEncoded
    @POST("goods/getListAttr")
        //商品 商品筛选条件归纳
    Call<BaseBean<ClassifyBean>> getListAttrTwo(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("sub") long sub);

    /**
     * Filters travel in the FieldMap. Retrofit rejects a null map, key or value. The proxy does
     * not look inside FieldMap, so no defaults apply to its entries.
     */
    @FormUrlEncoded
    @POST("goods/lists")
        //商品列表
    Call<BaseBean<ProductListBean>> lists(
            @Field("uid") Long uid,
            @Field("token") String token,
            @FieldMap Map<String, String> params);

    /**
     * The act value decides which address operation the server runs. This overload expects a list
     * back.
     */
    @FormUrlEncoded
    @POST("ucenter/address")
    Call<BaseBean<ListBean<AddressListBean>>> addressList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("act") String act);

    /**
     * Same path, with an extra id. The response is a single address.
     */
    @FormUrlEncoded
    @POST("ucenter/address")
    Call<BaseBean<AddressListBean>> addressDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("act") String act,
            @Field("id") String id
    );

    /**
     * isdefault is a primitive int and is always sent. id and the text fields are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("ucenter/address")
    Call<BaseBean> address(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("act") String act,
            @Field("id") String id,
            @Field("contact") String contact,
            @Field("mobile") String mobile,
            @Field("province") String province,
            @Field("city") String city,
            @Field("area") String area,
            @Field("address") String address,
            @Field("isdefault") int isdefault
    );

    /**
     * The value passed as addressId is sent as "act", and isDefault is sent as "id".
     */
    @FormUrlEncoded
    @POST("ucenter/address")
    Call<BaseBean> deleteDefaultAddress(@Field("uid") Long uid,
                                        @Field("token") String token,
                                        @Field("act") String addressId,
                                        @Field("id") int isDefault);

    /**
     * Cart lines are sent through a FieldMap, under the same null rules as lists.
     */
    @FormUrlEncoded
    @POST("goods/cart")
        //加入购物车 || 加入购物车并立即购买
    Call<BaseBean> cart(@Field("uid") Long uid, @Field("token") String token, @FieldMap Map<String, String> param);

    /**
     * Needs only uid and token.
     */
    @FormUrlEncoded
    @POST(URL + "cartList")
        //购物车列表
    Call<BaseBean<ShoppingCartListBean>> cartList(@Field("uid") Long uid, @Field("token") String token);

    /**
     * Returns the cart item count as a CardNumberBean.
     */
    @FormUrlEncoded
    @POST(URL + "cartnumber")
        //购物车商品数
    Call<BaseBean<CardNumberBean>> cartnumber(@Field("uid") Long uid, @Field("token") String token);


    /**
     * Posts to "goods/goodsdetail". saleParam below uses the separate "goods/detail" path.
     */
    @FormUrlEncoded
    @POST(URL + "goodsdetail")
        //商品详情
    Call<BaseBean<ProductDetailsBean>> productDetail(@Field("uid") Long uid,
                                                     @Field("token") String token,
                                                     @Field("id") String id);

    /**
     * paramstr is posted with the product id and is dropped when null.
     */
    @FormUrlEncoded
    @POST("goods/detail")
        //商品详情参数
    Call<BaseBean<SaleParamBean>> saleParam(@Field("uid") Long uid, @Field("token") String token, @Field("id") String id, @Field("paramstr") String paramstr);


    /**
     * search and delsearch send nothing beyond uid and token.
     */
    @FormUrlEncoded
    @POST("goods/search")
    Call<BaseBean<SearchBean>> search(@Field("uid") Long uid, @Field("token") String token);


    /**
     * Takes the same two fields as search.
     */
    @FormUrlEncoded
    @POST("goods/delsearch")
    Call<BaseBean> delsearch(@Field("uid") Long uid, @Field("token") String token);

    /**
     * Posts to "goods/confirmorder". The cart selection travels as the single ids string.
     */
    @FormUrlEncoded
    @POST("goods/confirmorder")
    Call<BaseBean<ConfirmOrderBean>> settlement(@Field("uid") Long uid, @Field("token") String token, @Field("ids") String ids);


    /**
     * The whole order is sent as one "data" string.
     */
    @FormUrlEncoded
    @POST("goods/submitorder")
    Call<BaseBean<SubmitOrderbean>> submitOrder(@Field("uid") Long uid, @Field("token") String token, @Field("data") String data);

    /**
     * myid is separate from uid, so the proxy never fills it. pageSize is not defaulted, because
     * of its case.
     */
    @FormUrlEncoded
    @POST(URL + "comment")
        //商品评论列表
    Call<BaseBean<CommentBean>> commentlist(@Field("uid") Long uid,
                                            @Field("token") String token,
                                            @Field("page") Integer page,
                                            @Field("pageSize") Integer pageSize,
                                            @Field("type") Integer type,
                                            @Field("id") String id,
                                            @Field("myid") Long myid);
}
