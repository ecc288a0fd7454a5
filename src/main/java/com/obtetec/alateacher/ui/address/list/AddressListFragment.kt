/*
 * Shows the user's addresses in a list and lets them pick, add or delete one. Each user action
 * becomes an AddressUserIntent sent to the activity-scoped AddressListViewModel from a coroutine.
 * The fragment changes the screen only in render, which handles each uiState the model emits. A
 * successful add or delete triggers a fresh FetchData, so the list is reloaded after every change
 * rather than edited in place. Tapping a row returns that AddressInfo to the host activity and
 * finishes it. New addresses arrive as a fragment result under REQ_KEY_ADD.
 */
package com.obtetec.alateacher.ui.address.list

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.coder.vincent.series.common_lib.bean.TextStyle
import com.coder.vincent.smart_dialog.SmartDialog
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean
import com.obtetec.alateacher.databinding.AddressListBinding
import com.obtetec.alateacher.ui.address.AddFragment
import com.obtetec.alateacher.ui.address.AddressListUiState
import com.obtetec.alateacher.ui.address.AddressListUiStatus
import com.obtetec.alateacher.ui.address.AddressListViewModel
import com.obtetec.alateacher.ui.address.AddressUserIntent
import com.obtetec.alateacher.ui.base.AlaFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

/**
 * 地址管理
 */
@AndroidEntryPoint
class AddressListFragment : Hilt_AddressListFragment<AddressListBinding>(AddressListBinding::inflate) {
    /**
     * Scoped to the host activity rather than this fragment, so other fragments of that activity
     * that ask for it share this instance.
     */
    val viewModel: AddressListViewModel by activityViewModels()

    val mAdapter = AddressListAdapter()

    val mOnItemClickListener: OnItemClickListener by lazy {
        // Picking a row ends the screen: it sets RESULT_OK with the tapped AddressInfo under
        // "bk_address_info", then finishes the host activity.
        OnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("bk_address_info", mAdapter.data[position])
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * The result bundle read in dealResult must hold the AddAddressBean under this key.
         */
        const val BK_KEY_ADDRESS_BEAN = "address_bean"

        /*** 新增收货地址结果请求Key */
        const val REQ_KEY_ADD = "rk_add"
        fun newInstance() = AddressListFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, which runs once per fragment instance, so the listener is set up
        // before the view is built.
        dealResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order here: views and listeners are set up, then uiState is collected, then the first
        // FetchData is sent.
        initView()
        viewModel.uiState.collectIn(this) { render(it) }

        loadData()
    }

    /*************************** View *************************/

    private fun render(uiState: AddressListUiState) {
        // Each status maps to one UI effect; any status not listed falls into else and leaves the
        // screen unchanged.
        when (uiState.status) {
            AddressListUiStatus.LoadSuccess -> {
                mAdapter.setList(uiState.addressList)
            }

            AddressListUiStatus.LoadFailed -> {
                // A null or empty errMsg shows "未知错误" instead, and tapping the error view retries
                // through loadData.
                mAdapter.setEmptyView(getErrorView(if (uiState.errMsg.isNullOrEmpty()) "未知错误" else uiState.errMsg))
            }

            AddressListUiStatus.NoData -> {
                // The list is cleared first so the empty view, not leftover rows, is what remains,
                // for example after the last address is deleted.
                mAdapter.setList(null)
                mAdapter.setEmptyView(getEmptyView())
            }

            AddressListUiStatus.AddingAddress -> {
                // Every showLoading here is paired with dismissLoading in both the matching
                // success branch and the matching failure branch.
                baseActivity.showLoading()
            }

            AddressListUiStatus.AddAddressSuccess -> {
                baseActivity.dismissLoading()
                loadData()
            }

            AddressListUiStatus.AddAddressFailed -> {
                baseActivity.dismissLoading()
                ToastUtils.showToast(uiState.errMsg)
            }

            AddressListUiStatus.Deleting -> {
                baseActivity.showLoading()
            }

            AddressListUiStatus.DeleteSuccess -> {
                baseActivity.dismissLoading()
                loadData()
            }

            AddressListUiStatus.DeleteFailed -> {
                baseActivity.dismissLoading()
                ToastUtils.showToast(uiState.errMsg)
            }

            else -> {}
        }
    }

