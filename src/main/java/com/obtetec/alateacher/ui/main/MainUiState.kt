/*
 * Immutable main-screen snapshot holding a status plus banner, weather and organization data;
 * every field has a default, so MainUiState() means Idle with no data.
 */
package com.obtetec.alateacher.ui.main

import com.obtetec.alateacher.data.bean.Banner
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.WeatherInfo

data class MainUiState(
    val status: MainUiStatus = MainUiStatus.Idle,
    val bannerList: List<Banner>? = null,
    val weatherInfo: WeatherInfo? = null,
    val orgListInfo: List<OrganizationInfo>? = null
)
