/*
 * Runs the shopping cart screen, where the user picks cart rows to check out or to delete. Chosen
 * rows live in checkedArray, keyed by numeric skuid and shared with the adapter so it can draw
 * their check state; CardHandle turns that selection into the total, the count and the
 * comma-separated skuid string. Each cart change (quantity update, spec change, delete, clear)
 * goes through mPresenter.getCart, and a successful reply triggers getcartList, which reloads the
 * rows and keeps the prior choices. The edit button switches between checkout mode and edit mode,
 * and checkoutMode picks which select-all box follows the rows.
 */
package com.evdevex.baoshihui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.SparseArray;
import android.view.View;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.ShoppingCardProductAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.BaseBean;
import com.evdevex.baoshihui.bean.ShoppingCartListBean;
import com.evdevex.baoshihui.dailog.PurchaseDialog;
import com.evdevex.baoshihui.databinding.ActivityShoppingCardBinding;
import com.evdevex.baoshihui.listener.CartItemClickListener;
import com.evdevex.baoshihui.presenter.ShoppingCartListPresenter;
import com.evdevex.library.widget.recyclerview.SpacingItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * @描述：购物车详情
 */
public class ShoppingCardActivity extends BaseActivity<ShoppingCartListPresenter, ShoppingCartListPresenter.ShoppingCartListView> implements View.OnClickListener, ShoppingCartListPresenter.ShoppingCartListView, CartItemClickListener {
    private ActivityShoppingCardBinding binding;
    private ShoppingCardProductAdapter adapter;
    /**
     * Keys come from Integer.parseInt(skuid), so a skuid that is not a decimal int throws; one row
     * per sku, and a second put with the same skuid replaces the first.
     */
    private SparseArray<ShoppingCartListBean.ListBean> checkedArray = new SparseArray<>();
    /**
     * True while the checkout bar shows, so CheckBox01 is the select-all box; false in edit mode,
     * where CheckBox02 is.
     */
    private boolean checkoutMode = true;
    /**
     * Comma-joined skuids of the chosen rows, sent as "ids" on submit; empty when nothing is
     * chosen.
     */
    String skuidStr = "";

