/*
 * Supplies one category filter to the store filter adapter. filterTitle gives the fixed heading 分类
 * (category), and filterList exposes the category entries. Each entry implements
 * SingleChoicePreference.SingleChoiceBean, so a single-choice list can show its title and identify
 * it by id.
 */
package com.evdevex.baoshihui.bean;

import com.evdevex.baoshihui.adapter.StoreFilterAdapter;
import com.evdevex.library.widget.preference.SingleChoicePreference;

import java.util.List;
import java.util.Locale;

public class ClassifyBean implements StoreFilterAdapter.StoreFilterListBean {
    /**
     * type : 2
     * list : [{"id":30,"title":"后备箱垫","sub":2},{"id":29,"title":"尾部装饰","sub":2},{"id":96,"title":"案例B","sub":2},{"id":95,"title":"案例A","sub":2},{"id":28,"title":"尾部保护","sub":2},{"id":23,"title":"贴膜","sub":2},{"id":21,"title":"尾部贴膜","sub":2},{"id":20,"title":"尾部隔热玻璃膜","sub":2},{"id":19,"title":"尾部可视玻璃膜","sub":2},{"id":18,"title":"侧门隔热玻璃膜","sub":2},{"id":17,"title":"侧门可视玻璃膜","sub":2},{"id":16,"title":"车门把手贴膜","sub":2},{"id":15,"title":"汽车贴膜","sub":2},{"id":14,"title":"挡风隔热贴膜","sub":2},{"id":13,"title":"挡风可视玻璃膜","sub":2},{"id":12,"title":"安全玻璃膜","sub":2},{"id":11,"title":"玻璃贴膜","sub":2},{"id":8,"title":"内饰护理","sub":2},{"id":5,"title":"日常养护","sub":2},{"id":4,"title":"座椅保护","sub":2},{"id":3,"title":"车内迷你吸尘器","sub":2},{"id":2,"title":"车门和后备箱防撞条","sub":2},{"id":1,"title":"汽车香水","sub":2}]
     */

    public int type;
    public List<ListBean> list;

    /**
     * Returns the field itself, not a copy, so later changes to list show up in the filter; the
     * result is null if list was never set.
     */
    @Override
    public List<? extends SingleChoicePreference.SingleChoiceBean> filterList() {
        return list;
    }

    @Override
    public String filterTitle() {
        return "分类";
    }

    /**
     * One category entry; id is a long here, while sub stays a String even though the sample value
     * is numeric.
     */
    public static class ListBean implements SingleChoicePreference.SingleChoiceBean {
        /**
         * id : 30
         * title : 后备箱垫
         * sub : 2
         */

        public long id;
        public String title;
        public String sub;

        @Override
        public long id() {
            return id;
        }

        /**
         * A fixed Locale.CHINA keeps the output independent of the device locale. For example, id
         * 30 with title 后备箱垫 gives "30_后备箱垫", and a null title gives "30_null".
         */
        @Override
        public String idString() {
            return String.format(Locale.CHINA, "%d_%s", id, title);
        }

        @Override
        public String text() {
            return title;
        }
    }
}
