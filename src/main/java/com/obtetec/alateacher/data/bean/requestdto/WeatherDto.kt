/*
 * Request body holding only the city name for a weather lookup.
 */
package com.obtetec.alateacher.data.bean.requestdto

data class WeatherDto(val cityName: String)
