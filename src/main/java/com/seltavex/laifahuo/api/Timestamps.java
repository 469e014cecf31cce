/*
 * Produces timestamps as strings: the current time in whole seconds, or the start of a given
 * yyyy-MM-dd day in milliseconds.
 */
package com.seltavex.laifahuo.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 获取当前时间戳（秒）或将日期转为时间戳（毫秒）
 */
public class Timestamps {

    /**
     * 获取当前时间的时间戳
     * @return 返回String类型当前时间对应的秒级时间戳
     */
    public static String getCurrentTimestamp() {
        // 返回当前时间的时间戳
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 将"yyyy-MM-dd"格式的时间转为时间戳
     * @param   dateString      "yyyy-MM-dd"格式String类型日期
     * @return      返回毫秒级时间戳，解析失败返回null
     */
    public static String parseDateToTimestamp(String dateString) {
        // The pattern is parsed in the device's default time zone, so the same date string gives
        // different milliseconds on devices set to different zones.
        String dateFormat = "yyyy-MM-dd";

        // 创建一个SimpleDateFormat对象，指定日期时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            // 将日期时间字符串转换为Date对象
            Date date = sdf.parse(dateString);

            // 将Date对象转换为时间戳
            long timestamp = date.getTime();

            // 返回时间戳
            return String.valueOf(timestamp);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get null rather than an exception when the text does not match the pattern.
            return null;
        }
    }
}
