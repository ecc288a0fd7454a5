package com.obtetec.alateacher.ui.democracy

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obtetec.alateacher.StandIn
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Test helpers for the participation screens (questionnaires, votes, quizzes). */
object Screens {
    /** Runs a Navigator call from a plain screen, as a menu item does. */
    fun open(navigate: Activity.() -> Unit) {
        Robolectric.buildActivity(Activity::class.java).setup().get().navigate()
    }

    /** A list laid out tall enough for all its rows to have views. */
    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return list
    }

    /** Taps row [position] of a list. */
    fun tapRow(list: RecyclerView, position: Int) {
        laidOut(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The texts shown inside a view, top to bottom. */
    fun texts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** Waits for a toast with the given text, then forgets it. */
    fun awaitToast(text: String) {
        StandIn.waitUntil({ "the toast $text (last: ${ShadowToast.getTextOfLatestToast()})" }) {
            ShadowToast.getTextOfLatestToast() == text
        }
        ShadowToast.reset()
    }

    /** The stand-in's answer to a call the app makes, for what the app's beans leave out. */
    fun standIn(path: String, body: String): JsonObject {
        val request = Request.Builder().url(StandIn.server.baseUrl() + path)
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }
}
