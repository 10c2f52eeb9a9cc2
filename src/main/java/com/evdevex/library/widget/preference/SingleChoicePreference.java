/*
 * Holds the single-choice item contract: a numeric id, its string form and display text.
 * SimpleSingleChoiceBean is a fixed implementation of that contract. The private constructor stops
 * instances of the holder class itself.
 */
package com.evdevex.library.widget.preference;

/**
 * 单选项的数据约定：单选列表（如 BottomSingleChoiceDialog）中每一项提供 id 和显示的文字。
 */
public class SingleChoicePreference {

    private SingleChoicePreference() {
    }

    /**
     * 单选项
     */
    public interface SingleChoiceBean {
        long id();

        String idString();

        String text();
    }

    /**
     * 只有 id 和文字的单选项
     */
    public static class SimpleSingleChoiceBean implements SingleChoiceBean {
        private final long id;
        private final String text;

        public SimpleSingleChoiceBean(long id, String text) {
            this.id = id;
            this.text = text;
        }

        @Override
        public long id() {
            return id;
        }

        @Override
        public String idString() {
            // The decimal form of id, e.g. 42 gives "42".
            return String.valueOf(id);
        }

        @Override
        public String text() {
            return text;
        }
    }
}
