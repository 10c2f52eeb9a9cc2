/*
 * Lets android:src in bound layouts take either a URL string or an Integer resource id, loading
 * each through Glide into the ImageView.
 */
package com.evdevex.baoshihui.databindingadapter;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 功能:imageview 的binding adapter
 */

public class ImageViewBindingAdapter {

    @BindingAdapter("android:src")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    @BindingAdapter({"android:src"})
    public static void loadImage(ImageView view, Integer resId) {
        Glide.with(view).load(resId).into(view);
    }

}
