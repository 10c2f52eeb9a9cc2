package com.evdevex.baoshihui.adapter;

import com.evdevex.baoshihui.bean.VehicleBrand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Brand list grouped by initial. The data holds each group's key (a String, shown as a title row)
 * followed by its brands, so getData().indexOf(key) is the position of that group's title.
 */
public class VehicleBrandAdapter extends GroupedChoiceAdapter<VehicleBrand.Brand> {

    /**
     * Flattens the groups in the map's order: key, then its brands.
     */
    public void setBrandMapData(Map<String, List<VehicleBrand.Brand>> brandMap) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, List<VehicleBrand.Brand>> entry : brandMap.entrySet()) {
            list.add(entry.getKey());
            list.addAll(entry.getValue());
        }
        selectedPosition = -1;
        setData(list);
    }

    @Override
    protected String titleOf(Object item) {
        return item instanceof String ? (String) item : null;
    }

    @Override
    protected String nameOf(VehicleBrand.Brand brand) {
        return brand.name;
    }
}
