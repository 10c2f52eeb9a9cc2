/*
 * Shows one after-sale request, either an exchange or a refund, depending on the "after_type"
 * extra. onCreate reads the "after_type" and "serverid" extras, sets the title and the refund-only
 * views, and asks the presenter for the detail. The presenter answers through
 * onafterserverdetailSuccess, which fills the header fields and builds two label lists. after_type
 * is tested again there to choose which list reaches the adapter, so one value decides both the
 * title and the rows shown.
 */
package com.evdevex.baoshihui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.OrderInfoAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.RefundDetailBean;
import com.evdevex.baoshihui.databinding.ActivityReturnDetailsBinding;
import com.evdevex.baoshihui.mine.presenter.ChangingRefundingPresenter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChangRefundDetailActivity extends BaseActivity<ChangingRefundingPresenter, ChangingRefundingPresenter.ChangingRefundingView> implements ChangingRefundingPresenter.ChangingRefundingView {
    private ActivityReturnDetailsBinding binding;
    private OrderInfoAdapter orderInfoAdapter;
    /**
     * Both fields are overwritten in onCreate by the intent extras, so these empty defaults only
     * hold before that.
     */
    private String after_type = "";
    private String serverid = "";
    @Override
    public ChangingRefundingPresenter createPresenter() {
        return new ChangingRefundingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        after_type = getIntent().getStringExtra("after_type");
        serverid = getIntent().getStringExtra("serverid");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_details);
        // The adapter is kept in a field so that the detail callback can feed its rows into the
        // list created here.
        binding.orderInfoRecyclerView.setAdapter(orderInfoAdapter = new OrderInfoAdapter());
        //类型(1为换货,其他为退款)
        if(after_type.equals("1")){
            setTitle("换货详情");
        }else {
            setTitle("退款详情");
            // In refund mode the amount line is shown and its text cleared until
            // onafterserverdetailSuccess writes the price into it.
            binding.applyPriceLine.setVisibility(View.VISIBLE);
            binding.logisticsPrice.setText("");
        }
        // The request is keyed by the serverid extra, and the result arrives later in
        // onafterserverdetailSuccess.
        mPresenter.afterserverdetail(serverid);
    }

    @Override
    public void onRefundSuccess(MyRefundBean myRefundBean) { }

    @Override
    public void onafterserverdetailSuccess(RefundDetailBean bean) {
        // Price and count are shown as received, prefixed with "¥" and "X", with no number
        // formatting.
        binding.price.setText("¥" + bean.price);
        binding.sore.setText("X" + bean.number);
        binding.paramstr.setText(bean.paramstr);
        binding.title.setText(bean.title);
        binding.logisticsPrice.setText("¥" + bean.price);
        binding.textview01.setText(bean.after_status_tit);
        ImageViewBindingAdapter.loadImage(binding.ivShopPicture,bean.pic.middle);

        // list collects refund rows and list1 collects exchange rows. Both are always built, but
        // only one is shown. Each row is added only when its field is non-empty, so missing data
        // drops the row instead of showing a bare label. For example, with no reply, the refund
        // list has at most five rows.
        List<String> list = new ArrayList<>();
        List<String> list1 = new ArrayList<>();

        if(!TextUtils.isEmpty(bean.content)){
            list.add("退款原因：" + bean.content);
        }
        if(!TextUtils.isEmpty(bean.price)){
            list.add("退款金额：" + " ¥" + bean.price);
        }
        if(!TextUtils.isEmpty(bean.number)){
            list.add("申请件数：" + bean.number);
        }
        if(!TextUtils.isEmpty(bean.ctimestr)){
            list.add("申请时间：" + bean.ctimestr);
        }
        if(!TextUtils.isEmpty(bean.server_id)){
            list.add("退款编号：" + bean.server_id);
        }
        if(!TextUtils.isEmpty(bean.reply)){
            list.add("备注：" + bean.reply);
        }
        if(!TextUtils.isEmpty(bean.content)){
            list1.add("换货原因：" + bean.content);
        }
        if(!TextUtils.isEmpty(bean.number)){
            list1.add("换货数量：" + bean.number);
        }
        if(!TextUtils.isEmpty(bean.ctimestr)){
            list1.add("申请时间：" + bean.ctimestr);
        }
        if(!TextUtils.isEmpty(bean.server_id)){
            list1.add("换货编号：" + bean.server_id);
        }
        // Only address.address is tested. Contact, mobile and address are joined with three spaces
        // between each.
        if(!TextUtils.isEmpty(bean.address.address)){
            list1.add("收货地址：" + bean.address.contact+"   "+bean.address.mobile+"   "+bean.address.address);
        }
        // This is the same test as in onCreate: "1" shows the exchange rows, and any other value
        // shows the refund rows.
        if(after_type.equals("1")){
            orderInfoAdapter.setData(list1);
        }else {
            orderInfoAdapter.setData(list);
        }

    }
}
