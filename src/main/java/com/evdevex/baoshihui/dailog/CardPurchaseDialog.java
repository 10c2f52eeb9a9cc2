/*
 * Bottom-anchored dialog for choosing a product variant and a quantity, then passing the SKU id
 * and count to the caller's OnRefuseListener. When constructed, it attaches itself to a
 * ProductGoodsPresenter and asks for sale parameters with an empty selection. Each reply arrives
 * in saleParam, which refills the option list and shows the default SKU's picture, price and
 * stock. Tapping an option calls onItemClick, which rebuilds the selection string and queries
 * again, so each later reply can replace the SKU. The plus and minus buttons edit the count text
 * in sore, which starts as the number passed in.
 */
package com.evdevex.baoshihui.dailog;

import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.PurchaseTypeAdapter;
import com.evdevex.baoshihui.bean.SaleParamBean;
import com.evdevex.baoshihui.listener.PurchaseTypeItemClickListener;
import com.evdevex.baoshihui.presenter.ProductGoodsPresenter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.util.List;

public class CardPurchaseDialog extends Dialog implements View.OnClickListener, ProductGoodsPresenter.ProductGoodsView, PurchaseTypeItemClickListener {
    private LifecycleOwner lifecycleOwner;
    private ProductGoodsPresenter mPresenter = new ProductGoodsPresenter();
    private String productId;
    private String skuId = "";
    private String skuStr = "";
    private OnRefuseListener onRefuseListener;
    private LinearLayout jia,jian;
    private TextView sore;
    private RecyclerView classify_recycler_view;
    private ImageView head_pic;
    private TextView price,product_num;
private PurchaseTypeAdapter adapter;
/**
 * Refreshed from sore when plus or minus is tapped and again on submit, so submit sends the text
 * shown.
 */
private int num=1;
private String number="0";
    /**
     * Receives the SKU id and quantity when the user submits; the dialog then dismisses itself.
     */
    public interface OnRefuseListener {
        void onSubmit(String skuId,int num);
    }

    /**
     * number is shown as the starting count and must parse as an integer, or the first tap on
     * plus, minus or submit throws NumberFormatException.
     */
    public CardPurchaseDialog(@NonNull Context context, String skuStr, String number, String productId, OnRefuseListener onRefuseListener, LifecycleOwner lifecycleOwner) {
        super(context, R.style.dialog);
        this.lifecycleOwner = lifecycleOwner;
        this.productId = productId;
        this.skuStr = skuStr;
        this.number = number;
        this.onRefuseListener = onRefuseListener;
        // Attached before the saleParam request below, so the presenter's reply has a view to
        // reach.
        mPresenter.attachView(this);
        setContentView(R.layout.dialog_purchase);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        findViewById(R.id.submit).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);
        findViewById(R.id.finish).setOnClickListener(this);
        jia=(LinearLayout)findViewById(R.id.jia);
        jian=(LinearLayout)findViewById(R.id.jian);
        sore=(TextView)findViewById(R.id.sore);
        sore.setText(number);
        classify_recycler_view = findViewById(R.id.classify_recycler_view);
        head_pic=findViewById(R.id.head_pic);
        price=findViewById(R.id.price);
        product_num=findViewById(R.id.product_num);
        adapter = new PurchaseTypeAdapter(this);
        classify_recycler_view.setAdapter(adapter);
        classify_recycler_view.addItemDecoration(new SpacingItemDecoration(context, 0, 0));
        classify_recycler_view.setNestedScrollingEnabled(false);
        mPresenter.saleParam(productId, "");
        // Reads the shown text rather than num, so the count follows what is displayed; it never
        // drops below 1, so "3" becomes 2 while "1" stays 1.
        jian.setOnClickListener(view -> {
            num=Integer.parseInt(sore.getText().toString());
            if(num>1){
                num--;
                sore.setText(num+"");
            }

        });
        // No upper bound is applied here; "5" becomes 6 whatever stock is shown.
        jia.setOnClickListener(view -> {
            num=Integer.parseInt(sore.getText().toString());
            num++;
            sore.setText(num+"");
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                num=Integer.parseInt(sore.getText().toString());
                // skuId is the default SKU id from the latest reply that carried one, or empty if
                // none did.
                onRefuseListener.onSubmit(skuId,num);
                dismiss();
                break;
            case R.id.finish:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // Window attributes are changed after the base show, so the dialog sits at the bottom and
        // spans the full screen width in pixels.
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
            dialogWindow.setAttributes(attributes);
        }
    }

    @Override
    public void saleParam(SaleParamBean bean) {
        // The option list is replaced on every reply, but skuId, image, price and stock change
        // only when the reply has a default SKU; otherwise the earlier values stay.
        adapter.setData(bean.list);
        if(bean.default_sku!=null){
            ImageViewBindingAdapter.loadImage(head_pic,bean.default_sku.pic.middle);
            price.setText("¥"+bean.default_sku.price);
            product_num.setText("库存"+bean.default_sku.stock+"件");
            skuId=bean.default_sku.id;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void dismissLoading() {

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // The dialog reports the lifecycle of the owner passed to the constructor as its own.
        return lifecycleOwner.getLifecycle();
    }

    @Override
    public void onItemClick() {
        // Takes the first selected value of each option group, joins them with commas and drops
        // the trailing comma; a group with nothing selected adds nothing. For example, groups with
        // "red" and "L" selected give "red,L", and no selection gives "", the same query as the
        // first load.
        StringBuilder builder = new StringBuilder();
        List<SaleParamBean.ListBean> items = adapter.getData();
        for (SaleParamBean.ListBean item : items) {
            for (SaleParamBean.ListBean.ValueBean bean : item.value) {
                if (bean.selected) {
                    builder.append(bean.single_str).append(",");
                    break;
                }
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        mPresenter.saleParam(productId, builder.toString());
    }
}
