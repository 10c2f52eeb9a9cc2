/*
 * Builds a fixed grid of nine home service tiles from three parallel arrays indexed by adapter
 * position: background image, icon and title. The item passed to binding is not read for content,
 * and getItemCount returns the array length. Each tile's height is one third of the height given
 * to the constructor.
 */
package com.evdevex.baoshihui.adapter;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.databinding.ItemHomeServiceBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;
import com.evdevex.library.bindingadapter.ImageViewBindingAdapter;

public class HomeAdapter extends BaseDataBindingRecyclerAdapter<ItemHomeServiceBinding, String> {

    private int height=0;

    /**
     * bgImageData, serviceImageData and titleData must keep the same length and order, since one
     * position indexes all three.
     */
    private int[] bgImageData =new int[]{R.drawable.iimg6, R.drawable.iimg4, R.drawable.iimg5,
            R.drawable.wenti, R.drawable.iimg2, R.drawable.iimg3,
            R.drawable.aichong, R.drawable.jingping, R.drawable.shiren};

    private int[] serviceImageData = new int[]{R.drawable.appicon5, R.drawable.appicon3, R.drawable.appicon4,
            R.drawable.xicon_001, R.drawable.appicon1, R.drawable.appicon2,
            R.drawable.home_07_2_icon, R.drawable.home_08_2_icon, R.drawable.home_09_2_icon};

    private String[] titleData = new String[]{"- 豪车 -", "- 餐饮 -", "- 娱乐 -",
            "- 文体 -", "- 旅游 -", "- 健康 -",
            "- 爱宠 -", "- 精品商城 -", "- 私人定制 -"};

    public HomeAdapter(int height) {
        this.height=height;

    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindViewHolder(ViewHolder<ItemHomeServiceBinding> holder, String item) {
        //设置尺寸
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.cardView.getLayoutParams();
        // Integer division; a height of 900 gives tiles 300 tall.
        layoutParams.height = height/3;
        holder.binding.cardView.setLayoutParams(layoutParams);
        // An alpha of 180 out of 255 makes the title strip's background partly see-through.
        holder.binding.tvAlpha.getBackground().setAlpha(180);
        //设置值
        int p = holder.getAdapterPosition();
        ImageViewBindingAdapter.loadImage(holder.binding.ivBgImage, Integer.valueOf(bgImageData[p]));
        ImageViewBindingAdapter.loadImage(holder.binding.ivIconImage, Integer.valueOf(serviceImageData[p]));
        holder.binding.tvTitle.setText(titleData[p]);
    }

    /**
     * The count comes from the arrays, not from the data list, so the grid always has as many
     * tiles as bgImageData has entries.
     */
    @Override
    public int getItemCount() {
        return bgImageData.length;
    }
}
