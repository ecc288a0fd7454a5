/*
 * Converts between date-time text, Date objects and epoch-millisecond timestamps with
 * SimpleDateFormat, and compares them with the current time. Most methods use the patterns
 * "yyyy-MM-dd HH:mm:ss" and "yyyy-MM-dd". Friendly-text helpers describe a timestamp relative to
 * now with Chinese labels, using today and yesterday ranges built from Calendar. Each call creates
 * its own formatter, and the default formatters use the device locale.
 */
package welvania.libutils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import welvania.libutils.bean.TimeInfo

object RbDateUtils {
    /**
     * Milliseconds in one day: 60*60*24*1000 = 86,400,000, which fits in an Int.
     */
    const val DAYS = 60 * 60 * 24 * 1000
    /**
     * Returns empty text for null. Otherwise it parses the full "yyyy-MM-dd HH:mm:ss" form and
     * reformats it without seconds.
     */
    fun showFriendlyTime(time: String?): String? {
        if (time == null) return ""
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        getDate(time)?.let { return sdf.format(it) }
        return time
    }

    fun showFriendlyStartEndTime(startTime: String, endTime: String): String {
        return showFriendlyTime(startTime) + "~" + showFriendlyTime(endTime)
    }

    fun getTimeStamp(
        dateTimeStr: String,
        sdf: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ),
    ): Long {
        // Text that cannot be parsed with the pattern makes parse throw ParseException.
        val date = sdf.parse(dateTimeStr)
        return date!!.time
    }

    fun getFullFormatTimeStamp(dateTimeStr: String): Long {
        return getTimeStamp(
            dateTimeStr, SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
        )
    }

    /**
     * Parses with the full pattern including seconds, so text without seconds does not parse.
     */
    fun isAfterNow(dateTimeStr: String): Boolean {
        val date = getDate(dateTimeStr)
        return date!!.after(nowDate())
    }

    fun isAfterNow(timeStamp: Long): Boolean {
        return timeStamp > System.currentTimeMillis()
    }

    fun isBeforeNow(dateTimeStr: String): Boolean {
        val date = getDate(dateTimeStr)
        return date!!.before(nowDate())
    }

    fun isBeforeNow(timeStamp: Long): Boolean {
        return timeStamp < System.currentTimeMillis()
    }

    /**
     * The text overloads of isAfterNow and isBeforeNow rely on this default full pattern.
     */
    fun getDate(
        dateTimeStr: String,
        format: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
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
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timeStamp))
    }

    /**
     * Parses full date-time text to a timestamp, then reformats only the date part.
     */
    fun getYMDString(fullTimeStr: String): String {
        return getYMDString(getFullFormatTimeStamp(fullTimeStr))
    }

    fun getFullTimeString(timeStamp: Long): String {
        return SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Date(timeStamp))
    }

    /**
     * Splits a count of seconds into days, hours, minutes and seconds and appends only the
     * non-zero parts. For example, 3725 gives 1小时2分5秒 and 0 gives empty text.
     */
    fun getTimeUsedString(timeUsed: Int): String {
        var sec = timeUsed
        var min = 0
        var hour = 0
        var day = 0
        // Each larger unit is split out only when the smaller one reaches its limit, so 59 stays
        // as 59秒.
        if (sec >= 60) {
            min = sec / 60
            sec %= 60
            if (min >= 60) {
                hour = min / 60
                min %= 60
                if (hour >= 24) {
                    day = hour / 24
                    hour %= 24
                }
            }
        }
        var strHour = ""
        if (day > 0) {
            strHour += "$day" + "天"
        }
        if (hour > 0) {
            strHour += "" + hour + "小时"
        }
        if (min > 0) {
            strHour += "" + min + "分"
        }
        if (sec > 0) {
            strHour += "" + sec + "秒"
        }
        return strHour
    }

    /*
    ** 显示发表时间文本信息
    */
    fun getTimestampString(strTime: String, formatType: String): String {
        // Parses with the caller's pattern in the default locale. The parsed time is then measured
        // against now.
        val simpleDateFormat = SimpleDateFormat(formatType)
        val time = simpleDateFormat.parse(strTime).time
        val curTime = getCurLongTime()
        val timeDiff: Long = curTime - time
        // Anything less than five minutes old gives 刚刚. A future time gives a negative difference
        // and also lands here.
        return if (timeDiff < 5 * 60 * 1000) {
            "刚刚"
        } else {
            val formatTime: String
            // Picks the output pattern: time only for today, 昨天 plus time for yesterday, month-day
            // for earlier this year, and the full date otherwise.
            formatTime = if (isSameDay(time)) {
                "HH:mm"
                //发表时间在今天
            } else if (isYesterday(time)) {
                "昨天 HH:mm"
                //发表时间在昨天
            } else {
                val isCurYear: Boolean = isCurYear(simpleDateFormat.parse(strTime))
                if (isCurYear) {
                    "MM-dd HH:mm"
                    //发表时间是今年除今天、昨天
                } else "yyyy-MM-dd HH:mm" //发表时间在其他年
            }
            val format = SimpleDateFormat(formatTime, Locale.CHINA)
            format.format(
                simpleDateFormat
                    .parse(strTime)
            )
        }
    }

    /**
     * 获取文件名
     */
    fun getCreateFileName(prefix: String): String {
        // The name is the prefix followed by the current time down to milliseconds, 17 digits in
        // all.
        val time: Long = System.currentTimeMillis()
        val format = SimpleDateFormat(
            "yyyyMMddHHmmssSSS",
            Locale.getDefault()
        ) //如果不需要后面的毫秒则把SSS去掉即可
        val date = format.format(time)
        return prefix + date
    }

    /**
     * 判断时间是否是同一天
     */
    fun isSameDay(time: Long): Boolean {
        val startAndEndTime: TimeInfo = getTodayStartAndEndTime()
        // Both bounds are exclusive.
        return (time > startAndEndTime.startTime
                && time < startAndEndTime.endTime)
    }

    private fun isYesterday(inputTime: Long): Boolean {
        val startAndEndTime: TimeInfo =
            getYesterdayStartAndEndTime()
        return (inputTime > startAndEndTime.startTime
                && inputTime < startAndEndTime.endTime)
    }

    /**
     * Compares the calendar year of the given date with the current year.
     */
    private fun isCurYear(date: Date): Boolean {
        val instance: Calendar = GregorianCalendar.getInstance()
        instance.time = date
        val year: Int = instance[Calendar.YEAR]
        val calendar: Calendar = GregorianCalendar.getInstance()
        calendar.time = Date()
        val curYear: Int = calendar[Calendar.YEAR]
        return year == curYear
    }

    /**
     * Builds today's range from 00:00:00.000 to 23:59:59.999 in the default time zone, using two
     * Calendar instances.
     */
    fun getTodayStartAndEndTime(): TimeInfo {
        val todayStart: Calendar = Calendar.getInstance()
        todayStart[Calendar.HOUR_OF_DAY] = 0
        todayStart[Calendar.MINUTE] = 0
        todayStart[Calendar.SECOND] = 0
        todayStart[Calendar.MILLISECOND] = 0
        val startTime: Long = todayStart.time.time
        val todayEnd: Calendar = Calendar.getInstance()
        todayEnd[Calendar.HOUR_OF_DAY] = 23
        todayEnd[Calendar.MINUTE] = 59
        todayEnd[Calendar.SECOND] = 59
        todayEnd[Calendar.MILLISECOND] = 999
        val endTime: Long = todayEnd.time.time
        return TimeInfo(startTime, endTime)
    }

    /**
     * Same as today's range after moving each Calendar back one day, so Calendar handles month and
     * year boundaries.
     */
    private fun getYesterdayStartAndEndTime(): TimeInfo {
        val yesterdayStart: Calendar = Calendar.getInstance()
        yesterdayStart.add(Calendar.DAY_OF_MONTH, -1)
        yesterdayStart[Calendar.HOUR_OF_DAY] = 0
        yesterdayStart[Calendar.MINUTE] = 0
        yesterdayStart[Calendar.SECOND] = 0
        yesterdayStart[Calendar.MILLISECOND] = 0
        val startTime: Long = yesterdayStart.time.time
        val yesterdayEnd: Calendar = Calendar.getInstance()
        yesterdayEnd.add(Calendar.DAY_OF_MONTH, -1)
        yesterdayEnd[Calendar.HOUR_OF_DAY] = 23
        yesterdayEnd[Calendar.MINUTE] = 59
        yesterdayEnd[Calendar.SECOND] = 59
        yesterdayEnd[Calendar.MILLISECOND] = 999
        val endTime: Long = yesterdayEnd.time.time
        return TimeInfo(startTime, endTime)
    }

    fun getCurLongTime(): Long{
        return System.currentTimeMillis()
    }
}
