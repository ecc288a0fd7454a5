/*
 * Loads an image URL into an ImageView with Glide, showing the default head image while loading
 * and when loading fails.
 */
package com.obtetec.alateacher.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obtetec.alateacher.R

object AlaGlideUtils {
    /**
     * 加载
     */
    fun avatar(view: ImageView, imgUrl: String?){
        Glide.with(view)
            .load(imgUrl)
            .placeholder(R.mipmap.ic_default_head)
            .error(R.mipmap.ic_default_head)
            .into(view)
    }
}
