/*
 * Response wrapper holding an item total and an item list, on top of BasePojo.
 */
package com.obtetec.alateacher.data.bean.base

class ListModel<T> : BasePojo() {

    val data: DataModel<T>? = null

    class DataModel<T>(val total: Int, list: MutableList<out T>) {
        /**
         * This unchecked cast keeps the same list object but types it as read-write.
         */
        val list: MutableList<T> = list as MutableList<T>
    }
}
