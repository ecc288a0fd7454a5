/*
 * RecyclerView adapter that renders IListInfo titles, marks one selected row, and forwards row
 * taps to a single listener. The listener must be set before the RecyclerView asks for view
 * holders, because each holder receives it at creation.
 */
package re.droid.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import re.droid.R

class ListDialogAdapter : RecyclerView.Adapter<ListDialogAdapter.ViewHolder>() {
    private var mDataSource: ArrayList<IListInfo>? = ArrayList()
    private var mSelectedPosition = BottomListDialog.DEFAULT_NO_SELECTED
    private lateinit var mOnItemClickListener: OnItemClickListener

    fun addItems(items: List<IListInfo>?) {
        if (mDataSource == null) {
            mDataSource = ArrayList()
        }
        // This appends rather than replaces, so calling setData twice keeps the earlier items too.
        items?.let { mDataSource!!.addAll(it) }
    }

    fun setData(items: List<IListInfo>?, selectedPosition: Int) {
        addItems(items)
        mSelectedPosition = selectedPosition
    }

    fun getItem(position: Int): IListInfo {
        return mDataSource!![position]
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.hw_dialog_list_item, parent, false)
        return ViewHolder(view, mOnItemClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row is marked when its index equals mSelectedPosition: 2 marks the third row, and -1
        // marks none.
        holder.bind(item = getItem(position), selected = position == mSelectedPosition)
    }

    override fun getItemCount(): Int {
        return mDataSource!!.size
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, item: IListInfo)
    }

    class ViewHolder(itemView: View, val listener: OnItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        private val mIvSelected: ImageView = itemView.findViewById(R.id.iv_selected)
        private val mTvTitle: TextView = itemView.findViewById(R.id.tv_title)
        fun bind(item: IListInfo, selected: Boolean) {
            mTvTitle.text = item.title
            // Rebinding replaces the click listener, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { v -> listener.onItemClick(v, item) }
            // INVISIBLE keeps the marker's space, so unselected rows lay out the same as the
            // selected one.
            mIvSelected.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
