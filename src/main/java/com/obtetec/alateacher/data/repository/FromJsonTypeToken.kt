/*
 * Declares a Gson TypeToken subclass whose captured generic type is Any.
 */
package com.obtetec.alateacher.data.repository

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any>()
