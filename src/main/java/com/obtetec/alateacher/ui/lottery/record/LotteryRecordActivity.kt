/*
 * Shows a list of lottery records and lets the user act on each row. The first button either
 * confirms receipt or edits the delivery address, depending on the row's status. The second button
 * shows the logistics number with a copy option, and the contact text opens the dialer. Actions
 * reach the view model as intents launched in lifecycleScope. Its UI state is rendered to toggle
 * the loading indicator, then refresh the list or toast an error.
 */
package com.obtetec.alateacher.ui.lottery.record

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.LotteryLog
import com.obtetec.alateacher.ui.toDialView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

/**
 * Description ：抽奖记录列表
 **/
@AndroidEntryPoint
class LotteryRecordActivity : Hilt_LotteryRecordActivity<LotteryRecordViewModel, LotteryLog>() {

    companion object{
        /**
         * Intent extra key for the record type; onCreate reads it with a default of 0 when the
         * extra is absent.
         */
        const val BK_TYPE = "bk_type"
    }

    override val viewModel: LotteryRecordViewModel by viewModels()

    override val mAdapter: BaseQuickAdapter<LotteryLog, BaseViewHolder> by lazy {
        LotteryRecordListAdapter()
    }

    override val mOnItemClickListener: OnItemClickListener by lazy {
        OnItemClickListener { _, _, position ->

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

        // The type is handed to the view model before the state is collected and before loadData
        // is called.
        viewModel.setRecordType(intent.getIntExtra(BK_TYPE, 0))

        // Every emitted state goes to render, with this activity passed to collectIn as the owner.
        viewModel.lotteryRecordUiState.collectIn(this, action = ::render)

        loadData()
    }

    private fun initView() {
        setTitle(R.string.my_lottery_record)
        showActionBarHome()

        // Child clicks are dispatched on the clicked view's id, and the row is looked up by
        // position in the adapter's current data on each click.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.button1 ->{
                    // Status 3 leads to the confirm-receipt dialog; any other status opens the
                    // address editor prefilled with the row's name, phone and address, with the id
                    // passed as text.
                    if(mAdapter.data[position].status == 3)
                        showConfirmReceivedDialog(mAdapter.data[position].id.toString())
                    else {
                        mAdapter.data[position].let {
                            showUpdateAddressDialog(
                                it.id.toString(),
                                it.userName,
                                it.userMobile,
                                it.userAddress
                            )
                        }
                    }
                }
                R.id.button2 ->{
                    val logisticsName: String = mAdapter.data[position].logisticsName!!
                    val sendPackageNumber: String = mAdapter.data[position].sendPackageNumber!!
                    showLogisticsNumDialog(logisticsName, sendPackageNumber)
                }
                R.id.tv_contact ->{
                    // 拨号
                    toDialView(mAdapter.data[position].supplierMobile.toString())
                }
            }
        }
    }

    private fun render(uiState: LotteryRecordUiState) {
        // Busy states show the loading indicator; success states hide it and call refresh; failure
        // states hide it and toast errMsg; Idle changes nothing.
        when (uiState.status) {
            LotteryRecordUiStatus.Idle -> {}
            LotteryRecordUiStatus.UpdatingAddress ->{
                showLoading()
            }
            LotteryRecordUiStatus.UpdateAddressSuccess ->{
                dismissLoading()
                refresh()
            }
            LotteryRecordUiStatus.UpdateAddressFailed ->{
                dismissLoading()
                ToastUtils.showToast(uiState.errMsg)
            }
            LotteryRecordUiStatus.ConfirmingReceived ->{
                showLoading()
            }
            LotteryRecordUiStatus.ConfirmReceiveSuccess ->{
                dismissLoading()
                refresh()
            }
            LotteryRecordUiStatus.ConfirmReceiveFailed ->{
                dismissLoading()
                ToastUtils.showToast(uiState.errMsg)
            }
        }
    }

    /**
     * 物流编号弹窗
     */
    private fun showLogisticsNumDialog(name: String, num: String) {
        SmartDialog.ensure().config{
            // The message joins the carrier name and the number with a full-width colon; the
            // cancel button only closes, and only the confirm button copies.
            message(name + "：" + num)
            cancelBtnLabel("确定")
            cancelBtnLabelStyle(TextStyle(R.color.c_39, 14f, false))
            confirmBtnLabel("复制单号")
            confirmBtnLabelStyle(TextStyle(R.color.c_39, 14f, false))
            confirmBtnListener{dialog ->
                dialog.dismiss()
                //获取剪贴板管理器：
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData: ClipData = ClipData.newPlainText(name, num)
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtils.showToast("复制成功~")
            }
        }
        .create(this).show()
    }

    /**
     * 确认收货弹窗
     */
    private fun showConfirmReceivedDialog(id: String) {
        SmartDialog.ensure().config {
            message("是否确认收货?")
            confirmBtnListener { dialog ->
                dialog.dismiss()
                // The dialog is dismissed first, then the id goes to confirmReceived, which sends
                // the ConfirmReceived intent.
                confirmReceived(id)
            }
        }.create(this).show()
    }

    /**
     * 修改地址弹窗
     */
    private fun showUpdateAddressDialog(id: String, name: String, phone: String?, address: String?) {
        // The dialog returns the edited values through the listener; the activity only forwards
        // them as an UpdateAddressIntent, and the outcome comes back through render.
        UpdateAddressDialog.newInstance(id, name, phone, address)
            .setOnUpdateAddressListener(object : UpdateAddressDialog.OnUpdateAddressListener{
                override fun update(id: String, name: String, phone: String, address: String) {
                    // lotteryRecordIntent runs in a coroutine launched in the activity's
                    // lifecycleScope.
                    lifecycleScope.launch {
                        viewModel.lotteryRecordIntent(LotteryRecordIntent.UpdateAddressIntent(id, name, phone, address))
                    }
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * 确认收货
     */
    fun confirmReceived(id: String){
        lifecycleScope.launch {
            viewModel.lotteryRecordIntent(LotteryRecordIntent.ConfirmReceived(id))
        }
    }
}
