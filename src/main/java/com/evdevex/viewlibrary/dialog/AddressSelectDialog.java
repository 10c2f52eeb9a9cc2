/*
 * Lets the user pick a province, then a city, then a district from a region tree that is read once
 * from a raw JSON resource and cached statically. level and currentList record which list is on
 * screen. showLevel fills the list and the three tabs from the province, city and district fields.
 * onRegionClick moves one level down, or at the district level reports the three picks to the
 * listener and closes the dialog.
 */
package com.evdevex.viewlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.viewlibrary.bean.PCDBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择对话框（底部弹出）。依次选择省、市、区，选完区后回调监听并关闭。
 * 顶部的三个标签显示已选的省、市、区，点击标签可回到该级重新选择。
 * 地区数据来自 res/raw/lib_regions.json。
 */
public class AddressSelectDialog extends Dialog {

    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_DISTRICT = 2;

    /**
     * Shared by every dialog and filled on first use by regions(); onRegionClick compares the
     * Region objects in it by identity.
     */
    private static List<Region> regions;

    private final OnAddressSelectListener listener;
    private Region province, city, district;
    private int level;
    private List<Region> currentList = new ArrayList<>();

    private final TextView[] tabs = new TextView[3];
    private final ArrayAdapter<String> listAdapter;

    /**
     * province、city、district 为当前已选的地区，可以为 null
     */
    public AddressSelectDialog(Context context, OnAddressSelectListener listener, PCDBean province, PCDBean city, PCDBean district) {
        super(context);
        this.listener = listener;

        // Each level is looked up only among its parent's children. A city whose province is not
        // found stays null, and so does a district whose city is not found.
        this.province = find(regions(context), province);
        if (this.province != null) {
            this.city = find(this.province.children, city);
        }
        if (this.city != null) {
            this.district = find(this.city.children, district);
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText(R.string.lib_select_region);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, dp2px(12), 0, dp2px(12));
        content.addView(title);

        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp2px(12), dp2px(8), dp2px(12), dp2px(8));
            // A tap asks showLevel for that tab's level; showLevel ignores the request while the
            // parent level has no pick.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabLayout.addView(tab);
            tabs[i] = tab;
        }
        content.addView(tabLayout);

        ListView listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(listAdapter);
        // position indexes currentList, which showLevel keeps in the same order as the names in
        // the adapter.
        listView.setOnItemClickListener((parent, view, position, id) -> onRegionClick(currentList.get(position)));
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(300)));

        // This must run before setContentView; the framework throws if a feature is requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        // 已有选择时直接显示最后一级，方便修改
        if (this.city != null) {
            showLevel(LEVEL_DISTRICT);
        } else if (this.province != null) {
            showLevel(LEVEL_CITY);
        } else {
            showLevel(LEVEL_PROVINCE);
        }
    }

    private void onRegionClick(Region region) {
        switch (level) {
            case LEVEL_PROVINCE:
                // Identity comparison works because every Region comes from the one cached list.
                // Picking the same province again keeps the city and district below it; picking a
                // different one clears them.
                if (region != province) {
                    province = region;
                    city = null;
                    district = null;
                }
                showLevel(LEVEL_CITY);
                break;
            case LEVEL_CITY:
                if (region != city) {
                    city = region;
                    district = null;
                }
                showLevel(LEVEL_DISTRICT);
                break;
            case LEVEL_DISTRICT:
                // This is reached only while city is set, because showLevel refuses the district
                // level otherwise, so the listener gets a non-null province and city.
                district = region;
                listener.onAddressSelect(province, city, district);
                dismiss();
                break;
        }
    }

    /**
     * 显示某一级的列表。只能回到已经可选的级别（选了省才有市，选了市才有区）
     */
    private void showLevel(int level) {
        // && binds tighter than ||, so this reads as (city level without a province) or (district
        // level without a city). Such a request leaves the current level and list unchanged.
        if (level == LEVEL_CITY && province == null || level == LEVEL_DISTRICT && city == null) {
            return;
        }
        this.level = level;
        if (level == LEVEL_PROVINCE) {
            currentList = regions(getContext());
        } else if (level == LEVEL_CITY) {
            currentList = province.children;
        } else {
            currentList = city.children;
        }
        List<String> names = new ArrayList<>();
        for (Region region : currentList) {
            names.add(region.name);
        }
        listAdapter.clear();
        listAdapter.addAll(names);

        // Example: the user picks a province and a city, then returns to the province tab. Only
        // the first tab stays visible. Picking the same province again shows the city level, and
        // its tab displays the kept city name in red.
        Region[] selected = {province, city, district};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = tabs[i];
            // 当前级及之前的级别才显示标签
            tab.setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tab.setText(selected[i] != null ? selected[i].name : getContext().getString(R.string.lib_please_select));
            tab.setTextColor(i == level ? Color.parseColor("#E4393C") : Color.parseColor("#333333"));
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 按 areaid 在列表中找到对应的地区
     */
    private static Region find(List<Region> list, PCDBean bean) {
        if (bean == null) {
            return null;
        }
        for (Region region : list) {
            if (region.areaid.equals(bean.areaid)) {
                return region;
            }
        }
        return null;
    }

    /**
     * Synchronized so two callers cannot both parse the resource; after the first successful read,
     * the parsed list is returned for the life of the process.
     */
    private static synchronized List<Region> regions(Context context) {
        if (regions == null) {
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.lib_regions), StandardCharsets.UTF_8)) {
                regions = new Gson().fromJson(reader, new TypeToken<List<Region>>() {
                }.getType());
            } catch (IOException e) {
                // Read and close errors become an unchecked exception, so the constructor fails
                // when the data cannot be loaded.
                throw new IllegalStateException("读取地区数据失败", e);
            }
        }
        return regions;
    }

    /**
     * 地区及其下一级
     */
    private static class Region extends PCDBean {
        /**
         * The next level's regions from the JSON; showLevel lists them at the city and district
         * levels.
         */
        List<Region> children = new ArrayList<>();
    }

    /**
     * 选择完成的监听
     */
    public interface OnAddressSelectListener {
        void onAddressSelect(PCDBean province, PCDBean city, PCDBean district);
    }
}
