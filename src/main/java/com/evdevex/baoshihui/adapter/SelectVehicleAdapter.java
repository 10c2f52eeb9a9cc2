/*
 * Lists vehicles with check marks in single or multiple choice mode, fixed at construction.
 * Checked state lives in a map keyed by position. Every bind reads the map, and row clicks change
 * it and then redraw only the affected rows. getCheckedVehicles returns the checked vehicles in
 * ascending position order.
 */
package com.evdevex.baoshihui.adapter;

import android.util.SparseArray;

import com.evdevex.baoshihui.bean.Vehicle;
import com.evdevex.baoshihui.databinding.ItemSelectVehicleBinding;
import com.evdevex.library.adapter.BaseDataBindingRecyclerAdapter;

import java.util.ArrayList;

public class SelectVehicleAdapter extends BaseDataBindingRecyclerAdapter<ItemSelectVehicleBinding, Vehicle> {
    // 选中的车辆：key 是选中车辆的下标索引值，value 是车辆的实例。
    // 单选模式下只保留一个选中项。
    private SparseArray<Vehicle> checkedVehicleArray = new SparseArray<>();
    /**
     * False by default, and the no-argument constructor keeps single choice.
     */
    private boolean isMultipleChoiceMode = false;

    public SelectVehicleAdapter(boolean isMultipleChoiceMode) {
        this.isMultipleChoiceMode = isMultipleChoiceMode;
    }

    public SelectVehicleAdapter() {
        this(false);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemSelectVehicleBinding> holder, final Vehicle item) {
        holder.binding.setItem(item);

        // 刷新数据时，Rebind 选中的记录
        // 使用下标作为key，可有效更新 item 的选中状态
        final int adapterPosition = holder.getAdapterPosition();
        holder.binding.setIsChecked(checkedVehicleArray.get(adapterPosition) != null);

        holder.itemView.setOnClickListener(v -> {
            if (isMultipleChoiceMode) {
                // Multiple choice toggles: tapping position 2 checks it, and tapping it again
                // removes key 2.
                if (checkedVehicleArray.get(adapterPosition) == null) {
                    checkedVehicleArray.put(adapterPosition, item);
                } else {
                    checkedVehicleArray.delete(adapterPosition);
                }
                notifyItemChanged(adapterPosition);
            } else { // 只能选中一个
                // Single choice holds at most one key, so keyAt(0) is the previous choice, or -1
                // if none. Moving from 1 to 4 redraws row 1 unchecked and row 4 checked. Tapping
                // the chosen row again leaves it checked.
                int lastSelectedIndex = checkedVehicleArray.size() != 0 ? checkedVehicleArray.keyAt(0) : -1;
                checkedVehicleArray.clear();
                checkedVehicleArray.put(adapterPosition, item);
                if (lastSelectedIndex != -1) {
                    notifyItemChanged(lastSelectedIndex);
                }
                notifyItemChanged(adapterPosition);
            }
        });
    }

    public ArrayList<Vehicle> getCheckedVehicles() {
        final int size = checkedVehicleArray.size();
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            vehicles.add(checkedVehicleArray.valueAt(i));
        }

        return vehicles;
    }
}
