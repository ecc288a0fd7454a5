/*
 * Carries out XUpdate's update-check requests and package downloads on OkHttp, reusing the client
 * held by OkHttpUtils. asyncGet and asyncPost build a request and hand it to request, which
 * reports either the body text or an error to the callback. download streams the response body to
 * a file and reports progress. It keeps the running call in downloadCalls under its URL until the
 * call ends, so that cancelDownload can stop it.
 */
package com.obtetec.alateacher.ui.update.http

import com.google.gson.Gson
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * XUpdate 网络请求: 版本检查与安装包下载, 走 OkHttpUtils 的全局 client.
 * isPostJson: POST 参数以 JSON 提交, 否则以表单提交.
 */
class OKHttpUpdateHttpService(private val isPostJson: Boolean) : IUpdateHttpService {

    /**
     * Keyed by URL, so a second download of the same URL replaces the earlier entry, and only the
     * latest one can be cancelled.
     */
    private val downloadCalls = ConcurrentHashMap<String, Call>()

    private val client get() = OkHttpUtils.getInstance().okHttpClient

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val urlBuilder = HttpUrl.get(url).newBuilder()
        // Each value is added through toString, so an Int param of 5 becomes key=5 in the query.
        params.forEach { (key, value) -> urlBuilder.addQueryParameter(key, value.toString()) }
        request(Request.Builder().url(urlBuilder.build()).get().build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val body = if (isPostJson) {
            RequestBody.create(MediaType.get("application/json; charset=utf-8"), Gson().toJson(params))
        } else {
            FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value.toString()) } }.build()
        }
        request(Request.Builder().url(url).post(body).build(), callBack)
    }

    private fun request(request: Request, callBack: IUpdateHttpService.Callback) {
        // These callbacks run on OkHttp's dispatcher threads, not on the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callBack.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        callBack.onSuccess(it.body()!!.string())
                    } else {
                        // A non-2xx status is reported as an IOException carrying the status code
                        // and message.
                        callBack.onError(IOException("HTTP ${it.code()} ${it.message()}"))
                    }
                }
            }
        })
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).build())
        // The call is stored before enqueue so that a cancelDownload coming right after this
        // method returns can still find it.
        downloadCalls[url] = call
        callback.onStart()
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                downloadCalls.remove(url)
                callback.onError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (!response.isSuccessful) {
                        throw IOException("HTTP ${response.code()} ${response.message()}")
                    }
                    val body = response.body()!!
                    val total = body.contentLength()
                    val file = File(path, fileName)
                    file.parentFile?.mkdirs()
                    body.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            val buffer = ByteArray(8192)
                            var sum = 0L
                            var len = input.read(buffer)
                            while (len != -1) {
                                output.write(buffer, 0, len)
                                sum += len
                                // contentLength is -1 when the size is unknown, and then no
                                // progress is reported. With a total of 1000 bytes, 250 bytes read
                                // gives 0.25.
                                if (total > 0) callback.onProgress(sum.toFloat() / total, total)
                                len = input.read(buffer)
                            }
                        }
                    }
                    callback.onSuccess(file)
                } catch (e: Exception) {
                    callback.onError(e)
                } finally {
                    // Runs on every outcome of onResponse, so the finished call leaves the map and
                    // the response is closed even when writing fails.
                    downloadCalls.remove(url)
                    response.close()
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        downloadCalls.remove(url)?.cancel()
    }
}
