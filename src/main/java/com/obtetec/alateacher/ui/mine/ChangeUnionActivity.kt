/*
 * Shows the user's current organization chain, lets them pick a new union from a tree dialog, and
 * submits a change request for it. On creation the current chain from UserRepo fills up to four
 * labels, and the union tree loads asynchronously. Once loading succeeds, the select button opens
 * the dialog with this activity as its click listener. A leaf click rebuilds newUnionInfo as the
 * root-to-leaf path, renders it and enables submit. Submitting asks for confirmation and then
 * sends the last path entry, so newUnionInfo is the state shared between rendering and submission.
 */
package com.obtetec.alateacher.ui.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.data.repository.UnionRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ChangeUnionBinding
import com.obtetec.alateacher.ui.register.unionlist.TreeListViewAdapter
import com.obtetec.alateacher.ui.register.unionlist.UnionListDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class ChangeUnionActivity :
    Hilt_ChangeUnionActivity<ChangeUnionBinding>(ChangeUnionBinding::inflate), TreeListViewAdapter.OnTreeNodeClickListener {

    /**
     * Assigned only after a successful load, and read only inside the click listener that is
     * registered after that assignment.
     */
    private lateinit var unionList: List<UnionInfo>

    @Inject
    lateinit var unionRepo: UnionRepo
    /**
     * Root-to-leaf path of the most recent leaf pick, rebuilt on every pick; its last element is
     * the union that gets submitted.
     */
    private val newUnionInfo = mutableListOf<UnionInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showActionBarHome()
        title = "更换工会"
        initView()
    }

    private fun initView() {
        showOriginalOrgInfo()
        getUnionList()
        binding.btnSubmit.setOnClickListener {
            showConfirmSubmitDialog()
        }
    }

    private fun showOriginalOrgInfo() {
        // The !! throws if the repo returns null, failing onCreate. An empty list hides all four
        // labels. Otherwise labels fill by index: a two-entry list shows the first two and hides
        // the third and fourth.
        val userOrgInfoList = UserRepo.getUserOrgInfoList()!!
        if (userOrgInfoList.isNotEmpty()) {
            val info = userOrgInfoList[0]
            binding.tvUnionName.visibility = View.VISIBLE
            binding.tvUnionName.text = info.orgName

            if (userOrgInfoList.size > 1) {
                val info = userOrgInfoList[1]
                binding.tvUnionNameSecond.visibility = View.VISIBLE
                binding.tvUnionNameSecond.text = info.orgName
            } else {
                binding.tvUnionNameSecond.visibility = View.INVISIBLE
            }

            if (userOrgInfoList.size > 2) {
                val info = userOrgInfoList[2]
                binding.tvUnionNameThird.visibility = View.VISIBLE
                binding.tvUnionNameThird.text = info.orgName
            } else {
                binding.tvUnionNameThird.visibility = View.INVISIBLE
            }

            if (userOrgInfoList.size > 3) {
                val info = userOrgInfoList[3]
                binding.tvUnionNameFour.visibility = View.VISIBLE
                binding.tvUnionNameFour.text = info.orgName
            } else {
                binding.tvUnionNameFour.visibility = View.INVISIBLE
            }
        } else {
            binding.tvUnionName.visibility = View.INVISIBLE
            binding.tvUnionNameSecond.visibility = View.INVISIBLE
            binding.tvUnionNameThird.visibility = View.INVISIBLE
            binding.tvUnionNameFour.visibility = View.INVISIBLE
        }
    }

    private fun getUnionList() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                unionList = unionRepo.getUnionListNoFlow()
                // The listener is set only after the list loads, so before loading or after a
                // failure this code gives the button no handler.
                binding.btnSelectNewUnion.setOnClickListener {
                    //显示选择新工会的弹窗 列表中列出待选工会
                    val dialog =
                        UnionListDialog.newInstance("选择工会", unionList as ArrayList<UnionInfo>, this@ChangeUnionActivity)
                    dialog.show(supportFragmentManager)
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    override fun onTreeItemClick(node: UnionInfo, position: Int) {
        // Non-leaf nodes are ignored, so only a leaf can become the new union.
        if (node.isLeaf) {
            renderNewUnionInfo(node)
        }
    }

    private fun renderNewUnionInfo(unionInfo: UnionInfo) {
        newUnionInfo.clear()
        newUnionInfo.add(unionInfo)
        // Walks up parentNode and prepends each ancestor. For leaf C under B under root A, the
        // list goes [C], then [B, C], then [A, B, C].
        var parent = unionInfo.parentNode
        while (parent != null) {
            newUnionInfo.add(0, parent)
            parent = parent.parentNode
        }
        Argos.d(newUnionInfo)
        // The root always goes in the first label. Only four levels have labels, so levels below
        // the fourth are not shown.
        newUnionInfo.first().let {
            binding.tvNewUnionName.text = it.orgName
        }
        if (newUnionInfo.size > 1) {
            newUnionInfo[1].let {
                binding.tvNewUnionNameSecond.visibility = View.VISIBLE
                binding.tvNewUnionNameSecond.text = it.orgName
            }
            if (newUnionInfo.size > 2) {
                newUnionInfo[2].let {
                    binding.tvNewUnionNameThird.visibility = View.VISIBLE
                    binding.tvNewUnionNameThird.text = it.orgName
                }
            } else {
                binding.tvNewUnionNameThird.visibility = View.INVISIBLE
            }

            if (newUnionInfo.size > 3) {
                newUnionInfo[3].let {
                    binding.tvNewUnionNameFour.visibility = View.VISIBLE
                    binding.tvNewUnionNameFour.text = it.orgName
                }
            } else {
                binding.tvNewUnionNameFour.visibility = View.INVISIBLE
            }
        } else {
            binding.tvNewUnionNameSecond.visibility = View.INVISIBLE
            binding.tvNewUnionNameThird.visibility = View.INVISIBLE
            binding.tvNewUnionNameFour.visibility = View.INVISIBLE
        }
        // Submit is enabled only here, after newUnionInfo holds a path, because submitRequest
        // reads last() from it.
        binding.btnSubmit.isEnabled = true
    }

    private fun showConfirmSubmitDialog() {
        SmartDialog.ensure()
            .config {
                title("确认提交？")
                message("     主席审批过程中不可再次提交更换工会申请，所以请谨慎选择需更换的工会。")
                cancelBtnLabel("我再想想")
                confirmBtnLabel("确定并继续")
                // The dialog is dismissed before the request starts, and cancelling never reaches
                // submitRequest.
                confirmBtnListener {
                    it.dismiss()
                    submitRequest()
                }
            }.create(this).show()
    }

    private fun submitRequest() {
        lifecycleScope.launch {
            try {
                // last() is the chosen leaf; its id is sent as a string along with its orgName.
                unionRepo.submitChangeUnionRequest(
                    newUnionInfo.last().id.toString(),
                    newUnionInfo.last().orgName
                )
                ToastUtils.showToast("提交成功")
                // The screen closes only on success. A failure shows the exception message and
                // keeps the selection, so the user can submit again.
                finish()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }
}
