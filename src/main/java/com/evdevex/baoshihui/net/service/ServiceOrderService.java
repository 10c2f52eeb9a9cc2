/*
 * Defines Retrofit form-POST endpoints under serviceorder/ for booking orders and car-service
 * orders: list, detail, cancel, and payment parameters. It also holds two helpers for paying.
 * PayPresenter asks getPay for payment parameters and, while its view is still attached, packs
 * them into an Intent handed to the caller's ValueCallback. PayNowClickListener opens
 * PayWebViewActivity on a payment page for the logged-in user and order, using REQUEST_CODE_TO_PAY
 * so onActivityResult can recognise the result. Its private helpers retarget a prepared Intent to
 * PayWayActivity under the same request code.
 */
package com.evdevex.baoshihui.net.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import chinapnr.android.paysdk.PayWayActivity;

import com.evdevex.baoshihui.activity.PayWebViewActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.BookingOrderDetail;
import com.evdevex.baoshihui.bean.BookingOrderSimple;
import com.evdevex.baoshihui.bean.CarServiceOrderDetailBean;
import com.evdevex.baoshihui.bean.CarServiceOrderListBean;
import com.evdevex.baoshihui.bean.GetPayBean;
import com.evdevex.baoshihui.bean.ListBean;
import com.evdevex.baoshihui.net.RetrofitCallback;
import com.evdevex.baoshihui.net.RetrofitProvider;
import com.evdevex.library.base.mvp.IView;
import com.evdevex.library.base.mvp.Presenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceOrderService {
    /**
     * Relative prefix for every endpoint here; orderList, for example, posts to
     * serviceorder/orderlist.
     */
    String URL = "serviceorder/";

    /**
     * 预定单列表
     */

    @FormUrlEncoded
    @POST(URL + "orderlist")
    Call<BaseBean<ListBean<BookingOrderSimple>>> orderList(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("key") String key,
            @Field("status") @ServiceStatus int status,
            @Field("type") String type);

    @interface ServiceStatus {
        /**
         * The values 1 to 5 are the codes written into the status form field.
         */
        int ALL = 1;
        int BOOKING = 2;
        int SUCCESS = 3;
        int FAILED = 4;
        int COMPLETE = 5;
    }


    /**
     * 预定单详情
     */

    @FormUrlEncoded
    @POST(URL + "orderdetail")
    Call<BaseBean<BookingOrderDetail>> orderDetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("order_no") String order_no
    );


    /**
     * 取消我的预定订单
     */

    @FormUrlEncoded
    @POST(URL + "ordercancel")
    Call<BaseBean> orderCancel(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("order_no") String order_no
    );


    /**
     * 获取支付
     *
     * @param pay_type 支付方式 15为支付宝 10为微信
     */

    @FormUrlEncoded
    @POST(URL + "getPay")
    Call<BaseBean<GetPayBean>> getPay(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("order_no") String order_no,
            @Field("type") String type,
            @PayType @Field("pay_type") String pay_type,
            @Field("buyer_id") String buyer_id,
            @Field("total_price") String total_price,
            @Field("cost_price") String cost_price
    );

    /**
     * Both codes are numeric strings, so PayNowClickListener can turn them into ids with
     * Long.parseLong; for example, "15" becomes 15L.
     */
    @interface PayType {
        String PAY_TYPE_ALI_PAY = "15";
        String PAY_TYPE_WE_CHAT = "10";
    }

    /**
     * 雪佛兰服务订单列表
     */
    @FormUrlEncoded
    @POST(URL + "carorderlist")
    Call<BaseBean<CarServiceOrderListBean>> carorderlist(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("page") int page,
            @Field("key") String key,
            @Field("status") int status,
            @Field("type") String type
    );


    /**
     * 雪佛兰服务订单详情
     */
    @FormUrlEncoded
    @POST(URL + "carorderdetail")
    Call<BaseBean<CarServiceOrderDetailBean>> carorderdetail(
            @Field("uid") Long uid,
            @Field("token") String token,
            @Field("order_no") String order_no
    );

    /**
     * Presenter that fetches payment parameters for one order and turns them into an Intent for
     * the caller to launch.
     */
    class PayPresenter extends Presenter<IView> {

        public void getPay(String order_no, String type,
                           @ServiceOrderService.PayType String pay_type, String buyer_id,
                           String total_price, String cost_price, final ValueCallback<Intent> callback) {

            // A new Retrofit proxy is created from RetrofitProvider on each call.
            ServiceOrderService service = RetrofitProvider.create(ServiceOrderService.class);
            // uid and token are passed as null, and Retrofit leaves null @Field values out of the
            // form body; the other arguments are forwarded unchanged.
            service.getPay(null, null, order_no, type, pay_type, buyer_id, total_price, cost_price)
                    .enqueue(new RetrofitCallback<BaseBean<GetPayBean>>(this) {
                        @Override
                        public void onResponse(@NonNull BaseBean<GetPayBean> bean) {
                            // If the view has detached, the response is dropped and the callback
                            // never runs, so callers must not rely on it always firing.
                            if (PayPresenter.this.isViewAttached()) {
                                GetPayBean bean1 = bean.data;

                                Intent intent = new Intent();
                                // Picks the pay-way extra by exact string match: pay_type "15"
                                // gives 2438, and any other value, including "10" or null, gives
                                // 2437.
                                intent.putExtra("chinapnr_pay_way_key",
                                        TextUtils.equals(pay_type, ServiceOrderService.PayType.PAY_TYPE_ALI_PAY)
                                                ? 2438
                                                : 2437);

                                // merchantParams and merchantPayUrl from the response are stored
                                // under fixed string keys alongside the pay-way extra.
                                intent.putExtra("pay_param_info_key", bean1.merchantParams);
                                intent.putExtra("apppay_url_key", bean1.merchantPayUrl);

                                // The Intent has no target component yet. The receiver chooses
                                // what to start, for example by using the startActivityForResult
                                // helpers below, which set PayWayActivity.
                                callback.onReceiveValue(intent);

                            }
                        }
                    });
        }
    }

    /**
     * Static entry points for starting payment from an Activity or a Fragment; both overloads
     * build the same payment-page Intent.
     */
    class PayNowClickListener {

        /**
         * Request code shared by every launch in this class, so onActivityResult can match results
         * from both the web page and PayWayActivity.
         */
        public static final int REQUEST_CODE_TO_PAY = 0x175;
        //分别是快捷支付 支付宝支付 微信支付
        //三种支付方式
        private static final SingleChoicePreference.SingleChoiceBean[] PAY_WAY_ARRAY = new SingleChoicePreference.SingleChoiceBean[]
                {
                        new SingleChoicePreference.SimpleSingleChoiceBean(0L, "快捷支付"),
                        new SingleChoicePreference.SimpleSingleChoiceBean(Long.parseLong(ServiceOrderService.PayType.PAY_TYPE_ALI_PAY), "支付宝支付"),
                        new SingleChoicePreference.SimpleSingleChoiceBean(Long.parseLong(ServiceOrderService.PayType.PAY_TYPE_WE_CHAT), "微信支付"),
                };

        /**
         * @param total_price 订单金额
         * @param cost_price  成本价格
         */
        public static void payNow(final Activity activity, String order_no, int type,
                                  String buyer_id, String total_price, String cost_price, final ServiceOrderService.PayPresenter presenter) {

            ValueCallback<Intent> callback = intent -> startActivityForResult(activity, intent);

            // Reads the stored login so the user id can go into the page address.
            LoginInfo info = LoginLiveData.get().load();
            Intent intent = new Intent(activity, PayWebViewActivity.class);
            // Builds the page address by appending the payment path segment and the uid, types and
            // orderid query parameters. uid and type become text through string concatenation, and
            // Uri.Builder encodes order_no.
            intent.setData(Uri
                    .parse("https://app.manage.example/api/wap/")
                    .buildUpon()
                    .appendPath("payment")
                    .appendQueryParameter("uid", info.uid + "")
                    .appendQueryParameter("types", type + "")
                    .appendQueryParameter("orderid", order_no)
                    .build());
            // The result comes back to this activity under REQUEST_CODE_TO_PAY.
            activity.startActivityForResult(intent, REQUEST_CODE_TO_PAY);
        }

        /**
         * Fragment variant that builds the same Intent. requireContext throws if the fragment is
         * not attached, and the result returns to the fragment's onActivityResult.
         */
        public static void payNow(final Fragment fragment, String order_no, int type,
                                  String buyer_id, String total_price, String cost_price, final ServiceOrderService.PayPresenter presenter) {

            ValueCallback<Intent> callback = intent -> startActivityForResult(fragment, intent);

            LoginInfo info = LoginLiveData.get().load();
            Intent intent = new Intent(fragment.requireContext(), PayWebViewActivity.class);
            intent.setData(Uri
                    .parse("https://app.manage.example/api/wap/")
                    .buildUpon()
                    .appendPath("payment")
                    .appendQueryParameter("uid", info.uid + "")
                    .appendQueryParameter("types", type + "")
                    .appendQueryParameter("orderid", order_no)
                    .build());
            fragment.startActivityForResult(intent, REQUEST_CODE_TO_PAY);
        }

        /**
         * Keeps the extras already in the Intent and only changes its target to PayWayActivity
         * before launching with the shared request code.
         */
        private static void startActivityForResult(Activity activity, Intent intent) {
            intent.setClass(activity, PayWayActivity.class);
            activity.startActivityForResult(intent, REQUEST_CODE_TO_PAY);
        }

        /**
         * Fragment counterpart of the helper above, so the result is delivered to the fragment
         * rather than its activity.
         */
        private static void startActivityForResult(Fragment fragment, Intent intent) {
            intent.setClass(fragment.requireContext(), PayWayActivity.class);
            fragment.startActivityForResult(intent, REQUEST_CODE_TO_PAY);
        }
    }
}
