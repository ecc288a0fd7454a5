/*
 * Abstract base class that subclasses construct with an optional md5 argument.
 */
package com.obtetec.alateacher.data.bean.requestdto

abstract class BaseDto(
    md5: String? = null,
)
