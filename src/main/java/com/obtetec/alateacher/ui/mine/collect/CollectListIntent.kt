/*
 * Intents the collection screen sends to its view model; the only one is a category fetch.
 */
package com.obtetec.alateacher.ui.mine.collect

sealed class CollectListIntent {
    object FetchCategoryData : CollectListIntent()
}
