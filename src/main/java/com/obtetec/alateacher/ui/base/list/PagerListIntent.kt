/*
 * User actions the fragment sends to the view model's userIntent.
 */
package com.obtetec.alateacher.ui.base.list

sealed class PagerListIntent {
    object FetchData : PagerListIntent()
    object Refresh : PagerListIntent()
    class FilterData(val filterStr: String?) : PagerListIntent()
}
