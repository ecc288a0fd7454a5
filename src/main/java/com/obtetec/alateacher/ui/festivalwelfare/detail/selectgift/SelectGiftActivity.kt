/*
 * Lists the gift packages for the FestivalWelfare passed in the intent and lets the user pick one,
 * then opens order confirmation with that package. Each user action becomes a SelectGiftUserIntent
 * sent to SelectGiftViewModel through sendIntent. The screen is redrawn from the view model's
 * uiState in render. onCreate starts collecting uiState, then sends Init with the welfare and then
 * FetchData.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail.selectgift

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.databinding.FestivalWelfareSelectGiftBinding
import com.obtetec.alateacher.ui.toConfirmOrderActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class SelectGiftActivity :
    Hilt_SelectGiftActivity<FestivalWelfareSelectGiftBinding>(FestivalWelfareSelectGiftBinding::inflate) {

    companion object {
        /**
         * Key of the FestivalWelfare extra. It is read with !! in three places, so starting this
         * activity without it throws.
         */
        const val BK_INFO = "bk_info" // FestivalWelfare
    }

    private val viewModel: SelectGiftViewModel by viewModels()

    /**
     * Built on first use in initView. It reads onItemCheckedListener, which is also lazy, so the
     * order of these two declarations does not matter.
     */
    private val mAdapter: GiftPackageListAdapter by lazy {
        val welfare: FestivalWelfare = intent.getParcelableExtra(BK_INFO)!!
        GiftPackageListAdapter(welfare, onItemCheckedListener)
    }

    private val onItemCheckedListener: OnItemCheckedListener by lazy {
        object : OnItemCheckedListener {
            override fun onItemChecked(giftPackage: GiftPackage) {
                Argos.d("item: $giftPackage")
                // The selection goes to the view model; the two labels below are set here at
                // once, and render sets them again from the kept selection.
                sendIntent(SelectGiftUserIntent.ChangeSelectedGiftPackage(giftPackage))
                binding.tvSelectedGiftName.text = giftPackage.packageName
                // The count is the package's commodity list size, so three commodities show
                // 共计3件礼品.
                binding.tvSelectedGiftNum.text = "共计${giftPackage.alFestivalPackageCommodities.size}件礼品"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(resources.getString(R.string.festival_welfare))
        showActionBarHome()
        initView()
        viewModel.uiState.collectIn(this) { render(it) }
        val welfare: FestivalWelfare = intent.getParcelableExtra(BK_INFO)!!
        sendIntent(SelectGiftUserIntent.Init(welfare))
        sendIntent(SelectGiftUserIntent.FetchData)
    }

    private fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = mAdapter
        binding.btnSubmit.setOnClickListener {
            // The button reads the current state at click time. With no package kept, the user
            // gets a toast and stays here.
            if (viewModel.uiState.value.selectedGiftPackage != null) {
                val welfare: FestivalWelfare = intent.getParcelableExtra(BK_INFO)!!
                toConfirmOrderActivity(welfare, viewModel.uiState.value.selectedGiftPackage!!)
            } else {
                ToastUtils.showToast("请先选择礼包")
            }
        }
    }

    private fun render(uiState: SelectGiftUiState) {
        // A null selection leaves both labels as they were.
        uiState.selectedGiftPackage?.let { giftPackage ->
            binding.tvSelectedGiftName.text = giftPackage.packageName
            binding.tvSelectedGiftNum.text = "共计${giftPackage.alFestivalPackageCommodities.size}件礼品"
        }
        // Idle and Loading change nothing. The list reaches the adapter only on LoadSuccess, and
        // every state rendered with LoadFailed shows errMsg again.
        when (uiState.status) {
            SelectGiftUiStatus.Loading -> {
            }

            SelectGiftUiStatus.LoadSuccess -> {
                mAdapter.setData(uiState.list)
            }

            SelectGiftUiStatus.LoadFailed -> {
                ToastUtils.showToast(uiState.errMsg)
            }

            SelectGiftUiStatus.Idle -> {
            }
        }
    }

    /**
     * Each intent runs in its own coroutine in lifecycleScope, which is cancelled when the
     * activity is destroyed.
     */
    fun sendIntent(userIntent: SelectGiftUserIntent) {
        lifecycleScope.launch {
            viewModel.userIntent(userIntent)
        }
    }

    interface OnItemCheckedListener {
        fun onItemChecked(giftPackage: GiftPackage)
    }
}
