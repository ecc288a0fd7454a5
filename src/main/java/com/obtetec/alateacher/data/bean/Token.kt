/*
 * Holds a token string and its expire value, both nullable, as a Model of User.
 */
package com.obtetec.alateacher.data.bean

import com.obtetec.alateacher.data.bean.base.Model

data class Token(

        val token: String?,

        val expire: Int?

) : Model<User>()
