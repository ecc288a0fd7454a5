/*
 * Hosts the sign-up flow in a single fragment container and picks the first screen from the intent
 * extras. With no child activities it opens the sign-up form directly. Otherwise it opens a
 * child-activity picker in select mode.
 */
package com.obtetec.alateacher.ui.csactivity.signup

import android.os.Bundle

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.databinding.FragmentContainerBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CSActSignUpActivity : Hilt_CSActSignUpActivity<FragmentContainerBinding>(FragmentContainerBinding::inflate) {
    companion object {
        const val BK_CHILD_ACT_LIST_INFO = "bk_child_act_list_info"
    }
    /**
     * The "bk_act_info" extra is required: the !! throws on first access if it is missing, and the
     * lazy delegate reads the intent only once.
     */
    val csActInfo: CSActInfo by lazy { intent.getParcelableExtra<CSActInfo>("bk_act_info")!! }
    /**
     * This extra is optional, and both null and an empty list lead onCreate to the direct sign-up
     * form.
     */
    private val childActList: ArrayList<ChildCSActInfo>? by lazy { intent.getParcelableArrayListExtra<ChildCSActInfo>(BK_CHILD_ACT_LIST_INFO) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "报名信息填阅"
        showActionBarHome()
        val acList = childActList
        if (acList == null || acList.isEmpty()) { // 无子活动，直接报名
            replaceFragment(CSActSignUpFragment.newInstance(), R.id.fl_container)
        } else { // 有子活动，先选择子活动
            replaceFragment(CsChildActFragment.newInstance(OpType.Select, acList), R.id.fl_container)
        }
    }
}
