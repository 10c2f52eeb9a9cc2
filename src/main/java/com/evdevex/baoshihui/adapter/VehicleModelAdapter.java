package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.VehicleBrand;

import java.util.ArrayList;
import java.util.List;

/**
 * Models of one brand, grouped: each ModelParent is a title row followed by its ModelChild rows.
 * A tap on a model row hands that ModelChild to the value callback.
 */
public class VehicleModelAdapter extends GroupedChoiceAdapter<VehicleBrand.ModelChild> {

    /**
     * Takes the brand's ModelParent list and flattens it: parent, then its children.
     */
    @Override
    public void setData(List<? extends Object> data) {
        List<Object> list = new ArrayList<>();
        if (data != null) {
            for (Object o : data) {
                VehicleBrand.ModelParent parent = (VehicleBrand.ModelParent) o;
                list.add(parent);
                if (parent.son != null) {
                    list.addAll(parent.son);
                }
            }
        }
        selectedPosition = -1;
        super.setData(list);
    }

    @Override
    protected String titleOf(Object item) {
        if (!(item instanceof VehicleBrand.ModelParent)) {
            return null;
        }
        String name = ((VehicleBrand.ModelParent) item).name;
        return name == null ? "" : name;
    }

    @Override
    protected String nameOf(VehicleBrand.ModelChild model) {
        return model.name;
    }
}
