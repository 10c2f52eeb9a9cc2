/*
 * Loads the logistics details of one store's part of an order and shows them. The order and store
 * ids from the starting intent go to the presenter, and its reply fills the header views and the
 * list of express entries.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.LogisticsDetailAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.LogisticsBean;
import com.evdevex.baoshihui.databinding.AcLogisticsDetailBinding;
import com.evdevex.baoshihui.presenter.LogisticsPresenter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class LogisticsDetailActivity extends BaseActivity<LogisticsPresenter, LogisticsPresenter.LogisticsView> implements LogisticsPresenter.LogisticsView{
    private AcLogisticsDetailBinding binding;
    private LogisticsDetailAdapter logisticsDetailAdapter;
    @Override
    public LogisticsPresenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.ac_logistics_detail);
        logisticsDetailAdapter=new LogisticsDetailAdapter();
        binding.rvLogisticsDetail.setAdapter(logisticsDetailAdapter);
        // Both ids are read as strings and passed unchanged to orderExpress; the reply arrives in
        // onOrderExpress.
        String orderid = getIntent().getStringExtra("orderid");
        String storeid = getIntent().getStringExtra("storeid");
        this.mPresenter.orderExpress(orderid,storeid);
    }

    @Override
    public void onOrderExpress(LogisticsBean logisticsBean) {
        ImageViewBindingAdapter.loadImage(binding.imageview02,logisticsBean.pic.middle);
        binding.tvOrderName.setText(logisticsBean.info.express_name);
        binding.tvOrderStatus.setText(logisticsBean.info.status_name);
        binding.tvOrderNumber.setText(logisticsBean.info.express_no);
        logisticsDetailAdapter.setData(logisticsBean.express);
    }
}
