/*
 * Holds the registration form state: status, entered fields, job and union choice lists, error
 * details and the user. couldRegister checks the required fields. The two reduce methods map the
 * same fields into a request for a first registration or for a re-registration after refusal, so
 * callers check couldRegister before either, since both assert non-null values.
 */
package com.obtetec.alateacher.ui.register

import com.obtetec.alateacher.data.bean.JobInfo
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.bean.requestdto.RegisterAfterRefuseReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterReqDto

import java.util.ArrayList

import welvania.libutils.RbDateUtils

data class RegisterUiState(
    val status: RegisterStatus,
    val userId: String? = null,

    val name: String? = null,
    val gender: Int? = null,
    val unionId: Int? = null,
    val unionName: String? = null,
    val jobId: Int? = null,
    val jobName: String? = null,
    val birthday: Long? = null,
    val identityCardNum: String? = null,
    val phoneNum: String? = null,
    val jobList: List<JobInfo> = arrayListOf(),
    val unionList: ArrayList<UnionInfo> = arrayListOf(),
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val user: User? = null

    ){

    /**
     * True only when name, ID number and phone are non-empty and gender, union, job and birthday
     * are set; jobName, unionName and userId are not checked, so true alone does not make either
     * reduce method safe.
     */
    fun couldRegister():Boolean{
        return !name.isNullOrEmpty() &&
                gender != null &&
                unionId != null &&
                jobId != null &&
                birthday != null &&
                !identityCardNum.isNullOrEmpty() &&
                !phoneNum.isNullOrEmpty()
    }

    /**
     * Call only when couldRegister() is true and jobName is set; any null field throws
     * NullPointerException. retired is always sent as 1 (在职).
     */
    fun reduceRegisterReqDto(): RegisterReqDto{
        // unionId goes out as orgId, and the Long birthday is turned into a string by
        // RbDateUtils.getFullTimeString.
        return RegisterReqDto(
            mobile = phoneNum!!,
            jobName = jobName!!,
            jobId = jobId!!,
            orgId = unionId!!,
            birthday = RbDateUtils.getFullTimeString(birthday!!),
            retired = 1,
            username = name!!,
            identity = identityCardNum!!,
            sex = gender!!
        )
    }
    /**
     * Needs everything reduceRegisterReqDto needs plus unionName and userId, which is sent as
     * id.
     */
    fun reduceAfterRefuseRegisterReqDto(): RegisterAfterRefuseReqDto{
        return RegisterAfterRefuseReqDto(
            mobile = phoneNum!!,
            jobName = jobName!!,
            jobId = jobId!!,
            orgId = unionId!!,
            orgName = unionName!!,
            birthday = RbDateUtils.getFullTimeString(birthday!!),
            username = name!!,
            identity = identityCardNum!!,
            sex = gender!!,
            id = userId!!
        )
    }

}
