/*
 * States a MainUiState can carry: Idle, one per received data kind, or guest-mode rendering.
 */
package com.obtetec.alateacher.ui.main

enum class MainUiStatus {
    Idle,
    BannerDataReceived,
    WeatherDataReceived,
    OrgInfoReceived,
    RenderGuestModeView
}
