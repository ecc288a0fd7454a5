/*
 * Bottom dialog that lists IListInfo items under a title and a close button, and reports the
 * tapped item before dismissing. Callers either chain the setters and call show(fragmentManager),
 * or pass everything to one of the show overloads. Both paths store values in fields that stay
 * unused until onCreateView inflates the layout. initView then resolves the title and hands the
 * items and selected position to a fresh ListDialogAdapter. It also wraps the caller's listener so
 * that each item tap closes the dialog as well.
 */
package re.droid.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import re.droid.R

class BottomListDialog : BottomDialog(), View.OnClickListener {
    /**
     * These are assigned only in initView, so reading any of them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTvTitle: TextView
    private lateinit var mIvClose: ImageView
    private lateinit var mRlTitleContainer: RelativeLayout
    private lateinit var mAdapter: ListDialogAdapter
    private lateinit var mRvList: RecyclerView

    private var mListItems: List<IListInfo>? = null
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mTitle: String? = null
    /**
     * Zero means there is no resource title; it is consulted only when mTitle is null.
     */
    private var mTitleRes: Int = 0
    /**
     * 选中的项目
     */
    private var mSelectedPosition: Int = 0

    fun setTitle(title: String?): BottomListDialog {
        mTitle = title
        return this
    }

    fun setTitle(res: Int): BottomListDialog {
        // getString needs the fragment attached to a context, so the resource is resolved when
        // the view is created.
        mTitle = null
        mTitleRes = res
        return this
    }

    fun setList(items: ArrayList<IListInfo>?): BottomListDialog {
        mListItems = items
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener?): BottomListDialog {
        mOnItemClickListener = listener
        return this
    }

    /**
     * 显示列表, with what the setters above gave it
     */
    fun show(fragmentManager: FragmentManager) {
        // A dialog already showing is not added a second time.
        if (!isAdded) show(fragmentManager, TAG)
    }

    /**
     * Shows the list with a title and no selected row.
     */
    fun show(
        fragmentManager: FragmentManager,
        items: List<IListInfo>?,
        title: String?,
        listener: OnItemClickListener?
    ) = show(fragmentManager, items, listener, title, DEFAULT_NO_SELECTED)

    /**
     * Shows the list with a selected row and no title string. A resource title set earlier with
     * setTitle(res) still applies, because mTitle stays null.
     */
    fun show(
        fragmentManager: FragmentManager,
        items: List<IListInfo>?,
        listener: OnItemClickListener?,
        position: Int
    ) = show(fragmentManager, items, listener, null, position)

    /**
     * 显示BottomListDialog
     *
     * @param fragmentManager   [FragmentManager]
     * @param items             列表数据[IListInfo]的子类
     * @param listener          监听器
     * @param title             对话框标题
     * @param selectedPosition 选中的项目
     */
    @JvmOverloads
    fun show(
        fragmentManager: FragmentManager,
        items: List<IListInfo>?,
        listener: OnItemClickListener?,
        title: String? = null,
        @IntRange(from = DEFAULT_NO_SELECTED.toLong()) selectedPosition: Int = DEFAULT_NO_SELECTED
    ) {
        mListItems = items
        mOnItemClickListener = listener
        // This overwrites any title from setTitle(String); a null here falls back to mTitleRes in
        // initView.
        mTitle = title
        mSelectedPosition = selectedPosition
        this.show(fragmentManager, TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        return inflater.inflate(R.layout.hw_dialog_bottom_list, container, false)
            .also { initView(view = it) }
    }

    private fun initView(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mIvClose = view.findViewById(R.id.iv_close)
        mRlTitleContainer = view.findViewById(R.id.rl_title_container)
        mRvList = view.findViewById(R.id.rv_list)
        mIvClose.setOnClickListener(this)

        if (mTitle == null && mTitleRes != 0) {
            mTitle = getString(mTitleRes)
        }
        // A null or empty title leaves the layout's own text in the view.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.text = mTitle
        }
        mAdapter = ListDialogAdapter()
        // The selected position is only compared to each row's index, so DEFAULT_NO_SELECTED marks
        // no row.
        mAdapter.setData(mListItems, mSelectedPosition)
        mAdapter.setOnItemClickListener(object : ListDialogAdapter.OnItemClickListener {
            override fun onItemClick(view: View, item: IListInfo) {
                mOnItemClickListener?.onItemClick(item = item)
                // The caller sees the item first, then the dialog closes; with a null listener the
                // dialog still closes.
                dismiss()
            }
        })
        mRvList.layoutManager = LinearLayoutManager(activity)
        mRvList.adapter = mAdapter
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            dismiss()
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: IListInfo)
    }

    companion object {
        private const val TAG = "BottomListDialog"
        /**
         * 默认没有选中的列表项目
         */
        const val DEFAULT_NO_SELECTED = -1

        fun newInstance(): BottomListDialog {
            return BottomListDialog()
        }
    }
}
