/*
 * Hosts CsChildActFragment in fl_container in modify mode, so the sign-up fragment works on an
 * existing registration. The caller must put the child list, activity id and involve id into the
 * intent under the companion keys. The lazy fields read them only when initView builds the
 * fragment.
 */
package com.obtetec.alateacher.ui.csactivity.detail

import android.os.Bundle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.databinding.FragmentContainerBinding
import com.obtetec.alateacher.ui.csactivity.signup.CsChildActFragment
import com.obtetec.alateacher.ui.csactivity.signup.OpType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyChildActInfoActivity :
    Hilt_ModifyChildActInfoActivity<FragmentContainerBinding>(FragmentContainerBinding::inflate) {

    /**
     * Keys shared with the callers that start this screen; each must be present, because the
     * fields below assert non-null.
     */
    companion object {
        const val BK_CHILD_ACT_INFO = "bk_child_act_info"
        const val BK_ACT_ID = "bk_act_id"
        const val BK_INVOLVE_ID = "bk_involve_id"
    }

    private val childActList: ArrayList<ChildCSActInfo> by lazy {
        intent.getParcelableArrayListExtra(BK_CHILD_ACT_INFO)!!
    }

    private val actId: String by lazy {
        intent.getStringExtra(BK_ACT_ID)!!
    }

    private val involveId: String by lazy {
        intent.getStringExtra(BK_INVOLVE_ID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle("修改报名")
        showActionBarHome()
        replaceFragment(
            CsChildActFragment.newInstance(OpType.Modify, childActList, actId, involveId),
            R.id.fl_container
        )
    }
}
