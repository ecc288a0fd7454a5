/*
 * Parses and formats local date-time text with SimpleDateFormat, and compares parsed dates or
 * epoch-millisecond timestamps with the current clock. String inputs go through getDate, which
 * uses the full "yyyy-MM-dd HH:mm:ss" pattern, or through getTimeStamp, which is date-only by
 * default. The string overloads of isAfterNow, isBeforeNow and getYMDString build on those two.
 * Every call creates its own formatter, so the object holds no shared state.
 */
package com.obtetec.alateacher.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object AlaDateUtils {
    /**
     * Reduces a full date-time string to minute precision by parsing and reformatting it, so a
     * time of 13:45:30 comes back as 13:45.
     */
    fun showFriendlyTime(time: String): String {
        val minuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = getDate(time)
        var result = time
        date?.apply {
            result = minuteFormat.format(this)
        }
        return result
    }

    fun getTimeStamp(
        dateTimeStr: String,
        sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    ): Long {
        // With the default date-only pattern, the result is local midnight of that day.
        val date = sdf.parse(dateTimeStr)
        return date!!.time
    }

    fun getFullFormatTimeStamp(dateTimeStr: String): Long {
        return getTimeStamp(dateTimeStr, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
    }

    fun isAfterNow(dateTimeStr: String): Boolean {
        return getDate(dateTimeStr)!!.after(nowDate())
    }

    fun isAfterNow(timeStamp: Long) = timeStamp > System.currentTimeMillis()

    fun isBeforeNow(dateTimeStr: String): Boolean {
        return getDate(dateTimeStr)!!.before(nowDate())
    }

    fun isBeforeNow(timeStamp: Long) = timeStamp < System.currentTimeMillis()

    fun getDate(
        dateTimeStr: String, format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    ): Date? {
        return format.parse(dateTimeStr)
    }

    fun nowDate(): Date {
        return Calendar.getInstance().time
    }

    fun getNowTimeStamp(): Long {
        return Calendar.getInstance().time.time
    }

    fun getYMDString(timeStamp: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(Date(timeStamp))
    }

    fun getYMDString(fullTimeStr: String): String {
        return getYMDString(getFullFormatTimeStamp(fullTimeStr))
    }

    fun getFullTimeString(timeStamp: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(timeStamp))
    }

    // Formats a duration given in seconds as days, hours, minutes and seconds
    fun getTimeUsedString(timeUsed: Int): String {
        var second = timeUsed
        var min = 0
        var hour = 0
        var day = 0

        // A larger unit is split off only when the smaller one reaches its limit. For example,
        // 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes.
        if (second >= 60) {
            min = second / 60
            second %= 60
            if (min >= 60) {
                hour = min / 60
                min %= 60
                if (hour >= 24) {
                    day = hour / 24
                    hour %= 24
                }
            }
        }

        // Zero units are left out, so 0 seconds gives an empty string and 3600 gives only the hour
        // part.
        var result = ""
        if (day > 0) result += "$day" + "\u5929"
        if (hour > 0) result += "$hour" + "\u5c0f\u65f6"
        if (min > 0) result += "$min" + "\u5206"
        if (second > 0) result += "$second" + "\u79d2"
        return result
    }
}
