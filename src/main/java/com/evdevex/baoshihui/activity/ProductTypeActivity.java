/*
 * Shows a two-pane category browser: the left list holds top-level categories and the right list
 * the children of the selected one. Both lists come from mPresenter.getCate, and the typeId field
 * decides where each ProductTypeBean response goes: while it is "0" the response fills the left
 * list, otherwise the right. The first response also selects the first top-level category and
 * requests its children. Tapping a child opens ProductListActivity with its title as the search
 * text and its id as the category.
 */
package com.evdevex.baoshihui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ProductTypeLeftAdapter;
import com.evdevex.baoshihui.adapter.ProductTypeRightAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.ProductTypeBean;
import com.evdevex.baoshihui.databinding.ActivityProductTypeBinding;
import com.evdevex.baoshihui.presenter.ProductTypePresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

public class ProductTypeActivity extends BaseActivity<ProductTypePresenter, ProductTypePresenter.ProductTypeView> implements ProductTypePresenter.ProductTypeView {

    private ActivityProductTypeBinding binding;
    private ProductTypeRightAdapter productTypeRightAdapter;
    /**
     * Routing key for onProductTypeSuccess; "0" means the next response is the top-level list.
     */
    private String typeId = "0";
    private ProductTypeLeftAdapter productTypeLeftAdapter;

    @Override
    public ProductTypePresenter createPresenter() {
        return new ProductTypePresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_type);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 15, 15));
        binding.recyclerView.setAdapter(productTypeRightAdapter = new ProductTypeRightAdapter());
        binding.recyclerViewLeft.addItemDecoration(new SpacingItemDecoration(this, 0, 0));
        binding.recyclerViewLeft.setAdapter(productTypeLeftAdapter = new ProductTypeLeftAdapter());
        // The first request, made with "0", returns the top-level categories.
        mPresenter.getCate(typeId);

        productTypeLeftAdapter.setOnItemClickListener((position, bean) -> {
            binding.typeName.setText(bean.title);
            mPresenter.getCate(bean.id);
            // Changing typeId sends the reply to the right list and records the selected category.
            typeId = bean.id;
        });
        productTypeRightAdapter.setOnItemClickListener((position, bean) -> {
            // The child's title becomes the search key and its id the category in the product
            // list.
            Intent intent = new Intent(this,ProductListActivity.class);
            intent.putExtra("content",bean.title);
            intent.putExtra("id",bean.id);
            startActivity(intent);
        });
    }

    @Override
    public void onProductTypeSuccess(ProductTypeBean productTypeBean) {
        if (productTypeBean!=null) {
            if (typeId.equals("0")) {
                productTypeLeftAdapter.setData(productTypeBean.list);
                // An empty top-level list leaves typeId at "0" and the right list empty.
                if (productTypeBean.list.size()>0) {
                    typeId = productTypeBean.list.get(0).id;
                    binding.typeName.setText(productTypeBean.list.get(0).title);
                    // typeId no longer equals "0", so this reply fills the right list.
                    mPresenter.getCate(typeId);
                }
            } else {
                productTypeRightAdapter.setData(productTypeBean.list);
            }
        }
    }
}
