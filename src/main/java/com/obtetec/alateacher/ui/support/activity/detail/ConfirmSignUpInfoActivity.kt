/*
 * Shows the current user's profile, collects sign-up details and returns them to the caller as an
 * activity result. The activity bean arrives through the bk_activity extra. When its supplierName
 * matches the literal checked below, extra broadband fields are shown and required. Confirm checks
 * those fields in order, puts them into a result Intent together with the contact phone, and
 * finishes with RESULT_OK. Cancel finishes without setting a result.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.CheckSignUpInfoBinding
import com.obtetec.alateacher.utils.WheelViewUtils
import dagger.hilt.android.AndroidEntryPoint
import welvania.libutils.ToastUtils

/**
 * 报名前的信息确认
 */
@AndroidEntryPoint
class ConfirmSignUpInfoActivity : Hilt_ConfirmSignUpInfoActivity<CheckSignUpInfoBinding>(CheckSignUpInfoBinding::inflate) {
    /**
     * This is lazy and non-null asserted, so a launch without the bk_activity extra throws on
     * first use, which happens in initView.
     */
    private val activityBean: ActivityBean by lazy { intent.getParcelableExtra<ActivityBean>("bk_activity")!! }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle("报名信息核对")
        showActionBarHome()

        val userInfo = UserRepo.getUserInfo()
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            //  确定，直接关闭页面
            val intent = Intent()
            var strMobile = binding.etContactPhone.text.toString()
            // An empty field falls back to the profile mobile, which is null when getUserInfo
            // returned null.
            intent.putExtra("mobile", if (strMobile.isEmpty()) userInfo?.mobile else strMobile)

            if (activityBean.supplierName == "中国电信") {
                var strArea = binding.tvArea.text.toString()
                var strOpenAddress = binding.etOpenAddress.text.toString()
                var strOpenName = binding.etOpenName.text.toString()
                var strBroadbandAccount = binding.etBroadbandAccount.text.toString()
                var strBroadbandRate = binding.etBroadbandRate.text.toString()

                // Each check stops at the first empty field and shows that field's toast, so this
                // branch never sets a result with a missing broadband value.
                if (TextUtils.isEmpty(strArea)) {
                    ToastUtils.showToast("请选择所属区县")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(strOpenAddress)) {
                    ToastUtils.showToast("请输入开户地址")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(strOpenName)) {
                    ToastUtils.showToast("请输入开户姓名")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(strBroadbandAccount)) {
                    ToastUtils.showToast("请输入宽带账户")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(strBroadbandRate)) {
                    ToastUtils.showToast("请输入宽带速率")
                    return@setOnClickListener
                }

                intent.putExtra("strArea", strArea)
                intent.putExtra("strOpenAddress", strOpenAddress)
                intent.putExtra("strOpenName", strOpenName)
                intent.putExtra("strBroadbandAccount", strBroadbandAccount)
                intent.putExtra("strBroadbandRate", strBroadbandRate)
            }



            // The mobile extra is always present; strArea, strOpenAddress, strOpenName,
            // strBroadbandAccount and strBroadbandRate are present only for the matching supplier.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.tvName.setText(userInfo?.username)
        // Any sex value other than 1, including a missing profile, shows the second label.
        binding.tvSex.setText(if (userInfo?.sex == 1) "男" else "女")
        binding.tvPhone.setText(userInfo?.mobile)

        if (activityBean.supplierName == "中国电信") {
            binding.llMoreSignup.visibility = View.VISIBLE
        } else {
            binding.llMoreSignup.visibility = View.GONE
        }

        binding.llSelectArea.setOnClickListener {
            chooseArea()
        }
    }


    private fun chooseArea() {
        var dataList = WheelViewUtils.getAreaList()
        // The wheel starts at position 0, and the callback's index is read from this same dataList
        // instance.
        WheelViewUtils.getSingleWheelView(this, "区县", dataList, 0) {
            binding.tvArea.setText(dataList.get(it))
        }
    }
}
