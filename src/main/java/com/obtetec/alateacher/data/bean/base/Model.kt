/*
 * Wraps one data value of any type, on top of BasePojo.
 */
package com.obtetec.alateacher.data.bean.base

open class Model<T> : BasePojo() {
    val data: T? = null
}
