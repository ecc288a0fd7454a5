package welvania.libutils.bean

/**
 * 时间段：开始时间和结束时间（毫秒）
 */
data class TimeInfo(val startTime: Long, val endTime: Long)
