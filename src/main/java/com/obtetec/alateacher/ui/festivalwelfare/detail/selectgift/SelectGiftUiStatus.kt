/*
 * Load phase of the package list; render reacts only to LoadSuccess and LoadFailed.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

enum class SelectGiftUiStatus {

    Idle,

    Loading,

    LoadSuccess,

    LoadFailed
}
