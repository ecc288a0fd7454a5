/*
 * Defines the fixed set of navigation destinations, each pairing a route string with an icon
 * resource and a display title.
 */
package com.obtetec.alateacher.ui.main

import com.obtetec.alateacher.R

/**
 * Each route equals its object's name.
 */
sealed class NavigationItem(var route: String, var icon: Int, var title: String) {

    /**
     * All five entries use the same icon resource.
     */
    object StyleList : NavigationItem("StyleList", R.mipmap.ic_menu_style_list, "风采榜")
    object UnionVoice : NavigationItem("UnionVoice", R.mipmap.ic_menu_style_list, "工会之声")
    object AlaTeacherCode : NavigationItem("AlaTeacherCode", R.mipmap.ic_menu_style_list, "阿拉教师码")
    object Profile : NavigationItem("Profile", R.mipmap.ic_menu_style_list, "个人中心")
    object CreditRating : NavigationItem("CreditRating", R.mipmap.ic_menu_style_list, "信用评价")
}
