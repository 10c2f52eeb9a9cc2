/*
 * Builds the fixed menu of the user's own page from two parallel arrays, one icon and one label
 * per row, with no outside data. Row taps pass the position and label to MyItemClickListener.
 * MessageNew stores a count that turns on a badge on the row at index 7, 消息中心. It does not refresh
 * the list itself, so the badge changes only when that row is bound again.
 */
package com.evdevex.baoshihui.mine.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.listener.MyItemClickListener;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.MineViewHolder> {
    //图片数据源
    private int[] imgdata = new int[]{
            R.drawable.usericon1,
            R.drawable.real_name,
            R.drawable.usericon3,
                R.drawable.mine_custom,
            R.drawable.my_bank_card,
            R.drawable.usericon5,
            R.drawable.usericon6,
            R.drawable.usericon7,
            R.drawable.usericon9,
            R.drawable.usericon10
    };
    //名称数据源
    private String[] nameData = new String[]{
            "全部权益",
            "实名认证",
            "我的车",
            "私人定制",
            "我的银行卡",
            "商品评价",
            "我的收藏",
            "消息中心",
            "帮助中心",
            "设置"
    };
    private MyItemClickListener mItemClickListener;
    /**
     * Unread count; the display only checks whether it is above zero.
     */
    private int messageNew=0;
    public MineAdapter(MyItemClickListener myItemClickListener){
        this.mItemClickListener=myItemClickListener;
    }
    @NonNull
    @Override
    public MineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_list, viewGroup, false);
        MineViewHolder holder=new MineViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineViewHolder holder, final int i) {
        // i indexes both arrays, so they must keep the same length and order. getItemCount takes
        // the count from imgdata alone.
        holder.ivMyImage.setBackgroundResource(imgdata[i]);
        holder.tvMyName.setText(nameData[i]);
        holder.itemView.setTag(i);
        // The listener gets both index and label, so reordering the arrays changes what each index
        // means to the caller.
        holder.itemView.setOnClickListener(view -> mItemClickListener.onItemClick(i,nameData[i]));

        // Index 7 is 消息中心 in nameData. Moving that entry means this index must move with it, or
        // the badge lands on another row.
        if (i == 7&&messageNew>0){
            holder.messageNew.setVisibility(View.VISIBLE);
        }else {
            holder.messageNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imgdata.length;
    }
    /**
     * Only stores the count and triggers no notify call. A caller must refresh row 7 to show or
     * hide the badge.
     */
    public void MessageNew(int mn){
        this.messageNew=mn;
    }
    /**
     * Looks up the three child views once per holder, so binding does no findViewById calls.
     */
    class MineViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMyImage;
        TextView tvMyName;
        ImageView messageNew;

        public MineViewHolder(View itemView) {
            super(itemView);
            ivMyImage = itemView.findViewById(R.id.iv_my_image);
            tvMyName = itemView.findViewById(R.id.tv_my_name);
            messageNew=itemView.findViewById(R.id.message_new);
        }
    }
}
