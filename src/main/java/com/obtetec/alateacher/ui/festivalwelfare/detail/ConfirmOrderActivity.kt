/*
 * Lets the user confirm an order for a gift package from a festival welfare, with the festival and
 * package passed in as intent extras. On start it shows the gift and preselects the first saved
 * address, and the user can pick another address through a result screen. Confirming needs an
 * address, then a handwritten signature, which is uploaded for its image URL. A final dialog then
 * submits the order built from the package, address, remark, signature and user info. On success
 * the user moves to the success screen; on failure a toast shows.
 */
package com.obtetec.alateacher.ui.festivalwelfare.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.AddressInfo
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDto
import com.obtetec.alateacher.data.repository.AddressRepo
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.FestivalRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.FestivalWelfareConfirmOrderBinding
import com.obtetec.alateacher.ui.showAddressListViewForResult
import com.obtetec.alateacher.ui.toCreateOrderSuccessView
import com.obtetec.alateacher.ui.festivalwelfare.detail.dialog.HandWriteDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class ConfirmOrderActivity :
    Hilt_ConfirmOrderActivity<FestivalWelfareConfirmOrderBinding>(FestivalWelfareConfirmOrderBinding::inflate) {
    /**
     * Intent extra keys for the two inputs, plus the request code that onActivityResult matches
     * for the address picker.
     */
    companion object {
        const val BK_FESTIVAL_WELFARE = "bk_festival_welfare"
        const val BK_GIFT_PACKAGE = "bk_gift_package"
        const val REQ_CODE_SELECT_ADDRESS = 1
    }

    @Inject
    lateinit var addressRepo: AddressRepo

    @Inject
    lateinit var appRepo: AppRepo

    @Inject
    lateinit var festivalWelfareRepo: FestivalRepo

    /**
     * Read lazily from the intent; the non-null assertion makes first access throw if the
     * launching screen left out this extra.
     */
    private val festivalWelfare: FestivalWelfare by lazy {
        intent.getParcelableExtra(BK_FESTIVAL_WELFARE)!!
    }

    private val giftPackage by lazy {
        intent.getParcelableExtra<GiftPackage>(BK_GIFT_PACKAGE)!!
    }

    /**
     * Stays null until renderAddressUI runs, and confirmOrder uses that null to block ordering.
     */
    private var addressInfo: AddressInfo? = null

    /**
     * Set only after the signature upload returns, and createOrder is reached only after that
     * assignment.
     */
    private lateinit var signatureImgUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.confirm_order)
        showActionBarHome()

        initView()

        getAddressList()
    }

    private fun initView() {
        binding.apply {
            Glide.with(root).load(giftPackage.picUrl).into(ivGift)
            tvGiftName.text = giftPackage.packageName
            // The count comes from the commodity list size, so three commodities give "共3件礼品".
            tvGiftNum.text = "共${giftPackage.alFestivalPackageCommodities.size}件礼品"
            // Self-pickup only shows a toast, so mailing is the only way to deliver.
            btnStyleSelfGot.setOnClickListener {
                ToastUtils.showToast("该礼包仅支持邮寄")
            }
            clLocationContainer.setOnClickListener {
                showAddressListViewForResult(REQ_CODE_SELECT_ADDRESS)
            }
            btnConfirm.setOnClickListener {
                confirmOrder()
            }
        }
    }

    private fun getAddressList() {
        lifecycleScope.launch {
            // The first entry of the returned list becomes the preselected address; an empty list
            // shows placeholder text and leaves addressInfo null.
            val addressList = addressRepo.getAddressListWithNoFlow(1)
            if (addressList.isNotEmpty()) {
                //render address in ui
                renderAddressUI(addressList[0])
            } else {
                binding.tvAddressNamePhone.text = "请添加地址"
                binding.tvAddress.text = "暂无地址"
            }
        }
    }

    private fun confirmOrder() {
        if (addressInfo == null) {
            ToastUtils.showToast("请先选择收货地址")
        } else {
            showHandWriteDialog()
        }
    }

    /**
     * show handwrite dialog
     */
    private fun showHandWriteDialog() {
        // The listener chains the steps: the saved signature file goes straight to the upload,
        // which then opens the confirmation dialog.
        val handWriteDialog = HandWriteDialog.newInstance().setOnImageSavedListener(object :
            HandWriteDialog.OnImageSavedListener {
            override fun onImageSaveSuccess(file: File) {
                uploadHandWriteSignature(file)
            }
        })
        handWriteDialog.show(supportFragmentManager)
    }

    private fun uploadHandWriteSignature(file: File) {
        lifecycleScope.launch {
            // This suspends until the upload returns a URL, so the confirmation dialog appears
            // only once signatureImgUrl is set.
            signatureImgUrl = appRepo.uploadImageToOss(file)
            //show confirm order dialog
            showConfirmCreateDialog()
        }
    }

    private fun showConfirmCreateDialog() {
        SmartDialog.ensure().config {
            //配置Title
            it.title("确定选择该礼包?")
            //配置内容
            it.message("确认选择后无法修改礼包")
            //配置确认按钮
            it.confirmBtnListener { dialog ->
                dialog.dismiss()
                // The dialog is dismissed before the order request starts.
                createOrder()
            }
        }.create(this).show()
    }

    /**
     * The request is built from positional arguments, so their order must match the
     * CreateOrderReqDto constructor. The assertions assume an address was chosen and that UserRepo
     * holds the org, user and profile.
     */
    fun createOrder() {
        val createOrderReqDto = CreateOrderReqDto(
            giftPackage.id.toString(),
            "1",
            addressInfo!!.mobile,
            festivalWelfare.id.toString(),
            addressInfo!!.province,
            giftPackage.packagePrice.toString(),
            addressInfo!!.area,
            giftPackage.packageName,
            addressInfo!!.name,
            binding.etRemark.text.toString(),
            addressInfo!!.address,
            signatureImgUrl,
            addressInfo!!.city,
            UserRepo.orgId!!,
            UserRepo.userId!!,
            giftPackage.packageDetails,
            UserRepo.userOrgInfo!!.orgName,
            UserRepo.getUserInfo()!!.username!!
        )

        // On success the user moves to the success view; on any exception the message is toasted
        // and the screen stays, so the user can confirm again.
        lifecycleScope.launch {
            try {
                festivalWelfareRepo.createFestivalWelfareOrder(createOrderReqDto)
                toCreateOrderSuccessView(festivalWelfare, giftPackage)
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for the address request is handled, so cancelling the picker keeps the
        // current address.
        if (requestCode == REQ_CODE_SELECT_ADDRESS && resultCode == RESULT_OK) {
            val address =
                data?.getParcelableExtra<AddressInfo>("bk_address_info")!!

            renderAddressUI(address)
        }
    }

    /**
     * Storing the address and drawing it together keeps the shown address and the one sent in the
     * order the same, for example "Guangdong Shenzhen Nanshan Road 1".
     */
    private fun renderAddressUI(addressInfo: AddressInfo) {
        this.addressInfo = addressInfo

        binding.apply {
            tvAddressNamePhone.text = "${addressInfo.name} ${addressInfo.mobile}"
            tvAddress.text =
                "${addressInfo.province} ${addressInfo.city} ${addressInfo.area} ${addressInfo.address}"
        }
    }
}
