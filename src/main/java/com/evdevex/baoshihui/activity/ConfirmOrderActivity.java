/*
 * Shows the order confirmation screen for the items passed in the "ids" extra and builds the order
 * the user submits. The presenter's settlement reply fills orderBean1 and the address row, then
 * triggers one express lookup per store; each lookup sets that store's default logistics and
 * pay_price. The address picker, the invoice screen and the per-store logistics picker are all
 * started for a result, and onActivityResult writes their answers into the address fields,
 * invoiceBean or the adapter rows. SubmitOrder turns this state into one JSON string for the
 * presenter, and submitOrder opens the payment page when the server asks for payment.
 */
package com.evdevex.baoshihui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ConfirmOrderProductAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.ConfirmOrderBean;
import com.evdevex.baoshihui.bean.InvoiceBean;
import com.evdevex.baoshihui.bean.StoreExpressBean;
import com.evdevex.baoshihui.bean.SubmitOrderbean;
import com.evdevex.baoshihui.databinding.ActivityConfirmOrderBinding;
import com.evdevex.baoshihui.listener.OnConfirmOrderClickListener;
import com.evdevex.baoshihui.net.service.ServiceOrderService;
import com.evdevex.baoshihui.presenter.ConfirmOrderPresenter;
import com.evdevex.library.bean.LoginInfo;
import com.evdevex.library.bean.LoginLiveData;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter, ConfirmOrderPresenter.ConfirmOrderView>
        implements View.OnClickListener, ConfirmOrderPresenter.ConfirmOrderView, OnConfirmOrderClickListener {
    private ActivityConfirmOrderBinding binding;
    /**
     * RESULT_ONE, RESULT_TWO and RESULT_THREE are request codes, not result codes: 1 for the
     * address picker, 2 for InvoiceActivity and 3 for StoreLogisticsActivity; onActivityResult
     * branches on them.
     */
    private int RESULT_ONE = 1;
    private int RESULT_TWO = 2;
    private int RESULT_THREE = 3;
    private ConfirmOrderProductAdapter adapter;
    /**
     * Stays empty until the address picker returns; while it is empty SubmitOrder sends the
     * address id from the settlement instead.
     */
    private String addressId = "";
    /**
     * Latest settlement reply; onGetStoreExpress patches the store entries in its list, and
     * SubmitOrder falls back to its address.
     */
    private ConfirmOrderBean orderBean1 = new ConfirmOrderBean();
    /**
     * Passed to InvoiceActivity to prefill that screen and filled back from its result; its fields
     * go into the order JSON as they stand.
     */
    private InvoiceBean invoiceBean= new InvoiceBean();

    @Override
    public ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.recyclerView.setAdapter(adapter = new ConfirmOrderProductAdapter(this));
        binding.rlAddress.setOnClickListener(this);
        binding.rlNullAddress.setOnClickListener(this);
        binding.tvInvoice.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        // The reply to this call arrives in onConfirmOrderSuccess.
        this.mPresenter.settlement(getIntent().getStringExtra("ids"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                // Both address rows open the same picker with request code 1, so the choice is
                // handled identically whether or not an address was already shown.
                startActivityForResult(new Intent(ConfirmOrderActivity.this, AddressManageActivity.class), RESULT_ONE);
                break;
            case R.id.tv_invoice:
                startActivityForResult(InvoiceActivity.generateIntent(this, invoiceBean), RESULT_TWO);
                break;
            case R.id.rl_null_address:
                startActivityForResult(new Intent(ConfirmOrderActivity.this, AddressManageActivity.class), RESULT_ONE);
                break;
            case R.id.submit:
                // Both dialog buttons share this listener: the dialog is dismissed either way, and
                // only the positive button builds and sends the order.
                DialogInterface.OnClickListener dialogOnclicListener=(dialog, which)->{
                    dialog.dismiss();
                    if (which== DialogInterface.BUTTON_POSITIVE){
                        SubmitOrder();
                    }
                };
                new AlertDialog.Builder(this)
                        .setMessage("确定提交订单？")
                        .setPositiveButton("确定", dialogOnclicListener)
                        .setNegativeButton("取消", dialogOnclicListener)
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirmOrderSuccess(ConfirmOrderBean orderBean) {
        if (orderBean != null) {
            // A null reply leaves the screen and the previous orderBean1 untouched.
            orderBean1 = orderBean;
            if (orderBean.hasAddress) {
                binding.rlAddress.setVisibility(View.VISIBLE);
                binding.rlNullAddress.setVisibility(View.GONE);
                binding.tvName.setText(orderBean.address.contact);
                binding.tvPhone.setText(orderBean.address.mobile);
                binding.tvAddress.setText(orderBean.address.pca + orderBean.address.address);
            } else {
                binding.rlAddress.setVisibility(View.GONE);
                binding.rlNullAddress.setVisibility(View.VISIBLE);
            }
            // all_price is shown as received; calculatingPrice later replaces it with a sum
            // formatted to two decimals.
            binding.tvAllPrice.setText("¥" + orderBean.all_price);
            // Each settlement resets only invoicetype to "3" and labels it as no invoice; the
            // other invoice fields keep whatever values they held.
            invoiceBean.invoicetype="3";
            binding.tvInvoice.setText("不需要发票");
            // One express request per store; the replies come back through onGetStoreExpress and
            // are matched by store id, not by list position.
            for (ConfirmOrderBean.OrderListBean orderListBean : orderBean.list) {
                this.mPresenter.getStoreExpress(orderListBean.storeid); //获取商店下的物流
            }
            adapter.setData(orderBean1.list);
        }
    }

    @Override
    public void onGetStoreExpress(int storeId, List<StoreExpressBean> orderList) {
        // A store with no logistics options keeps the express and pay_price values from the
        // settlement, and calculatingPrice is not rerun.
        if (orderList.isEmpty()) {
            return;
        }
        List<ConfirmOrderBean.OrderListBean> list = orderBean1.list;
        for (int i = 0; i < list.size(); i++) {
            ConfirmOrderBean.OrderListBean storeBean = list.get(i);
            // The first option becomes the default for every entry with this store id; for example
            // store_price "100" and price "8" give pay_price "108.0". Both strings must parse as
            // numbers or parseDouble throws.
            if (storeBean.storeid == storeId) {
                storeBean.express_id = orderList.get(0).id;
                storeBean.express_price = orderList.get(0).price;
                storeBean.express_name = orderList.get(0).title;
                storeBean.pay_price = "" + (Double.parseDouble(storeBean.store_price) + Double.parseDouble(orderList.get(0).price));
            }
        }
        adapter.notifyDataSetChanged();
        calculatingPrice();
    }

    @Override
    public void submitOrder(SubmitOrderbean submitOrderbean) {
        if (submitOrderbean != null) {
            toast("");
            // The payment page opens only when order_id is longer than one character and need_pay
            // is true; otherwise the screen stays open.
            if(submitOrderbean.order_id.length()>1){
                if ((submitOrderbean.need_pay)) {
                    LoginInfo login = LoginLiveData.get().load();
                    Intent intent = new Intent(this, PayWebViewActivity.class);
                    // The payment URI gets the path segment payment and the query parameters uid
                    // from the stored login, types=1 and the new orderid.
                    Uri uri = Uri.parse("https://api.example/api/wap/")
                            .buildUpon()
                            .appendPath("payment")
                            .appendQueryParameter("uid", "" + login.uid)
                            .appendQueryParameter("types", "1")
                            .appendQueryParameter("orderid", submitOrderbean.order_id)
                            .build();
                    intent.setData(uri);
                    startActivityForResult(intent, ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY);
                    finish();
                }
            }
        }
    }

    @Override
    public void onOrderClick(Integer storeId, int position, String action) {
        // Only the "peisong" action is handled; the row position is kept so the request code 3
        // result knows which store row to update.
        if (action.equals("peisong")) {
            Intent intent = new Intent(this, StoreLogisticsActivity.class);
            intent.putExtra("storeid", storeId);
            startActivityForResult(intent, RESULT_THREE);
            this.position = position;
        }
    }

    /**
     * Index in the adapter data of the store whose logistics picker is open; written in
     * onOrderClick and read in onActivityResult.
     */
    private int position;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the returned intent is null nothing changes, and the total is not recalculated.
        if (data != null) {
            if (requestCode == RESULT_ONE) {
                binding.rlAddress.setVisibility(View.VISIBLE);
                binding.rlNullAddress.setVisibility(View.GONE);
                // The picked id overrides the settlement address in SubmitOrder; the address line
                // shows only the pca extra.
                addressId =  data.getExtras().getString("id");//提交订单时需要传入的地址id
                String name = data.getExtras().getString("contact");
                String phone = data.getExtras().getString("mobile");
                String address = data.getExtras().getString("pca");
                binding.tvName.setText(name);
                binding.tvPhone.setText(phone);
                binding.tvAddress.setText(address);
            } else if (requestCode == RESULT_THREE) {
                String discount = data.getExtras().getString("discount"); //物流价格
                String logistics_id = data.getExtras().getString("logistics_id"); //物流ID
                String logistics_name = data.getExtras().getString("logistics_name");//物流名字
                // The chosen logistics replaces the default on the saved row, and pay_price is
                // rebuilt from store_price plus the new price, e.g. "50" and "6" give "56.0".
                adapter.getData().get(position).express_price = discount;
                adapter.getData().get(position).express_id = logistics_id;
                adapter.getData().get(position).express_name = logistics_name;
                double s = new Double(adapter.getData().get(position).store_price);
                double v = new Double(adapter.getData().get(position).express_price);
                double v1 = s + v;
                adapter.getData().get(position).pay_price = "" + v1;
                adapter.notifyItemChanged(position);
            } else if (requestCode == RESULT_TWO) {
                invoiceBean.invoicetype=data.getExtras().getString("invoicetype");
                invoiceBean.invoceform=data.getExtras().getString("invoceform");
                invoiceBean.invoice=data.getExtras().getString("invoice");
                invoiceBean.identifier=data.getExtras().getString("identifier");
                invoiceBean.company=data.getExtras().getString("company");
                invoiceBean.companyaddress=data.getExtras().getString("companyaddress");
                invoiceBean.bank=data.getExtras().getString("bank");
                invoiceBean.account=data.getExtras().getString("account");
                invoiceBean.tel=data.getExtras().getString("tel");
                // Both values arrive as digit strings from InvoiceActivity; type 1 with a form
                // other than 1 or 2 leaves the label as it was.
                int i=Integer.parseInt(invoiceBean.invoicetype);
                int j=Integer.parseInt(invoiceBean.invoceform);
                if (i==1){
                    if (j==1){
                        binding.tvInvoice.setText("普通发票：个人");
                    }else if (j==2){
                        binding.tvInvoice.setText("普通发票：企业");
                    }

                }else if (i==2){
                    binding.tvInvoice.setText("增值税发票");

                }else if (i==3){
                    binding.tvInvoice.setText("不需要发票");
                }


            }

            // Runs after every result that carries data, including request codes not handled
            // above.
            calculatingPrice();
        }
        // REQUEST_CODE_TO_PAY is the request code of the payment screen opened in submitOrder; a
        // result with data there closes this screen with RESULT_OK.
        if (requestCode == ServiceOrderService.PayNowClickListener.REQUEST_CODE_TO_PAY && data != null) {
            // Both extras are read and discarded; only RESULT_OK is passed back.
            data.getStringExtra("return_chianpnr_pay_way");
            data.getStringExtra("pay_param_info_key");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 提交生成订单
     */
    public void SubmitOrder() {
        // The JSON holds address, the invoice fields and a store array with one object per adapter
        // row, each carrying express_id, storeid, remark and a skulist of {skuid, number} pairs.
        JSONArray storearray = new JSONArray();
        JSONArray skulist = null;
        JSONObject orderinfo = new JSONObject();
        try {
            //地址
            if (addressId.length() > 0) {
                orderinfo.put("address", addressId);
            } else {
                // Used when no address was picked on this screen; it reads the address from the
                // settlement reply.
                orderinfo.put("address", orderBean1.address.id);
            }

            //发票
            orderinfo.put("invoicetype", invoiceBean.invoicetype);
            // Invoice fields are sent with no check against the chosen type; org.json's put
            // removes a key whose value is null, so fields never set are left out of the JSON.
            orderinfo.put("invoceform", invoiceBean.invoceform);
            orderinfo.put("invoice", invoiceBean.invoice);
            orderinfo.put("identifier", invoiceBean.identifier);
            orderinfo.put("company", invoiceBean.company);
            orderinfo.put("companyaddress", invoiceBean.companyaddress);
            orderinfo.put("bank", invoiceBean.bank);
            orderinfo.put("account", invoiceBean.account);
            orderinfo.put("tel", invoiceBean.tel);

            JSONObject info = null;
            // Rows are read from the adapter, so logistics choices made in the picker reach the
            // order.
            for (int i = 0; i < adapter.getData().size(); i++) {

                // A fresh info object and skulist for each store keep one store's goods out of
                // another's entry.
                info = new JSONObject();
                skulist = new JSONArray();
                ConfirmOrderBean.OrderListBean orderListBean = adapter.getData().get(i);
                info.put("express_id", orderListBean.express_id);
                info.put("storeid", orderListBean.storeid);
                info.put("remark", orderListBean.remark);
                for (int j = 0; j < orderListBean.goods.size(); j++) {
                    JSONObject jsonObject = new JSONObject();
                    ConfirmOrderBean.OrderListBean.GoodsBean goodsBean = orderListBean.goods.get(j);
                    jsonObject.put("skuid", goodsBean.id);
                    jsonObject.put("number", goodsBean.number);
                    skulist.put(jsonObject);
                }
                info.put("skulist", skulist);
                storearray.put(info);
            }
            orderinfo.put("store", storearray);
            // If building the JSON throws, the trace is printed and nothing is sent.
            this.mPresenter.submitOrder(orderinfo.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String doubleToString(double d) {
        // Always two decimals, e.g. 108.5 becomes "108.50" and 86 becomes "86.00".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 计算金额
     */
    public void calculatingPrice() {
        // Sums each store's pay_price when it is positive and its store_price otherwise, so stores
        // still waiting for logistics count without shipping.
        double sum = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            ConfirmOrderBean.OrderListBean data = adapter.getData().get(i);
            // A null pay_price counts as 0; e.g. rows with pay_price "56.0" and with null
            // pay_price plus store_price "30" give "¥86.00".
            double pay_price = data.pay_price != null ? new Double(data.pay_price) : 0;
            if (pay_price > 0) {
                sum = sum + pay_price;
            } else {
                sum = sum + new Double(data.store_price);
            }
        }
        binding.tvAllPrice.setText("¥" + doubleToString(sum));
    }

}