    private fun initView() {
        binding.btnAddAddress.setOnClickListener {
            onAddButtonClicked()
        }
        binding.srvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter

            // loading_view is the placeholder until the first state replaces it with rows, an
            // error view or the empty view.
            mAdapter.setEmptyView(R.layout.loading_view)
            mAdapter.setOnItemClickListener(mOnItemClickListener)
            // Handles the child ids registered in AddressListAdapter: the more button opens the
            // swipe menu, delete asks for confirmation, and cancel closes the menu.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_action_more -> {
                        binding.srvList.smoothOpenRightMenu(position)
                    }

                    R.id.tv_delete -> {
                        binding.srvList.smoothCloseMenu()

                        // The delete request is sent only from the confirm button; closing the
                        // dialog any other way sends nothing.
                        SmartDialog.ensure().config { chain ->
                            chain.title("确认删除该地址吗？")
                            chain.titleStyle(TextStyle(Color.parseColor("#DF2422"), 19f, true))
                            chain.message("确认删除后无法恢复地址")

                            chain.confirmBtnListener {
                                it.dismiss()
                                deleteAddressAt(position)
                            }
                        }.create(baseActivity).show()
                    }

                    R.id.tv_cancel -> {
                        binding.srvList.smoothCloseMenu()
                    }
                }
            }
        }
    }

    /**
     * 获取地址列表
     */
    private fun loadData() {
        sendIntent(AddressUserIntent.FetchData)
    }

    private fun sendIntent(userIntent: AddressUserIntent) {
        // Launched in lifecycleScope, so the call is cancelled if the fragment's lifecycle is
        // destroyed before it finishes.
        lifecycleScope.launch {
            viewModel.userIntent(userIntent)
        }
    }

    /*** 删除收货地址 */
    private fun deleteAddressAt(position: Int) {
        // The id comes from the adapter's current data at the position given when delete was
        // tapped.
        val addressInfo = mAdapter.data[position]
        val addressId = addressInfo.id
        sendIntent(AddressUserIntent.DeleteAddress(addressId))
    }

    /*************************** 处理、监听 **********************/

    /**
     * 处理跨页面返回参数
     */
    private fun dealResult() {
        // The bean is logged and sent as AddAddress; render then shows loading and reloads the
        // list once the add succeeds.
        setFragmentResultListener(REQ_KEY_ADD) { _, bundle ->
            val addressBean = bundle.getParcelable<AddAddressBean>(BK_KEY_ADDRESS_BEAN)!!
            Argos.d(addressBean)
            sendIntent(AddressUserIntent.AddAddress(addressBean))
        }
    }

    private fun onAddButtonClicked() {
        // AddFragment goes into the host activity's fl_container, and its new address comes back
        // through the REQ_KEY_ADD listener.
        baseActivity.addFragment(AddFragment.newInstance(), R.id.fl_container)
    }

    /*************************** other **********************/

    private fun getErrorView(infoText: CharSequence? = resources.getString(R.string.empty_content)): View {
        // Inflated against srvList for layout params but not attached, since the adapter shows it
        // as its empty view.
        val errorView = layoutInflater.inflate(R.layout.empty_view, binding.srvList, false)
        errorView.setOnClickListener { loadData() }
        errorView.findViewById<TextView>(R.id.tv_info).text = infoText
        return errorView
    }

    private fun getEmptyView(): View {
        val emptyView = layoutInflater.inflate(R.layout.address_empty_view, binding.srvList, false)
        // Tapping the empty view reloads the list in the same way the error view does.
        emptyView.setOnClickListener { loadData() }
        return emptyView
    }
}
