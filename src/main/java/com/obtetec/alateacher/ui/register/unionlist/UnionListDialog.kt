/*
 * Shows the union tree in a bottom dialog with a search box and a tappable phone hint, and hands
 * the chosen node to a listener supplied by the caller. newInstance puts the list into the
 * arguments and sets the listener. The list is read lazily when onCreateView builds the adapter.
 * Search text switches the adapter between its modes, and a pick closes the dialog unless the node
 * is blocked by name.
 */
package com.obtetec.alateacher.ui.register.unionlist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.ui.toDialView

import re.droid.widget.dialog.BottomDialog

import welvania.libutils.ToastUtils

class UnionListDialog : BottomDialog(), View.OnClickListener, TreeListViewAdapter.OnTreeNodeClickListener {
    companion object {
        private const val TAG = "UnionListDialog"
        private const val BK_TITLE = "bk_title"
        private const val BK_LIST = "bk_list"
        fun newInstance(
            title: String?,
            dataSource: ArrayList<UnionInfo>,
            onNodeClickListener: TreeListViewAdapter.OnTreeNodeClickListener
        ): UnionListDialog {
            val bundle = Bundle()
            bundle.putString(BK_TITLE, title)
            bundle.putParcelableArrayList(BK_LIST, dataSource)
            return UnionListDialog().apply {
                // The listener is a plain field and is not kept in the bundle, so onTreeItemClick
                // checks whether it is initialized.
                this.onNodeClickListener = onNodeClickListener
                this.arguments = bundle
            }
        }
    }

    private lateinit var mAdapter: TreeListViewAdapter

    private val mDataSource by lazy {
        // Throws if the arguments lack the list, so the dialog has to be created through
        // newInstance.
        requireArguments().getParcelableArrayList<UnionInfo>(BK_LIST)!!
    }

    lateinit var onNodeClickListener: TreeListViewAdapter.OnTreeNodeClickListener

    private lateinit var mRvList: RecyclerView

    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.union_list_dialog, container, false)
        initView(view)
        return view
    }

    /**
     * Colors the span with a hex string parsed on each draw and opens the dialer with a fixed
     * number when tapped.
     */
    class PhoneSpan(private val context: Context, private val textColor: String = "#4E74D9") : ClickableSpan() {
        override fun onClick(widget: View) {
            context.toDialView("13000000000")
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor(textColor) //设置文字颜色
        }
    }

    private fun initView(view: View) {
        mRvList = view.findViewById(R.id.rv_list)
        val tvPhoneHint: TextView = view.findViewById(R.id.tv_phone_hint)
        mAdapter = TreeListViewAdapter(mDataSource)
        mAdapter.onTreeNodeClickListener = this
        mRvList.layoutManager = LinearLayoutManager(activity)
        mRvList.adapter = mAdapter
        // 设置 TextView 要显示的内容
        val str = "若找不到您的所属工会，请联系 13000000000 反馈"
        val sp = SpannableString(str)

        // The 14 characters before the number plus one space put it at start 15, and its 11 digits
        // give the exclusive end 15 + 11 = 26.
        sp.setSpan(PhoneSpan(requireContext()), 15, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // 设置 TextView 可点击
        tvPhoneHint.movementMethod = LinkMovementMethod.getInstance()
        // 设置 TextView 要显示的内容
        tvPhoneHint.text = sp

        val searchView: SearchView = view.findViewById(R.id.search_view)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty text restores the tree, and any other text, including spaces, runs a
                // leaf-name search. Returning false keeps SearchView's default handling.
                if (TextUtils.isEmpty(newText)) {
                    mAdapter.loadNoSearchList()
                } else {
                    mAdapter.expandfilterSearch(newText!!)
                }
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })


    }



    override fun onClick(v: View) {

    }

    override fun onTreeItemClick(node: UnionInfo, position: Int) {

        // These three names are refused with a toast, and the dialog stays open.
        if (node.orgName == "宁波市教育工会" || node.orgName == "市属基层工会" || node.orgName == "宁波市教育局机关工会") {
            ToastUtils.showToast("暂不支持选择此工会")
            return
        }
        if (::onNodeClickListener.isInitialized) {
            onNodeClickListener.onTreeItemClick(node, position)
        }
        // Dismissing with state loss allowed avoids an exception if the fragment state has already
        // been saved.
        dismissAllowingStateLoss()
    }
}
