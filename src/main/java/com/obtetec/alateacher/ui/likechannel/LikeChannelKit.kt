/*
 * Bridges calls from the page's script into the app. Each postMessage call carries a JSON string,
 * and its "method" field picks the action. The actions are opening login, sending user and device
 * info back to the page's callBack function, navigating to a native screen or web page from a
 * SkipInfo, and finishing the hosting activity. Any other method shows a toast.
 */
package com.obtetec.alateacher.ui.likechannel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.ui.toCSActListDetailView
import com.obtetec.alateacher.ui.toCSActListView
import com.obtetec.alateacher.ui.toCommunicationListView
import com.obtetec.alateacher.ui.toFinancialServiceView
import com.obtetec.alateacher.ui.toInsuranceListView
import com.obtetec.alateacher.ui.toLoginView
import com.obtetec.alateacher.ui.toLotteryViewWithId
import com.obtetec.alateacher.ui.toTeacherReadView
import com.obtetec.alateacher.ui.openReadMiniApp
import com.obtetec.alateacher.ui.showWebView
import com.obtetec.alateacher.utils.GsonUtils
import org.json.JSONException
import org.json.JSONObject
import welvania.libutils.AppUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

class LikeChannelKit(private val webView: WebView, private val context: Context) {

    /**
     * Malformed JSON or a missing "method" key throws JSONException out of this call.
     */
    @Throws(JSONException::class)
    @JavascriptInterface
    fun postMessage(jsonData: String) {
        val resultJson = JSONObject(jsonData)
        when (resultJson.getString("method")) {
            "login" -> {
                context.toLoginView()
            }
            "getInfo" -> {
                // Both branches need a stored token, and getToken()!! throws when there is none.
                var str = ""
                val mac = AppUtils.getDeviceIdentifierId(context)
                if (UserRepo.hasLoggedIn()) {
                    // Copies the device identifier and token fields onto the stored user info
                    // before serializing it with Gson.
                    val userInfo = UserRepo.getUserInfo()!!
                    userInfo.macAddress = mac
                    userInfo.token = UserRepo.getToken()!!.token!!
                    userInfo.expire = UserRepo.getToken()!!.expire!!
                    str = GsonUtils.GsonString(userInfo)
                } else {
                    // When logged out, userId is the string "0". let returns the last put, which
                    // is this same JSONObject.
                    val json = JSONObject().let {
                        it.put("userId", "0")
                        it.put("macAddress", mac)
                        it.put("token", UserRepo.getToken()!!.token)
                        it.put("expire", UserRepo.getToken()!!.expire)
                    }
                    str = json.toString()
                }
                // JavascriptInterface calls arrive on a background thread, so the script is posted
                // to the WebView's own thread. str is inserted unquoted as the object argument to
                // callBack.
                webView.post {
                    webView.evaluateJavascript(
                        "javascript:callBack($str)",
                        null
                    )
                }
                Argos.d(str)
            }
            "navigateTo" -> {
                // getString throws if "data" is absent, and an empty string skips navigation
                // without any message.
                val params = resultJson.getString("data")
                if (!TextUtils.isEmpty(params)) {
                    val skipInfo = GsonUtils.GsonToBean(params, SkipInfo::class.java)
                    if (skipInfo != null) {
                        // Type 1 opens a native screen chosen by the label in url, type 2 opens
                        // url in a web view, and type 3 opens the mini app named by id. Other
                        // types and unknown labels do nothing.
                        when (skipInfo.type) {
                            1 -> {
                                when (skipInfo.url) {
                                    "通信" -> {
                                        context.toCommunicationListView()
                                    }
                                    "保险" -> {
                                        context.toInsuranceListView()
                                    }
                                    "惠师悦读" -> {
                                        context.toTeacherReadView()
                                    }
                                    "金融服务" -> {
                                        context.toFinancialServiceView()
                                    }
                                    "百宝箱" -> {
                                        // This label requires an id, and a missing one throws.
                                        context.toLotteryViewWithId(skipInfo.id!!)
                                    }
                                    "文体活动" -> {
                                        // Without an id the activity list opens; otherwise the
                                        // detail for that id opens.
                                        if (skipInfo.id.isNullOrEmpty()) {
                                            context.toCSActListView()
                                        } else {
                                            context.toCSActListDetailView(skipInfo.id!!)
                                        }
                                    }
                                }
                            }
                            2 -> {
                                context.showWebView(
                                    url = skipInfo.url!!,
                                    title = skipInfo.title
                                )
                            }
                            3 -> {
                                context.openReadMiniApp(skipInfo.id!!, "")
                            }
                        }
                    } else {
                        // Reached when GsonToBean returns null for the data string.
                        ToastUtils.showToast("数据异常")
                    }
                }
            }
            "close"->{
                (context as Activity).finish()
            }
            else -> {
                ToastUtils.showToast("不支持的方法调用")
            }
        }
    }

}
