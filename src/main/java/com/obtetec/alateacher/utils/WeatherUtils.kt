/*
 * Formats weather info as one line, e.g. day Sunny, night Rain, 10 to 20 gives "Sunny转Rain
 * 10~20℃"; equal texts appear once, null gives null.
 */
package com.obtetec.alateacher.utils

import com.obtetec.alateacher.data.bean.WeatherInfo

object WeatherUtils {
    fun parse(weatherInfo: WeatherInfo?): String? {
        return weatherInfo?.run {
            if(textDay != textNight) {
                "${textDay}转$textNight $tempMin~$tempMax℃"
            }else {
                "$textDay $tempMin~$tempMax℃"
            }
        }
    }
}
