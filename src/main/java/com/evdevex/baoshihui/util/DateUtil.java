package com.evdevex.baoshihui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 把服务端的时间戳（秒）格式化成字符串
     *
     * @param timestamp 秒数，如 "1546272000"
     * @param pattern   如 "yyyy-MM-dd HH:mm"
     */
    public static String getDateString(String timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(timestamp) * 1000L));
    }
}