    @Override
    public ShoppingCartListPresenter createPresenter() {
        return new ShoppingCartListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_card);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(this, 0, 1));
        binding.recyclerView.setAdapter(adapter = new ShoppingCardProductAdapter(checkedArray, this));
        binding.submit.setOnClickListener(this);
        binding.CheckBox01.setOnClickListener(this);
        binding.CheckBox02.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.empty.setOnClickListener(this);
        // Row clicks: the row checkbox toggles that sku in the selection, and the "param" view
        // opens the spec dialog to swap the row's sku.
        adapter.setOnItemViewClickListener((view, position, item) -> {
            switch (view.getId()) {
                case R.id.CheckBox01:
                    ShoppingCartListBean.ListBean bean = item;
                    // A row not yet chosen is added and a chosen one removed, so repeated taps
                    // toggle it.
                    if (checkedArray.get(Integer.parseInt(bean.skuid)) == null) {
                        checkedArray.put(Integer.parseInt(bean.skuid), bean);
                    } else {
                        checkedArray.delete(Integer.parseInt(bean.skuid));
                    }

                    adapter.notifyDataSetChanged();
                    // count ends equal to checkedArray.size().
                    int count = 0;
                    for (int i = 0; i < checkedArray.size(); i++) {
                        count += 1;
                    }
                    // True only when every loaded row is chosen, so the select-all box ticks
                    // itself once the last row is picked and unticks when any row is dropped.
                    boolean bool = count == adapter.getData().size();
                    if (checkoutMode) {
                        binding.CheckBox01.setChecked(bool);
                        CardHandle();
                    } else {
                        binding.CheckBox02.setChecked(bool);
                        CardHandle();
                    }
                    break;
                case R.id.param:
                    // The dialog hands back the new option id and quantity; "modify" sends both
                    // the new skuid and the row's old skuid so the server can replace that line.
                    new PurchaseDialog(this, item.goodsid, (optId, num) -> {
                        Map<String, String> map = new HashMap<>();
                        map.put("action", "modify");
                        map.put("number", num + "");
                        map.put("goodsid", item.goodsid);
                        map.put("skuid", optId);
                        map.put("oldskuid", item.skuid);
                        mPresenter.getCart(map);
                    }, this).show();
                    break;
            }
        });
    }

    /**
     * Walks checkedArray in ascending skuid order, summing quantity times unit price from the
     * row's strings, which must parse as int and double.
     */
    public void CardHandle() {
        double price = 0;
        int count = 0;
        // rebuilt from the current selection on every call
        skuidStr = "";
        for (int i = 0; i < checkedArray.size(); i++) {
            // Ends as the number of chosen rows; zero when nothing is chosen, so the button reads
            // "结算（0）".
            count = i + 1;
            ShoppingCartListBean.ListBean getItem = checkedArray.valueAt(i);
            // For example, rows of 2 × "9.5" and 1 × "3" give 22.0, shown as "¥22.00". With "0.00"
            // a total under 1 keeps its leading zero: 0.5 shows as "¥0.50".
            price += Integer.parseInt(getItem.number) * new Double(getItem.price);
            skuidStr += checkedArray.valueAt(i).skuid + ",";
        }
        // In edit mode the checkout labels are hidden, so only skuidStr is refreshed.
        if (binding.edit.getText().equals("编辑")) {
            DecimalFormat df = new DecimalFormat("0.00");
            binding.price.setText("¥" + df.format(price));
            binding.submit.setText("结算（" + count + "）");
        }
        // Drops the trailing comma: chosen skuids 15 and 12 give "12,15,", which becomes "12,15";
        // an empty selection stays "".
        if (skuidStr.length() > 0) {
            skuidStr = skuidStr.substring(0, skuidStr.length() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.CheckBox01:
                // The box has already flipped when the click arrives, so its new state decides
                // select-all or clear.
                if (binding.CheckBox01.isChecked()) {
                    checkAll();
                } else {
                    clearCheck();
                }
                adapter.notifyDataSetChanged();
                CardHandle();
                break;
            case R.id.CheckBox02:
                if (binding.CheckBox02.isChecked()) {
                    checkAll();
                } else {
                    clearCheck();
                }
                adapter.notifyDataSetChanged();
                CardHandle();
                break;
            case R.id.edit:
                // Going into edit mode shows relativelaout01, hides relativelaout02 and drops the
                // selection; leaving it also resets the total and the button label to their
                // empty-selection text.
                if (binding.edit.getText().equals("编辑")) {
                    binding.relativelaout01.setVisibility(View.VISIBLE);
                    binding.relativelaout02.setVisibility(View.GONE);
                    checkoutMode = false;
                    binding.edit.setText("完成");
                    binding.CheckBox01.setChecked(false);
                    clearCheck();
                } else {
                    binding.relativelaout01.setVisibility(View.GONE);
                    binding.relativelaout02.setVisibility(View.VISIBLE);
                    checkoutMode = true;
                    binding.edit.setText("编辑");
                    binding.CheckBox02.setChecked(false);
                    binding.CheckBox01.setChecked(false);
                    binding.price.setText("¥0.00");
                    binding.submit.setText("选择商品");
                    clearCheck();
                    skuidStr = "";
                }
                break;
            case R.id.delete:
                // Sends the chosen rows' cart goods ids as one JSON array string, such as
                // ["7","9"], but only after the user confirms.
                if (checkedArray.size() != 0) {
                    List<String> goodsList = new ArrayList<>();
                    JSONArray goodsStr = new JSONArray();
                    for (int i = 0; i < checkedArray.size(); i++) {
                        goodsStr.put(checkedArray.valueAt(i).getShopCartGoodsid());
                        goodsList.add(checkedArray.valueAt(i).getShopCartGoodsid());
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("action", "delete");
                    map.put("goodsid", goodsStr.toString());
                    // Both buttons share this listener; only the positive button sends the
                    // request, and either one closes the dialog.
                    DialogInterface.OnClickListener ppk = (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        if (i == DialogInterface.BUTTON_POSITIVE) {
                            mPresenter.getCart(map);
                        }
                    };
                    new AlertDialog.Builder(this).setMessage("确定删除选择商品？")
                            .setPositiveButton("确定", ppk)
                            .setNegativeButton("取消", ppk).show();
                } else {
                    toast("您未选择任何商品！");
                }
                break;
            case R.id.empty:
                // "clear" carries no ids and empties the whole cart once confirmed.
                Map<String, String> map = new HashMap<>();
                map.put("action", "clear");
                DialogInterface.OnClickListener ppk = (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (i == DialogInterface.BUTTON_POSITIVE) {
                        mPresenter.getCart(map);
                    }
                };
                new AlertDialog.Builder(this).setMessage("确定清空购物车？")
                        .setPositiveButton("确定", ppk)
                        .setNegativeButton("取消", ppk).show();
                break;
            case R.id.submit:
                // Checkout needs at least one chosen sku; ConfirmOrderActivity receives the joined
                // skuid string.
                if (skuidStr.length() > 0) {
                    Intent intent = new Intent(this, ConfirmOrderActivity.class);
                    intent.putExtra("ids", skuidStr);
                    startActivity(intent);
                } else {
                    toast("请选择商品！");
                }
                break;
        }
    }

    @Override
    public void getCart(BaseBean bean) {
        // A failed or null reply leaves the list as it is; success shows the server message and
        // reloads the cart.
        if (bean != null && bean.isSuccess()) {
            toast(bean.info);
            mPresenter.getcartList();
        }
    }

    @Override
    public void getcartList(ShoppingCartListBean bean) {
        if (bean != null) {
            adapter.setData(bean.list);
            // The chosen rows still in the cart stay chosen, with their reloaded quantities.
            SparseArray<ShoppingCartListBean.ListBean> checked = checkedArray.clone();
            checkedArray.clear();
            for (ShoppingCartListBean.ListBean row : bean.list) {
                if (checked.get(Integer.parseInt(row.skuid)) != null) checkedArray.put(Integer.parseInt(row.skuid), row);
            }
            if (bean.list.size() > 0) {
                binding.relativelaout02.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
            }
        }
        // With select-all ticked, rows that arrive in the reload are chosen too; this and
        // CardHandle run even when the reply is null.
        if (binding.CheckBox01.isChecked()) {
            checkAll();
        }
        CardHandle();
    }

    @Override
    public void onItemClick(int num, String goodsId, String optionId) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "update");
        map.put("number", num + "");
        map.put("goodsid", goodsId);
        map.put("skuid", optionId);
        mPresenter.getCart(map);
    }

    /**
     * Adds every loaded row to the selection; rows already chosen are simply replaced by the same
     * key.
     */
    public void checkAll() {
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            ShoppingCartListBean.ListBean bean = adapter.getData().get(i);
            checkedArray.put(Integer.parseInt(bean.skuid), bean);
        }
        adapter.notifyDataSetChanged();
    }

    public void clearCheck() {
        checkedArray.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen asks for a fresh list and resets the selection, the select-all
        // box and the checkout labels.
        mPresenter.getcartList();
        binding.CheckBox01.setChecked(false);
        binding.price.setText("¥0.00");
        binding.submit.setText("选择商品");
        clearCheck();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
