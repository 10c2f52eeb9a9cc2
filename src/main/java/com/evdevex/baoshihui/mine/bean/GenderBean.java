/*
 * Adapts a gender option to SingleChoicePreference's choice interface. The numeric id is returned
 * both as a long and as its decimal string, and name is the shown text.
 */
package com.evdevex.baoshihui.mine.bean;

import com.evdevex.library.widget.preference.SingleChoicePreference;

/**
 * 性别选项：1 男，2 女
 */
public class GenderBean implements SingleChoicePreference.SingleChoiceBean {
    public long id;
    public String name;

    public GenderBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String idString() {
        return String.valueOf(id);
    }

    @Override
    public String text() {
        return name;
    }
}
