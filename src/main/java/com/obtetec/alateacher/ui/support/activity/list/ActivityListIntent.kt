/*
 * Intents sent to the activity list view model; FetchIconData requests categories.
 */
package com.obtetec.alateacher.ui.support.activity.list

sealed class ActivityListIntent {
    object FetchIconData : ActivityListIntent()
}
