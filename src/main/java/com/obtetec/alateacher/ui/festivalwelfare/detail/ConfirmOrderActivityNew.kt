/*
 * Runs the order-confirmation screen for a festival welfare package. It lists the gifts held in
 * the shared UserDataManager selection list, totals their price, takes a delivery address and
 * submits the order. Submitting is a chain of steps: an address must be set, a handwriting dialog
 * returns a signature file, that file is uploaded to get signatureImgUrl, and a confirm dialog
 * then calls createOrder. createOrder posts the order and, only on code 0, posts one gift record
 * per selected item; only when that also returns code 0 does it clear the shared selection and
 * open the success screen. The address is either the first entry loaded at start or the one picked
 * on the address-list screen.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.AddressInfo
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.data.bean.base.UserDataManager
import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDtoNew
import com.obtetec.alateacher.data.bean.requestdto.GiftUploadAfterCreateReqDto
import com.obtetec.alateacher.data.repository.AddressRepo
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.FestivalWelfareConfirmOrderNewBinding
import com.obtetec.alateacher.ui.showAddressListViewForResult
import com.obtetec.alateacher.ui.toCreateOrderSuccessViewNew
import com.obtetec.alateacher.ui.festivalwelfare.detail.dialog.HandWriteDialog
import com.obtetec.alateacher.utils.ButtonUtils
import com.obtetec.alateacher.utils.GsonUtils
import com.obtetec.alateacher.utils.NumberUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class ConfirmOrderActivityNew :
    Hilt_ConfirmOrderActivityNew<FestivalWelfareConfirmOrderNewBinding>(FestivalWelfareConfirmOrderNewBinding::inflate) {
    companion object {
        /**
         * Request code that onActivityResult matches to pick up the result of the address-list
         * screen.
         */
        const val REQ_CODE_SELECT_ADDRESS = 1
        const val BK_FESTIVAL_WELFARE = "bk_festival_welfare"
        const val BK_GIFT_PACKAGE = "bk_gift_package"
    }

    @Inject
    lateinit var appRepo: AppRepo

    @Inject
    lateinit var addressRepo: AddressRepo

    @Inject
    lateinit var festivalWelfareRepo: FestivalRepo

    /**
     * Shows either the first three selected gifts or all of them, depending on the expand toggle.
     */
    private val mDataAdapter: BaseQuickAdapter<GiftItemInfo, BaseViewHolder> by lazy { GiftSelectShowListAdapter() }
    /**
     * Taken once from the shared selection list in initRecyclerView; selectGiftListThree is set
     * only when there are more than three items.
     */
    private var selectGiftListAll: List<GiftItemInfo>? = null
    private var selectGiftListThree: List<GiftItemInfo>? = null

    private var addressInfo: AddressInfo? = null
    /**
     * Sum of num × presentPrice over the selection, worked out in initView and sent in the order
     * request and in every gift record.
     */
    private var allMoney: Double = 0.00
    /**
     * Set only after the signature upload succeeds; createOrder reads it, so calling createOrder
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var signatureImgUrl: String

    /**
     * Throws a NullPointerException on first use if the launching intent lacks the
     * BK_FESTIVAL_WELFARE extra.
     */
    private val festivalWelfare: FestivalWelfare by lazy {
        intent.getParcelableExtra<FestivalWelfare>(BK_FESTIVAL_WELFARE)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.confirm_order)
        showActionBarHome()
        initView()
        // Preloads a default address so the user can often submit without opening the address
        // list.
        getAddressList()
    }

    private fun initView() {
        initRecyclerView()

        binding.tvGiftPackageName.text = festivalWelfare.planName
        binding.tvSupplierName.text = "以下礼品由${festivalWelfare.supplierName}提供"
        refreshSelectAllMoney()
        binding.clLocationContainer.setOnClickListener {
            showAddressListViewForResult(REQ_CODE_SELECT_ADDRESS)
        }
        binding.btnSubmit.setOnClickListener {
            confirmOrder()
        }
    }

    private fun initRecyclerView() {
        selectGiftListAll = UserDataManager.getInstance().selectList
        binding.rvGiftList.layoutManager = LinearLayoutManager(this)
        binding.rvGiftList.adapter = mDataAdapter

        //不允许加载更多
        try {
            // Any exception thrown while reaching the load-more module is swallowed, so an adapter
            // without one still shows its list.
            mDataAdapter.loadMoreModule.isAutoLoadMore = false
            mDataAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        } catch (e: Exception) {
        }

        // With five items, the first three show and the expand bar appears; with three or fewer,
        // all items show and the bar is hidden. subList returns a view backed by
        // selectGiftListAll, not a copy.
        if (selectGiftListAll!!.size >3){
            selectGiftListThree = selectGiftListAll!!.subList(0,3)
            mDataAdapter.setList(selectGiftListThree)

            binding.llExpand.visibility = View.VISIBLE
            binding.tvExpand.text = "展开"
            binding.tvExpand.isSelected = false
            binding.ivExpand.isSelected = false

        }else{
            mDataAdapter.setList(selectGiftListAll)
            binding.llExpand.visibility = View.GONE
        }

        // tvExpand.isSelected holds the toggle state: selected means the full list is showing.
        binding.llExpand.setOnClickListener {
            // Ignores rapid repeat taps so one double tap cannot flip the list twice.
            if(ButtonUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            if (binding.tvExpand.isSelected){
                binding.tvExpand.text = "展开"
                binding.tvExpand.isSelected = false
                binding.ivExpand.isSelected = false
                mDataAdapter.setList(selectGiftListThree)

            }else{
                binding.tvExpand.text = "收起"
                binding.tvExpand.isSelected = true
                binding.ivExpand.isSelected = true
                mDataAdapter.setList(selectGiftListAll)
            }
        }
    }

    private fun refreshSelectAllMoney() {
        allMoney = 0.00
        UserDataManager.getInstance().selectList.forEach {
            allMoney += (it.num.toDouble() * it.presentPrice!!.toDouble())
        }
        binding.tvAllMoney.text =
            "￥${NumberUtil.getIntegerString2(allMoney)}元"
        binding.tvAllSelectNum.text = "共${UserDataManager.getInstance().selectList.size}件商品"
    }

    private fun getAddressList() {
        lifecycleScope.launch {
            // Only the first returned address is used. An empty list leaves addressInfo null, so
            // confirmOrder keeps blocking submission.
            val list = addressRepo.getAddressListWithNoFlow(1)
            if (list.isNotEmpty()) {
                renderAddressUI(list[0])
            }else{
                binding.tvAddressNamePhone.text = "请添加地址"
                binding.tvAddress.text = "暂无地址"
            }
        }
    }

    private fun confirmOrder() {
        // Stops before the signature step, so no image is uploaded for an order that cannot be
        // sent.
        if (addressInfo == null) {
            ToastUtils.showToast("请先选择收货地址")
            return
        }
        showHandWriteDialog()
    }

    private fun showHandWriteDialog() {
        HandWriteDialog.newInstance().setOnImageSavedListener(object :
            HandWriteDialog.OnImageSavedListener {
            override fun onImageSaveSuccess(file: File) {
                uploadHandWriteSignature(file)
            }
        }).show(supportFragmentManager)
    }

    private fun uploadHandWriteSignature(file: File) {
        lifecycleScope.launch {
            try {
                // On failure the toast shows the error and the chain stops; tapping submit again
                // restarts from the signature dialog.
                signatureImgUrl = appRepo.uploadImageToOss(file)
                showConfirmCreateDialog()
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun showConfirmCreateDialog() {
        SmartDialog.ensure().config {
            it.title("确认订单")
            it.titleStyle(
                TextStyle(
                    Color.parseColor("#DF2422"),
                    19f,
                    true
                )
            )
            // Warns that the selection will be cleared. createOrder clears it only after both
            // requests succeed.
            it.message("确认商品后，会清空购物车")
            it.confirmBtnListener {
                // The dialog is dismissed before the network call starts, so confirming twice
                // needs a second tap on submit.
                it.dismiss()
                createOrder()
            }
        }.create(this).show()
    }

    /**
     * The request is built before the coroutine starts, so its non-null assertions on the address
     * and user fields are outside the catch below.
     */
    fun createOrder() {
        val createOrderReqDto =
            CreateOrderReqDtoNew(
                "1",
                addressInfo!!.mobile,
                festivalWelfare.id.toString(),
                addressInfo!!.province,
                allMoney,
                addressInfo!!.area,
                addressInfo!!.name,
                binding.etRemark.text.toString(),
                 addressInfo!!.address,
                GsonUtils.GsonString(UserDataManager.getInstance().selectList),
                signatureImgUrl,
                addressInfo!!.city,
                UserRepo.orgId!!,
                UserRepo.userId!!,
                UserRepo.userOrgInfo!!.orgName,
                UserRepo.getUserInfo()!!.username!!,

                )
        lifecycleScope.launch {
            try {
                val model = festivalWelfareRepo.createFestivalWelfareOrderNew(createOrderReqDto)
                // On a non-zero code nothing is shown and the screen stays open.
                if (model.code == 0) {
                    val list = mutableListOf<GiftUploadAfterCreateReqDto>()
                    // Builds one record per selected item, each tied to the new order through
                    // model.data.id and carrying the same order total allMoney.
                    UserDataManager.getInstance().selectList.forEach { item ->
                        list.add(
                            GiftUploadAfterCreateReqDto(
                                item.commodityCode.toString(),
                                item.commodityId,
                                item.commodityName,
                                false,
                                item.norm!!,
                                item.unit!!,
                                item.num,
                                model.data!!.id,
                                festivalWelfare.id,
                                item.presentPrice!!.toDouble(),
                                allMoney,
                                UserRepo.userId!!,
                                UserRepo.getUserInfo()!!.username!!,
                                UserRepo.orgId!!,
                                UserRepo.userOrgInfo!!.orgName,
                                item.picUrl!!
                            )
                        )
                    }
                    val commitRes =
                        festivalWelfareRepo.uploadGiftListAfterCreate(list)
                    // If this step returns a non-zero code, the order already exists but the
                    // selection is kept and the screen stays open.
                    if (commitRes.code == 0) {
                        // Clearing before navigating leaves the next order starting from an empty
                        // selection.
                        UserDataManager.getInstance().selectList.clear()
                        toCreateOrderSuccessViewNew(festivalWelfare)
                        finish()
                    }
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are cancelled or carry another request code are ignored, so the current
        // address stays.
        if (requestCode == REQ_CODE_SELECT_ADDRESS && resultCode == Activity.RESULT_OK) {
            val address = data?.getParcelableExtra<AddressInfo>("bk_address_info")
            // Asserts that the address-list screen returned an AddressInfo under "bk_address_info"
            // with RESULT_OK.
            renderAddressUI(address!!)
        }
    }

    private fun renderAddressUI(addressInfo: AddressInfo) {
        // Storing the address is what lets confirmOrder pass and createOrder fill the recipient
        // fields.
        this@ConfirmOrderActivityNew.addressInfo = addressInfo
        binding.tvAddressNamePhone.text =
            addressInfo.name + " " + addressInfo.mobile
        binding.tvAddress.text =
            addressInfo.province + " " + addressInfo.city + " " + addressInfo.area + " " + addressInfo.address
    }
}
