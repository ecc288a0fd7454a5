/*
 * Shows the gift order placed under one festival welfare plan, which comes in through the intent.
 * The screen loads the order status, then the gifts in that order, and renders the order time,
 * total price, address, a four-step progress bar and the action buttons. onCreate wires up the
 * list and click handlers first, then getOrderStatus fills orderStatus. Every button handler and
 * dialog reads orderStatus with !!, so they assume that load has already succeeded. Cancelling
 * sends the user to the main view, while confirming receipt reloads the status and the gifts in
 * place.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftOrderItemInfo
import com.obtetec.alateacher.data.bean.OrderStatusRespBean
import com.obtetec.alateacher.data.bean.requestdto.GiftOrderGiftListReqDto
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.FestivalWelfareGotRecordBinding
import com.obtetec.alateacher.ui.toDialView
import com.obtetec.alateacher.ui.toMainView
import com.obtetec.alateacher.utils.AlaStringUtils
import com.obtetec.alateacher.utils.ButtonUtils
import com.obtetec.alateacher.utils.NumberUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class GotRecordActivityNew : Hilt_GotRecordActivityNew<FestivalWelfareGotRecordBinding>(FestivalWelfareGotRecordBinding::inflate) {
    /**
     * Index i labels order state i + 1, because updateView passes state - 1 as the completed
     * position; for example, state 3 marks index 2 as done.
     */
    private val labels = arrayOf("已下单", "已接单", "已发货", "已签收")

    @Inject
    lateinit var festivalRepo: FestivalRepo

    /**
     * This is read the first time initView uses it. The !! means the activity must be started with
     * a FestivalWelfare stored under BK_FESTIVAL_WELFARE, or that first read throws.
     */
    private val festivalWelfare by lazy { intent.getParcelableExtra<FestivalWelfare>(BK_FESTIVAL_WELFARE)!! }
    private val mGiftAdapter = GiftOrderGiftListAdapter()

    /**
     * Stays null until getOrderStatus succeeds. Later reloads replace it with the newest response.
     */
    private var orderStatus: OrderStatusRespBean? = null

    /**
     * Holds every gift of the order. The expand toggle swaps the adapter between this list and
     * selectGiftListThree.
     */
    private var selectGiftListAll: MutableList<GiftOrderItemInfo>? = null
    /**
     * Set only when the order has more than three gifts. It is a subList view over the first three
     * entries of selectGiftListAll.
     */
    private var selectGiftListThree: MutableList<GiftOrderItemInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("兑换记录")
        showActionBarHome()

        initView()
        getOrderStatus()
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mGiftAdapter
        // Load-more is switched off because the whole gift list arrives in one request. Any
        // exception from configuring the module is ignored, so the list still shows.
        try {
            mGiftAdapter.loadMoreModule.isAutoLoadMore = false
            mGiftAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
        }
        binding.llExpand.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // The selected flag on tvExpand records whether the list is expanded. tvExpand and
            // ivExpand are always flipped together so their selected states match.
            if (binding.tvExpand.isSelected) {
                binding.tvExpand.text = "展开"
                binding.tvExpand.isSelected = false
                binding.ivExpand.isSelected = false
                mGiftAdapter.setList(selectGiftListThree)
            } else {
                binding.tvExpand.text = "收起"
                binding.tvExpand.isSelected = true
                binding.ivExpand.isSelected = true
                mGiftAdapter.setList(selectGiftListAll)
            }
        }
        binding.tvName.text = festivalWelfare.planName
        binding.tvSpec.text = "以下礼品由${festivalWelfare.supplierName}提供，如有问题点击联系供应商"
        // The action follows the current order state, matching the label that updateView gave this
        // button. In any other state a click does nothing.
        binding.button1.setOnClickListener {
            if (orderStatus!!.state == 1) {
                showCancelOrderDialog()
            } else if (orderStatus!!.state == 3) {
                showGiftConfirmReceiptDialog()
            }
        }
        binding.button2.setOnClickListener {
            // Both the logistics name and the code are required. The dialog shows them joined with
            // no separator, and the copy button copies only the code.
            if (TextUtils.isEmpty(orderStatus!!.logisticsName) || TextUtils.isEmpty(orderStatus!!.logisticsCode)) ToastUtils.showToast("物流单号暂未更新，请耐心等待~")
            else {
                showLookLogisticsDialog("${orderStatus!!.logisticsName}${orderStatus!!.logisticsCode}")
            }
        }
        binding.tvContactSupplier.setOnClickListener { toDialView(festivalWelfare.supplierMobile.toString()) }
    }

    private fun showCancelOrderDialog() {
        SmartDialog.ensure().config {
            it.title("取消订单")
            it.titleStyle(TextStyle(Color.parseColor("#DF2422"), 19F, true))
            it.message("确认取消订单吗？")
            // The dialog is dismissed before the request starts. A failed cancel therefore leaves
            // only a toast behind.
            it.confirmBtnListener { dialog ->
                dialog.dismiss()
                cancelOrder()
            }
        }.create(this).show()
    }

    private fun showGiftConfirmReceiptDialog() {
        SmartDialog.ensure().config {
            it.title("确认收货")
            it.titleStyle(TextStyle(Color.parseColor("#DF2422"), 19F, true))
            it.message("订单确认收货吗？")
            it.confirmBtnListener { dialog ->
                dialog.dismiss()
                postGiftConfirmReceipt()
            }
        }.create(this).show()
    }

    private fun showLookLogisticsDialog(logistics: String) {
        SmartDialog.ensure().config {
            it.message(logistics)
            it.confirmBtnLabel("复制单号")
            it.confirmBtnListener { dialog ->
                dialog.dismiss()
                // copyStr reports success as a Boolean, and the toast shows which outcome
                // happened.
                if (AlaStringUtils.copyStr(this@GotRecordActivityNew, orderStatus!!.logisticsCode.toString())) ToastUtils.showToast("已复制单号")
                else ToastUtils.showToast("复制失败")
            }
        }.create(this).show()
    }

    /**
     * On success the user leaves this screen for the main view. On failure the exception message
     * is toasted and the screen stays as it was.
     */
    fun cancelOrder() {
        lifecycleScope.launch {
            try {
                festivalRepo.getOrderGiftCancel(orderStatus!!.id.toString())
                ToastUtils.showToast("取消成功")
                toMainView()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    fun postGiftConfirmReceipt() {
        lifecycleScope.launch {
            try {
                // The call needs both the order id and the plan id.
                festivalRepo.postGiftConfirmReceipt(orderStatus!!.id, festivalWelfare.id)
                ToastUtils.showToast("确认收货成功")
                // Reloading the status refreshes the state, the buttons, the step bar and the gift
                // list after receipt is confirmed.
                getOrderStatus()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getOrderGiftList(orderId: Int) {
        // The request is built before the coroutine starts. A failure here therefore reaches the
        // catch in getOrderStatus, which toasts it and skips updateView.
        val giftOrderGiftListReqDto = GiftOrderGiftListReqDto(userId = UserRepo.userId!!.toInt(), planId = festivalWelfare.id, orderPackageId = orderId)
        lifecycleScope.launch {
            try {
                val result = festivalRepo.getOrderGiftList(giftOrderGiftListReqDto)
                // The list is cast to a mutable list so that subList can be taken from it below.
                selectGiftListAll = result.list as MutableList<GiftOrderItemInfo>
                // Only the first three gifts are shown until the list is expanded
                if (selectGiftListAll!!.size > 3) {
                    // With five gifts, for example, only three are shown at first and expanding
                    // shows all five. The expand controls are reset to collapsed, because a reload
                    // can arrive while the list is expanded.
                    selectGiftListThree = selectGiftListAll!!.subList(0, 3)
                    mGiftAdapter.setList(selectGiftListThree)
                    binding.llExpand.visibility = View.VISIBLE
                    binding.tvExpand.text = "展开"
                    binding.tvExpand.isSelected = false
                    binding.ivExpand.isSelected = false
                } else {
                    mGiftAdapter.setList(selectGiftListAll)
                    // With three or fewer gifts there is nothing to expand. selectGiftListThree
                    // keeps whatever value it had before.
                    binding.llExpand.visibility = View.GONE
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getOrderStatus() {
        lifecycleScope.launch {
            try {
                // The order is looked up by the plan id, so this screen expects one order per
                // plan.
                orderStatus = festivalRepo.getOrderStatus(festivalWelfare.id.toString())
                // getOrderGiftList launches its own coroutine. updateView therefore runs right
                // away without waiting for the gifts to load.
                getOrderGiftList(orderStatus!!.id)
                updateView(orderStatus!!)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun updateView(orderStatus: OrderStatusRespBean) {
        // The order time is shown in friendly form and the total price as formatted by NumberUtil.
        binding.tvTime.text = RbDateUtils.showFriendlyTime(orderStatus.createTime)
        binding.tvAllMoney.text = NumberUtil.getIntegerString2((orderStatus.orderPrice))
        binding.tvAddressNamePhone.text = "${orderStatus.addresseeName} ${orderStatus.mobile}"
        binding.tvAddress.text = "${orderStatus.province} ${orderStatus.city} ${orderStatus.area} ${orderStatus.address}"
        // In state 1 only button1 is made visible, and button2 keeps whatever visibility it had
        // before. In states other than 1 and 3 both buttons are hidden with INVISIBLE, so they
        // still take up their space.
        if (orderStatus.state == 1) {
            binding.button1.visibility = View.VISIBLE
            binding.button1.text = "取消订单"
        } else if (orderStatus.state == 3) {
            binding.button1.visibility = View.VISIBLE
            binding.button2.visibility = View.VISIBLE
            binding.button1.text = "确认收货"
            binding.button2.text = "查看物流"
        } else {
            binding.button1.visibility = View.INVISIBLE
            binding.button2.visibility = View.INVISIBLE
        }
        binding.stepView.apply {
            visibility = View.VISIBLE
            // The order state is 1-based and the step positions are 0-based. For example, state 4
            // gives position 3, which completes the last label.
            setCompletedPosition(orderStatus.state - 1)
                .setLabels(labels)
                .setBarColorIndicator(ResourcesCompat.getColor(resources, R.color.F0F1F2, null))
                .setUnDoneTextIndicator(ResourcesCompat.getColor(resources, R.color.c_90, null))
                .setProgressColorIndicator(ResourcesCompat.getColor(resources, R.color.F57274, null))
                .drawView()
        }

    }

    companion object {
        /**
         * This is the intent extra key that the festivalWelfare property reads.
         */
        const val BK_FESTIVAL_WELFARE = "bk_festival_welfare"
        const val BK_GIFT_PACKAGE = "bk_gift_package"
    }
}
