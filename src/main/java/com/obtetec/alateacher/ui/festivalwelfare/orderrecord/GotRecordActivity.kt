/*
 * Shows the claim record of a festival welfare order. The activity reads a required
 * FestivalWelfare and an optional GiftPackage from the intent, then asks FestivalRepo for the
 * order status. If no package was passed, the status's packageId starts a second fetch, whose
 * result fills the package name, the supplier line and the gift list. The status sets the creation
 * time and the step progress, and for state 3 it also shows the two action buttons. A failure in
 * either fetch appears as a toast with the exception message.
 */
package com.obtetec.alateacher.ui.festivalwelfare.orderrecord

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.data.bean.OrderStatusRespBean
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.databinding.FestivalWelfareGotRecordBinding
import com.obtetec.alateacher.ui.toDialView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class GotRecordActivity : Hilt_GotRecordActivity<FestivalWelfareGotRecordBinding>(
    FestivalWelfareGotRecordBinding::inflate
) {

    @Inject
    lateinit var festivalRepo: FestivalRepo

    /**
     * Step labels indexed from 0. updateView completes position state - 1, so state 1 completes
     * the first label and state 4 completes the last.
     */
    private val labels = arrayOf("已下单", "已接单", "已发货", "已收货")

    /**
     * Read lazily with a non-null assertion, so the intent must carry BK_FESTIVAL_WELFARE or the
     * first access throws.
     */
    private val festivalWelfare: FestivalWelfare by lazy {
        intent.getParcelableExtra(BK_FESTIVAL_WELFARE)!!
    }

    private val mGiftAdapter = OrderGiftListAdapter()

    /**
     * Null until the intent or getGiftPackage supplies it. Whether it is set decides if
     * getOrderStatus fetches the package.
     */
    private var giftPackage: GiftPackage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("领取记录")
        showActionBarHome()
        giftPackage = intent.getParcelableExtra(BK_GIFT_PACKAGE)
        initView()
        getOrderStatus()
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mGiftAdapter
        // Renders at once only when the intent carried a package. Otherwise getGiftPackage renders
        // once its fetch succeeds.
        giftPackage?.let { renderGiftPackageDataUI(it) }
        binding.button1.setOnClickListener { ToastUtils.showToast("签收") }
        binding.button2.setOnClickListener { ToastUtils.showToast("查看物流") }
        binding.tvContactSupplier.setOnClickListener {
            toDialView(festivalWelfare.supplierMobile.toString())
        }
    }

    private fun renderGiftPackageDataUI(giftPackage: GiftPackage) {
        binding.tvName.text = giftPackage.packageName
        binding.tvSpec.text = "礼包内礼品由${festivalWelfare.supplierName}提供"
        mGiftAdapter.setList(giftPackage.alFestivalPackageCommodities)
    }

    private fun getOrderStatus() {
        // Runs in lifecycleScope, so the request is cancelled when the activity is destroyed. Any
        // exception thrown in the try block is shown as a toast.
        lifecycleScope.launch {
            try {
                val orderStatus = festivalRepo.getOrderStatus(festivalWelfare.id.toString())
                if (giftPackage == null) {
                    // This launches its own coroutine, so updateView below runs without waiting
                    // for the package.
                    getGiftPackage(orderStatus.packageId.toString())
                }
                updateView(orderStatus)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun getGiftPackage(giftPackageId: String) {
        lifecycleScope.launch {
            try {
                giftPackage = festivalRepo.getGiftPackage(giftPackageId)
                renderGiftPackageDataUI(giftPackage!!)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun updateView(orderStatus: OrderStatusRespBean) {
        binding.tvTime.text = RbDateUtils.showFriendlyTime(orderStatus.createTime)
        // Only state 3 makes the buttons visible. No branch hides them, so in other states they
        // keep the visibility set by the layout.
        if (orderStatus.state == 3) {
            binding.button1.visibility = View.VISIBLE
            binding.button2.visibility = View.VISIBLE

        }

        binding.stepView.visibility = View.VISIBLE

        //设置完成下标，从0开始
        //0:下单
        //1:接单
        //2:已发货
        //3：已收货
        binding.stepView.setCompletedPosition(orderStatus.state - 1)
            .setLabels(labels)
            .setBarColorIndicator(
                ResourcesCompat.getColor(resources, R.color.F0F1F2, null)
            ) //连接线线的颜色
            .setUnDoneTextIndicator(
                ResourcesCompat.getColor(
                    resources,
                    R.color.c_90,
                    null
                )
            ) //StepView下部Label的颜色
            .setProgressColorIndicator(
                ResourcesCompat.getColor(
                    resources,
                    R.color.F57274,
                    null
                )
            )//某一步的圆形的颜色，到某一步都是未完成状态以后小圆点的颜色，位于line上面
            .drawView()

    }

    companion object {
        const val BK_FESTIVAL_WELFARE = "bk_festival_welfare"
        const val BK_GIFT_PACKAGE = "bk_gift_package"
    }
}
