/*
 * Holds one weather record for a location and city, with high and low temperature, day and night
 * text, UV index, precipitation and humidity, all kept as strings.
 */
package com.obtetec.alateacher.data.bean

/**
 * The creator and modifier id and name fields are typed Any?, so they accept null or any object.
 */
data class WeatherInfo(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: Any?,
    val createUserName: Any?,
    val modifyTime: String,
    val modifyUserId: Any?,
    val modifyUserName: Any?,
    val id: Int,
    val location: String,
    val cityName: String,
    val tempMax: String,
    val tempMin: String,
    val textDay: String,
    val textNight: String,
    val uvIndex: String,
    val precip: String,
    val humidity: String
)
