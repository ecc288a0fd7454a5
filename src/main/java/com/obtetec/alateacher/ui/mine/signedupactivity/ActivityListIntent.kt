/*
 * Intents sent to the activity list logic; fetching icon data is the only one.
 */
package com.obtetec.alateacher.ui.mine.signedupactivity

sealed class ActivityListIntent {

    object FetchIconData : ActivityListIntent()
}
