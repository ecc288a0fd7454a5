/*
 * Holds an optional post id, post type and receiving user id.
 */
package com.obtetec.alateacher.ui.push.bean

data class MessageInfo(
    val postId: Int? = null,
    val postType: Int? = null,
    val receiveUserId: String? = null
)
