/*
 * Builds an after-sales request for one item of an order, either a refund or a return of goods.
 * The order, store and sku ids come from the starting Intent, and the presenter first loads the
 * item's title, spec, price, quantity and picture into the header. The user picks a type, writes a
 * reason and attaches up to five pictures, and tv_save sends them all; a successful reply shows
 * the server message and closes the screen. parameterBean.picList and the adapter's data are kept
 * in step so pictures can be added and removed.
 */
package com.evdevex.baoshihui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ChoosePicAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.ApplyAfterBean;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ParameterBean;
import com.evdevex.baoshihui.databinding.ActivitySubmitApplyAfterBinding;
import com.evdevex.baoshihui.presenter.ProductApplyAfterPresenter;
import com.evdevex.baoshihui.util.RxPartMapUtils;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.yanzhenjie.album.Album;

/**
 * @描述:售后退款页面
 */
public class SubmitApplyAfterActivity extends BaseActivity<ProductApplyAfterPresenter, ProductApplyAfterPresenter.ProductApplyAfterView> implements ProductApplyAfterPresenter.ProductApplyAfterView, View.OnClickListener {
    private ActivitySubmitApplyAfterBinding binding;
    private String order_id = "";
    private String storeid = "";
    private String skuid = "";
    /**
     * 2 means refund and 1 means return of goods; refund is the default, matching the preselected
     * button.
     */
    private int refund_type = 2;
    private ChoosePicAdapter choosePicAdapter;
    /**
     * Holds the picked pictures between album visits, so the album can show them as already
     * checked.
     */
    private ParameterBean parameterBean = new ParameterBean();

    @Override
    public ProductApplyAfterPresenter createPresenter() {
        return new ProductApplyAfterPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order_id = getIntent().getStringExtra("orderid");
        storeid = getIntent().getStringExtra("storeid");
        skuid = getIntent().getStringExtra("skuid");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_apply_after);
        mPresenter.applyafterserver(order_id, storeid, skuid);
        binding.refund.setOnClickListener(this);
        binding.returnGoods.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.refund.setSelected(true);
        binding.picRecyclerView.setAdapter(choosePicAdapter = new ChoosePicAdapter(this));
        // Tapping a picture cell opens the album.
        choosePicAdapter.setOnItemClickListener((position, item) -> {
            choosePic(parameterBean);
        });
        choosePicAdapter.setOnItemViewClickListener((view, position, item) -> {
            switch (view.getId()) {
                case R.id.iv_close:
                    // Removes the same index from both lists so they stay aligned with the grid.
                    parameterBean.picList.remove(position);
                    choosePicAdapter.getData().remove(position);
                    choosePicAdapter.notifyItemRemoved(position);
                    break;
            }
        });
    }


    @Override
    public void onProductApplySuccess(ApplyAfterBean bean) {
        binding.textview01.setText(bean.title);
        binding.textview02.setText(bean.paramstr);
        // The requested amount is shown as the item price.
        binding.applyPrice.setText("¥" + bean.price);
        binding.price.setText("¥" + bean.price);
        binding.sore.setText("X" + bean.number);
        ImageViewBindingAdapter.loadImage(binding.imageview02, bean.pic.middle);
    }

    @Override
    public void onSubmitSuccess(BaseBean bean) {
        // A failed reply keeps the screen open with the entered data.
        if (bean.isSuccess()) {
            toast(bean.info);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund:
                refund_type = 2;
                binding.refund.setSelected(true);
                binding.returnGoods.setSelected(false);
                // The amount row shows only for a refund; a return hides it.
                binding.applyPriceLine.setVisibility(View.VISIBLE);
                binding.remark.setHint("您将对所选商品进行退款，请输入原因");
                break;
            case R.id.return_goods:
                refund_type = 1;
                binding.refund.setSelected(false);
                binding.returnGoods.setSelected(true);
                binding.applyPriceLine.setVisibility(View.GONE);
                binding.remark.setHint("您将对所选商品进行退货，请输入原因");
                break;
            case R.id.tv_save:
                // A reason is required; the adapter's pictures go as parts named "pics[]", and
                // none are needed.
                if (binding.remark.getText().toString().length() > 0) {
                    mPresenter.submitafterserver(order_id, storeid, skuid, refund_type, binding.remark.getText().toString(), RxPartMapUtils.toRequestBodyOfImageList("pics[]", choosePicAdapter.getData()));
                } else {
                    toast("请输入原因");
                }
                break;
        }
    }

    /**
     * 选照片
     */
    private void choosePic(ParameterBean bean) {
        // Up to five pictures in all: with 2 already picked, the album allows 3 more; with none,
        // 5.
        int selectCount = 5;
        if (bean.picList != null && bean.picList.size() > 0) {
            selectCount = 5 - bean.picList.size();
        }
        Album.image(this)
                .multipleChoice()
                .selectCount(selectCount)
                .checkedList(bean.picList)
                .columnCount(3)
                .onResult((requestCode, picList) -> {
                    // The returned list already includes the previously checked pictures, so it
                    // replaces both lists.
                    choosePicAdapter.setData(picList);
                    bean.picList = picList;
                }).start();
    }

}
