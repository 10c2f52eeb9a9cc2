package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.databinding.ItemTrafficTypeBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

/**
 * The four fixed entries of the traffic page: 验车, 验货, 任务广场 and the hotline. The caller
 * switches on the position, so the order of the arrays must stay as it is.
 */
public class TrafficTypeAdapter extends BaseDataBindingRecyclerAdapter<ItemTrafficTypeBinding, String> {

    private int[] iconData = new int[]{R.drawable.car_traffic_examine, R.drawable.car_traffic_goods,
            R.drawable.car_traffic_task, R.drawable.car_traffic_phone};

    private int[] titleData = new int[]{R.string.car_traffic_examine, R.string.car_traffic_goods,
            R.string.car_traffic_task, R.string.car_traffic_phone};

    @Override
    public void onBindViewHolder(ViewHolder<ItemTrafficTypeBinding> holder, String item) {
        int p = holder.getAdapterPosition();
        holder.binding.ivIcon.setImageResource(iconData[p]);
        holder.binding.tvTitle.setText(titleData[p]);
    }

    /**
     * The count comes from the fixed arrays, not from data.
     */
    @Override
    public int getItemCount() {
        return titleData.length;
    }
}
