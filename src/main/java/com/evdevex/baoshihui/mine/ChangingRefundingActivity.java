/*
 * Lists the user's exchange and refund requests and opens the detail screen for the one tapped.
 * onCreate sets up the list and requests page 1 from the presenter. onRefundSuccess then hands the
 * returned list to the adapter. A tap passes the item's after_type and server_id as the
 * "after_type" and "serverid" extras.
 */
package com.evdevex.baoshihui.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.MyRefundBean;
import com.evdevex.baoshihui.bean.RefundDetailBean;
import com.evdevex.baoshihui.databinding.AcChangingRefundingBinding;
import com.evdevex.baoshihui.mine.adapter.ChangingRefundingAdapter;
import com.evdevex.baoshihui.mine.presenter.ChangingRefundingPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class ChangingRefundingActivity extends BaseActivity<ChangingRefundingPresenter, ChangingRefundingPresenter.ChangingRefundingView> implements ChangingRefundingPresenter.ChangingRefundingView {
    private AcChangingRefundingBinding binding;
    private ChangingRefundingAdapter refundingAdapter;
    private int page = 1;

    @Override
    public ChangingRefundingPresenter createPresenter() {
        return new ChangingRefundingPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ac_changing_refunding);
        binding.rvRefunding.addItemDecoration(new SpacingItemDecoration(this, 0, 10));
        binding.rvRefunding.setAdapter(refundingAdapter = new ChangingRefundingAdapter());
        mPresenter.refund(page);
        // These extra keys must match the ones ChangRefundDetailActivity reads in onCreate, or the
        // detail screen gets null values.
        refundingAdapter.setOnItemClickListener((position, bean) -> {
            Intent m = new Intent(this, ChangRefundDetailActivity.class);
            m.putExtra("after_type",bean.after_type);
            m.putExtra("serverid",bean.server_id);
            startActivity(m);
        });
        }

    @Override
    public void onRefundSuccess(MyRefundBean myRefundBean) {
        // Each response's list is passed straight to the adapter through setData.
        refundingAdapter.setData(myRefundBean.list);
    }

    @Override
    public void onafterserverdetailSuccess(RefundDetailBean refundDetailBean) {

    }
}
