/*
 * Two static helpers hand an ImageView to Glide, one with a string address and one with a resource
 * id; Glide.with(view) ties the request to the view's lifecycle.
 */
package com.evdevex.library.bindingadapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 功能:imageview 的图片加载，用 Glide 加载网络图片或资源图片
 */
public class ImageViewBindingAdapter {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadImage(ImageView view, Integer resId) {
        Glide.with(view).load(resId).into(view);
    }
}
