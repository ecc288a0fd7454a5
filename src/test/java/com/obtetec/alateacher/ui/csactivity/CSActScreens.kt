package com.obtetec.alateacher.ui.csactivity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obtetec.alateacher.R
import com.obtetec.alateacher.StandIn
import com.obtetec.alateacher.ui.csactivity.detail.CSActDetailActivity
import com.obtetec.alateacher.ui.toCSActListDetailView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the activity screens show, and the detail screen opened as the list opens it. */
object CSActScreens {
    fun <T : View> all(root: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) found.add(type.cast(v)!!)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The titles of the list's rows once it has loaded (laid out in full). */
    fun rowTitles(list: Activity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        StandIn.waitUntil("the activities") { rows(rv).isNotEmpty() }
        return rows(rv).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    fun row(list: Activity, title: String): View =
        rows(list.findViewById(R.id.rv_list)).first { it.findViewById<TextView>(R.id.tv_title).text == title }

    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<TextView>(R.id.tv_title) != null }
    }

    /** The view of a dialog fragment the screen shows, by its tag. */
    fun dialog(screen: FragmentActivity, tag: String): View {
        shadowOf(Looper.getMainLooper()).idle()
        return (screen.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** The confirm button of the last plain dialog shown (message and confirm dialogs). */
    fun confirmOfLastDialog(): Button {
        shadowOf(Looper.getMainLooper()).idle()
        return (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
    }

    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** The activity's detail as the list's row opens it, once its buttons are set for the member. */
    fun detail(actId: String): CSActDetailActivity {
        RuntimeEnvironment.getApplication().toCSActListDetailView(actId)
        val detail = StandIn.started(CSActDetailActivity::class.java)
        val operation = detail.findViewById<TextView>(R.id.btn_operation)
        StandIn.waitUntil("the detail's buttons") {
            operation.hasOnClickListeners() || !operation.isEnabled || operation.visibility != View.VISIBLE
        }
        return detail
    }

    fun operation(detail: Activity): TextView = detail.findViewById(R.id.btn_operation)
}
