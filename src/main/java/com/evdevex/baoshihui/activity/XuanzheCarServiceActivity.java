/*
 * Shows the car services passed in through the intent and lets the user tick or untick each one
 * before choosing a time. `checkedArray` holds every row shown. `checkedArray2` holds the current
 * selection, keyed by the numeric service id, and the same instance is handed to
 * `CarServiceAdapter`, which reads it on every bind to draw the check icon. Every toggle, whether
 * from a row click or a result from the details screen, changes `checkedArray2`, refreshes the
 * adapter and rewrites the count label. Submit copies the selection into a list and passes it to
 * `XuanzheCarTimeActivity` along with the car data and `type`.
 */
package com.evdevex.baoshihui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.SparseArray;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.adapter.CarServiceAdapter;
import com.evdevex.baoshihui.base.BaseActivity;
import com.evdevex.baoshihui.bean.CarServiceBean;
import com.evdevex.baoshihui.databinding.ActivityXuanzhonCarServiceBinding;
import com.evdevex.library.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.Locale;

public class XuanzheCarServiceActivity extends BaseActivity {
    private ActivityXuanzhonCarServiceBinding binding;
    /**
     * Full list received from the intent. It is the adapter's data and is searched by id when the
     * details screen returns a result.
     */
    private ArrayList<CarServiceBean.SonBean> checkedArray = new ArrayList<>();
    /**
     * Current selection keyed by `Integer.parseInt(id)`, so every service id must be a numeric
     * string or parsing throws. A `SparseArray` keeps one entry per id, so the same service cannot
     * be selected twice.
     */
    private SparseArray<CarServiceBean.SonBean> checkedArray2 = new SparseArray<>();
    private CarServiceAdapter adapter;
    /**
     * Passed through unchanged to the next screen; it stays 0 when the intent has no "type" extra.
     */
    private int type = 0;
    private CarServiceBean.CarlistBean carlistBean;

    /**
     * The extra keys "data", "car_data" and "type" must match the ones `onCreate` reads.
     */
    public static Intent generateIntent(Context context, ArrayList<CarServiceBean.SonBean> data, CarServiceBean.CarlistBean carData, int type) {
        return new Intent(context, XuanzheCarServiceActivity.class)
                .putParcelableArrayListExtra("data", data)
                .putExtra("car_data", carData)
                .putExtra("type", type);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", type);
        carlistBean = getIntent().getParcelableExtra("car_data");
        checkedArray = getIntent().getParcelableArrayListExtra("data");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_xuanzhon_car_service);
        // Every service passed in starts out selected. With 3 services the label reads 共选择3项服务,
        // with the 3 coloured by the font tag.
        if (checkedArray != null) {
            for (int i = 0; i < checkedArray.size(); i++) {
                checkedArray2.put(Integer.parseInt(checkedArray.get(i).id), checkedArray.get(i));
            }
            binding.textviewNum.setText(Html.fromHtml(String
                    .format(Locale.CHINA, "共选择<font color='#ffea9e'>" + checkedArray.size() + "</font>项服务")));
        }


        // The adapter gets this same `SparseArray`, so changes made here show on the next bind
        // without copying anything.
        binding.recyclerView.setAdapter(adapter = new CarServiceAdapter(checkedArray2));
        adapter.setData(checkedArray);
        adapter.setOnItemViewClickListener((v, position, item) -> {
            switch (v.getId()) {
                case R.id.CheckBox01:
                    // Toggle: an id that is absent is added and one that is present is removed.
                    // Tapping id "12" twice leaves it unselected.
                    if (checkedArray2.get(Integer.parseInt(item.id)) == null) {
                        checkedArray2.put(Integer.parseInt(item.id), item);
                    } else {
                        checkedArray2.delete(Integer.parseInt(item.id));
                    }
                    // A full refresh is needed because the adapter picks each row's check drawable
                    // from `checkedArray2` only when it binds.
                    adapter.notifyDataSetChanged();
                    binding.textviewNum.setText(Html.fromHtml(String
                            .format(Locale.CHINA, "共选择<font color='#ffea9e'>" + checkedArray2.size() + "</font>项服务")));
                    break;
            }
        });


        // A row tap opens the details screen with request code 205, the same code the submit
        // button uses.
        adapter.setOnItemClickListener((position, item) -> {
            Intent intent = new Intent(this, CarServiceDetailsActivity.class);
            intent.putExtra("id", item.id);
            intent.putExtra("title", item.title);
            startActivityForResult(intent, 205);

        });


        // Copies the selected beans in ascending id order, since `SparseArray.valueAt` iterates by
        // key.
        binding.submit.setOnClickListener(v -> {
            ArrayList<CarServiceBean.SonBean> checked = new ArrayList<>();
            for (int i = 0; i < checkedArray2.size(); i++) {
                checked.add(checkedArray2.valueAt(i));
            }


            // With nothing selected the user only sees a toast and does not move on.
            if (checked.size() == 0) {
                toast("请选择服务！");
            } else {
                startActivityForResult(XuanzheCarTimeActivity.generateIntent(this, checked, carlistBean, type), 205);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by result code 205, not by request code, so a 205 result from
        // either launched screen ends up here.
        if (resultCode == 205) {
            String id = data.getStringExtra("id");
            CarServiceBean.SonBean items = null;
            // Linear search for the bean whose id equals the returned id. If ids repeat, the last
            // match wins.
            for (int i = 0; i < checkedArray.size(); i++) {
                CarServiceBean.SonBean item = checkedArray.get(i);
                if (item.id.equals(id)) {
                    items = item;
                }
            }
            // This only adds: a result for an already selected id leaves the selection as it was.
            if (checkedArray2.get(Integer.parseInt(id)) == null) {
                checkedArray2.put(Integer.parseInt(id), items);
            }

            adapter.notifyDataSetChanged();
            binding.textviewNum.setText(Html.fromHtml(String
                    .format(Locale.CHINA, "共选择<font color='#ffea9e'>" + checkedArray2.size() + "</font>项服务")));
        }
    }
}
