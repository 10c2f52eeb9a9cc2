/*
 * A ViewPager that installs its own PagerAdapter at construction, over a private list of entries.
 * setBannerList copies the given list into that list, refreshes the adapter and jumps to the first
 * page without animation. Because getItemPosition always reports POSITION_NONE, each refresh drops
 * every page, and instantiateItem then builds a fresh ImageView for each one.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每页显示一张图片，有图片地址时用 Glide 加载地址，否则加载资源图片 resUrl()。
 */
public class BannerViewPager extends ViewPager {

    /**
     * Holds copies of the entries, so later changes to a caller's list show only after another
     * setBannerList call.
     */
    private final List<BannerEntity> bannerList = new ArrayList<>();

    public BannerViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public BannerViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setAdapter(new BannerAdapter());
    }

    /**
     * 设置轮播的数据，null 表示清空，并回到第一页
     */
    public void setBannerList(List<? extends BannerEntity> list) {
        bannerList.clear();
        if (list != null) {
            bannerList.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
        // false turns off the scroll animation; with an empty list the pager simply shows no page.
        setCurrentItem(0, false);
    }

    /**
     * 轮播图的一项
     */
    public interface BannerEntity {
        /**
         * 图片地址
         */
        String imageUrl();

        /**
         * 点击跳转的地址
         */
        String clickUrl();

        /**
         * 图片资源 id，没有图片地址时使用
         */
        int resUrl();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own ImageView, so identity is the correct test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerEntity entity = bannerList.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // isEmpty covers both null and an empty string, and either one falls back to the
            // resource id.
            if (!TextUtils.isEmpty(entity.imageUrl())) {
                Glide.with(imageView).load(entity.imageUrl()).into(imageView);
            } else {
                Glide.with(imageView).load(entity.resUrl()).into(imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page's ImageView is removed from the pager when it leaves the kept range or the
            // data is refreshed.
            container.removeView((View) object);
        }

        /**
         * 数据变化后重建所有页面
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // The cost is that even unchanged pages are rebuilt and their images loaded again.
            return POSITION_NONE;
        }
    }
}
