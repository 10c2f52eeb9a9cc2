/*
 * Wraps one private SharedPreferences file. put chooses the typed setter by the value's runtime
 * type and commits with apply; getSharedPreference returns whatever is stored or the given
 * default. The caller must cast the result to the type that was saved.
 */
package com.evdevex.baoshihui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的读写
 */
public class SharedPreferencesHelper {

    private SharedPreferences sharedPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型存放
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Integer, Boolean, Float and Long keep their type. Any other value, such as a Double, is
        // stored as its toString, so it comes back as a String.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // A null value removes the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取数据，没有保存过时返回默认值
     */
    public Object getSharedPreference(String key, Object defaultObject) {
        // Returns the stored object with its saved type. Example: after put("count", 3) this
        // returns Integer 3. A missing key returns defaultObject, whose type is not checked
        // against anything.
        Object value = sharedPreferences.getAll().get(key);
        return value != null ? value : defaultObject;
    }

    /**
     * 清除所有数据
     */
    public void clear() {
        // Removes every key in this file, not only keys written through this helper.
        sharedPreferences.edit().clear().apply();
    }
}
