/*
 * Builds one AddAddressBean from a form: the account and organisation fields come from UserRepo,
 * the receiver, phone and street come from text watchers, and the region comes from a wheel
 * picker. Every field watcher recomputes whether Save is enabled by reading the views rather than
 * the bean. Save checks the phone, hands the bean back under a fragment result key and leaves the
 * screen.
 */
package com.obtetec.alateacher.ui.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.AddressAddBinding
import dagger.hilt.android.AndroidEntryPoint
import welvania.libutils.RegexUtils
import welvania.libutils.ToastUtils

@AndroidEntryPoint
class AddFragment : Hilt_AddFragment<AddressAddBinding>(AddressAddBinding::inflate), OnAddressPickedListener {

    companion object {
        fun newInstance() = AddFragment()
    }

    /**
     * Created in initData before initView attaches any listener, so every watcher and the picker
     * callback can write into it safely.
     */
    private lateinit var addressBean: AddAddressBean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // Requires a logged-in user with organisation info. A null user, username, id or
        // organisation makes the `!!` operators throw here, before the form is built.
        val userInfo = UserRepo.getUserInfo()!!
        val userOrgInfo = UserRepo.userOrgInfo!!
        addressBean = AddAddressBean(userName = userInfo.username!!, userId = userInfo.id!!,
            orgId = userOrgInfo.id.toString(), orgName = userOrgInfo.orgName)
    }

    private fun initView() {
        binding.etArea.setOnClickListener(::onProvinceCityCounty)
        binding.btnSave.setOnClickListener {
            // The `!!` holds because Save is only enabled when the phone box is non-empty, and the
            // phone watcher has then already copied its text into mobile.
            if (!RegexUtils.isPhone(addressBean.mobile!!)) {
                ToastUtils.showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // A listener must register for "rk_add" and read "address_bean". bundleOf accepts the
            // bean only if its type is one Bundle supports, such as Parcelable or Serializable,
            // and throws otherwise.
            setFragmentResult("rk_add", bundleOf("address_bean" to addressBean))
            // Runs after the result is set, so the result is already stored when the previous
            // screen is shown again.
            requireActivity().onBackPressed()
        }
        binding.etReceiver.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabling is decided from the view text, not the bean, so setting isEnabled
                // before updating the bean gives the same outcome.
                binding.btnSave.isEnabled = isAddButtonEnabled()
                addressBean.name = s.toString()
            }
        })
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSave.isEnabled = isAddButtonEnabled()
                addressBean.mobile = s.toString()
            }
        })
        // The area box is filled only by onAddressPicked through setText. This watcher therefore
        // re-enables Save after a pick but stores nothing itself, because the three region fields
        // are set in onAddressPicked.
        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSave.isEnabled = isAddButtonEnabled()
            }
        })
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSave.isEnabled = isAddButtonEnabled()
                addressBean.address = s.toString()
            }
        })
    }

    /**
     * Requires all four boxes to be non-empty. For example, receiver, phone and address filled but
     * no region picked gives false.
     */
    private fun isAddButtonEnabled(): Boolean {
        return binding.etReceiver.text.toString().isNotEmpty()
                && binding.etPhone.text.toString().isNotEmpty()
                && binding.etArea.text.toString().isNotEmpty()
                && binding.etAddress.text.toString().isNotEmpty()
    }

    private fun onProvinceCityCounty(view: View?) {
        val picker = AddressPicker(requireActivity())
        // province / city / county mode
        picker.setAddressMode(0)
        picker.setOnAddressPickedListener(this)
        // Updates the picker title while the wheels scroll by joining the three shown items with
        // no separator. Items "X", "Y" and "Z" give the title "XYZ".
        picker.wheelLayout.setOnLinkageSelectedListener { first, second, third ->
            val title = String.format(
                "%s%s%s", picker.firstWheelView.formatItem(first),
                picker.secondWheelView.formatItem(second), picker.thirdWheelView.formatItem(third)
            )
            picker.titleView.text = title
        }
        picker.show()
    }

    /**
     * Called by the picker when the user confirms a selection. It writes the joined names to the
     * area box and stores each level separately in the bean.
     */
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        binding.etArea.setText("${province?.name}${city?.name}${county?.name}")
        addressBean.province = province?.name
        addressBean.city  = city?.name
        addressBean.area = county?.name
    }
}
