/*
 * AppRepo turns AlaApi calls into either cold flows or suspend functions on Dispatchers.IO, and
 * unwraps each HTTP response the same way. A status other than StatusCode.OK throws with the HTTP
 * message, and a body whose own code differs from the expected success value throws with the
 * body's msg. The companion object keeps an agreement flag and two hint-dialog timestamps in the
 * default MMKV store, apart from any instance.
 */
package com.obtetec.alateacher.data.repository

import androidx.lifecycle.MutableLiveData
import com.obtetec.alateacher.data.bean.requestdto.BannerListDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateUserReadTypeReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateUserReadUnitReqDto
import com.obtetec.alateacher.data.bean.requestdto.UserReaderCardReqDto
import com.obtetec.alateacher.data.bean.requestdto.WeatherDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import welvania.libutils.RbDateUtils

class AppRepo(private val alaApi: AlaApi) {

    /**
     * Nothing in this class assigns a value, so it starts empty until other code posts to it.
     */
    val agreePolicyLiveData = MutableLiveData<Boolean>()

    /**
     * The suspend lambda only runs when the flow is collected, and each collection sends one
     * request and emits one value.
     */
    fun getBannerList(type: Int) = suspend {
        alaApi.getBannerList(BannerListDto(type = type))
    }.asFlow().map {
        if (it.code() == StatusCode.OK.code) {
            // A null body also fails this check, because null != 0, and throws an Exception whose
            // message is null.
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()
        } else {
            throw Exception(it.message())
        }
    }

    fun getWeatherInfo() = suspend {
        alaApi.getWeatherInfo(WeatherDto("宁波"))
    }.asFlow().map {
        if (it.code() == StatusCode.OK.code) {
            // the weather service reports success with code 1
            if (it.body()?.code != 1) {
                throw Exception(it.body()?.msg)
            }
            // The `!!` cannot fail here, since a null body gives a null code and has already
            // thrown above.
            it.body()!!.data
        } else {
            throw Exception(it.message())
        }
    }

    fun getUserReaderCardInfo() = suspend {
        // Both UserRepo values are read at collection time, so if either is null the collector
        // gets a NullPointerException.
        val userIdentity: String = UserRepo.userIdentity!!
        val userId: String = UserRepo.userId!!
        alaApi.getUserReaderCardInfo(UserReaderCardReqDto(userIdentity, userId))
    }.asFlow().map {
        if (it.code() == StatusCode.OK.code) {
            if (it.body()?.code != 0) {
                throw Exception(it.body()?.msg)
            }
            it.body()!!.data
        } else {
            throw Exception(it.message())
        }
    }

    /**
     * Unlike the flow methods, this sends the request right away and hands the body back to the
     * caller or throws to it.
     */
    suspend fun updateUserReadUnit(
        readUserId: String,
    ) = withContext(Dispatchers.IO) {
        val response = alaApi.updateUserReadUnit(UpdateUserReadUnitReqDto(readUserId, "教育工会"))
        if (response.code() == StatusCode.OK.code) {
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            response.body()
        } else {
            throw Exception(response.message())
        }
    }

    suspend fun updateUserReadType(
        readUserId: String,
        userReadType: String,
    ) = withContext(Dispatchers.IO) {
        val response =
            alaApi.updateUserReadType(UpdateUserReadTypeReqDto(readUserId, userReadType))
        if (response.code() == StatusCode.OK.code) {
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            response.body()
        } else {
            throw Exception(response.message())
        }
    }

    suspend fun uploadImageToOss(file: File) = withContext(Dispatchers.IO) {
        // The whole file goes in a part named "file" that carries the file's own name.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file",
            file.name,
            requestFile)
        val response = alaApi.uploadFileToOss(body)
        if (response.code() == StatusCode.OK.code) {
            if (response.body()?.code != 0) {
                throw Exception(response.body()?.msg)
            }
            // Only the url from the response body is returned.
            response.body()!!.url
        } else {
            throw Exception(response.message())
        }
    }


    /**
     * 判断 token 是否过期
     */
    suspend fun isTokenExpired() = withContext(Dispatchers.IO) {
        // A banner request of type 1 serves as a probe. The result is true only when the body code
        // equals the Unauthorized code, and an HTTP error or a null body gives false rather than
        // throwing.
        val response = alaApi.getBannerList(BannerListDto(type = 1))
        response.body()?.code == StatusCode.Unauthorized.code
    }

    companion object {

        /**
         * 判断是否已同意《用户使用协议和隐私政策》
         *
         */
        fun isUserAgreementAndPolicyAgreed() = MMKV.defaultMMKV().decodeBool("is_agreed", false)

        fun setUserAgreementAndPolicyAgree() {
            MMKV.defaultMMKV().encode("is_agreed", true)
        }

        /**
         * This value is read from MMKV again on every access and holds the time stored by
         * setGoOutHintCheckTime.
         */
        val goOutHintCheckTime get() = MMKV.defaultMMKV().decodeLong("show_go_out_hint_dialog")

        fun setGoOutHintCheckTime() {
            MMKV.defaultMMKV().encode("show_go_out_hint_dialog", RbDateUtils.getCurLongTime())
        }

        /**
         * This works like goOutHintCheckTime, but under its own key, which setHSHDHintCheckTime
         * writes.
         */
        val HSHDHintCheckTime get() = MMKV.defaultMMKV().decodeLong("show_hshd_hint_dialog")

        fun setHSHDHintCheckTime() {
            MMKV.defaultMMKV().encode("show_hshd_hint_dialog", RbDateUtils.getCurLongTime())
        }

    }
}
