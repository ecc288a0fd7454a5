/*
 * Holds one approval record, lets Android components pass it to each other as a Parcelable, and
 * builds the verify request a reviewer sends for it. writeToParcel writes the fields in
 * declaration order and CREATOR reads them back in that same order, so the two must change
 * together. The three builders fill the reviewer side of UnionApprovalVerifyReqDto from UserRepo's
 * current user and org info and the applicant side from this record. They differ in the type code
 * and in which record fields they pass. UserRepo must hold both user info and org info before any
 * builder runs, or its !! throws.
 */
package com.obtetec.alateacher.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalVerifyReqDto
import com.obtetec.alateacher.data.repository.UserRepo

/**
 * Fields typed as non-null String are read back with !! in createFromParcel, so a null written for
 * any of them throws when the parcel is read; nullable ones pass null through writeString and
 * readString unchanged.
 */
data class UnionApproval(
    val deleted: Boolean,
    val createTime: String,
    val createUserId: String?,
    val createUserName: String?,
    val modifyTime: String,
    val modifyUserId: String?,
    val modifyUserName: String?,
    val id: Int,
    val examine: Int,
    val userId: String?,
    val userOrgId: String?,
    val userOrgName: String?,
    val userMobile: String?,
    val userName: String?,
    val type: Int,
    val modelId: Int,
    val modelTitle: String,
    val modelStartTime: String?,
    val modelEndTime: String?,
    val modelContent: String,
    //物品清单
    val equipment: String?,
    val content: String?,
    val examineUserId: Int,
    val examineUserOrgId: Int,
    val examineUserOrgName: String,
    val examineMobile: Long,
    val examineUserName: String,
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<UnionApproval> {
        override fun createFromParcel(parcel: Parcel): UnionApproval {
            // Arguments follow writeToParcel's write order one for one; deleted comes back from an
            // int where any non-zero value means true, so a written 1 gives true and 0 gives
            // false.
            return UnionApproval(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, for when the framework unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<UnionApproval?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds the type "1" request, which carries the applicant's userId, userName and userMobile
     * taken from this record.
     */
    fun genUpdateNewTeacherVerifyStatusReqDto(
        status: Int,
        content: String? = null
    ): UnionApprovalVerifyReqDto {
        // Both lookups use !!, so a missing user or org in UserRepo throws NullPointerException
        // here.
        val userInfo = UserRepo.getUserInfo()!!
        val userOrgInfo = UserRepo.userOrgInfo!!
        val orgName = userOrgInfo.orgName
        // equipment is always sent as 1, whatever this record's equipment text holds; userId and
        // userMobile go through toString, so a null one is sent as the text "null".
        return UnionApprovalVerifyReqDto(
            id = id.toString(),
            type = "1",
            equipment = 1,
            examine = status,
            examineMobile = userInfo.mobile!!,
            examineUserId = userInfo.id!!,
            examineUserName = userInfo.username!!,
            examineUserOrgId = userInfo.orgId!!,
            examineUserOrgName = orgName,
            userId = userId.toString(),
            userName = userName,
            userMobile = userMobile.toString(),
            content = content
        )
    }

    /**
     * Differs from the other builders in type, in sending modelId, and in leaving out the
     * applicant's user fields.
     */
    fun genUpdateCsActivityVerifyStatusReqDto(
        status: Int,
        content: String? = null
    ): UnionApprovalVerifyReqDto {
        val userInfo = UserRepo.getUserInfo()!!
        val userOrgInfo = UserRepo.userOrgInfo!!
        val orgName = userOrgInfo.orgName
        // modelId is sent as text, so a modelId of 12 goes out as "12".
        return UnionApprovalVerifyReqDto(
            id = id.toString(),
            type = "4",
            equipment = 1,
            examine = status,
            examineMobile = userInfo.mobile!!,
            examineUserId = userInfo.id!!,
            examineUserName = userInfo.username!!,
            examineUserOrgId = userInfo.orgId!!,
            examineUserOrgName = orgName,
            content = content,
            modelId = modelId.toString(),
        )
    }

    /**
     * Also sends the record's userOrgId and userOrgName.
     */
    fun genUpdateChangeUnionVerifyStatusReqDto(
        status: Int,
        content: String? = null
    ): UnionApprovalVerifyReqDto {
        val userInfo = UserRepo.getUserInfo()!!
        val userOrgInfo = UserRepo.userOrgInfo!!
        val orgName = userOrgInfo.orgName
        // userOrgId and userOrgName are passed as they are, so a null stays null, unlike userId
        // and userMobile.
        return UnionApprovalVerifyReqDto(
            id = id.toString(),
            type = "2",
            equipment = 1,
            examine = status,
            examineMobile = userInfo.mobile!!,
            examineUserId = userInfo.id!!,
            examineUserName = userInfo.username!!,
            examineUserOrgId = userInfo.orgId!!,
            examineUserOrgName = orgName,
            userId = userId.toString(),
            userName = userName,
            userMobile = userMobile.toString(),
            content = content,
            userOrgId = userOrgId,
            userOrgName = userOrgName,
        )
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The Boolean is stored as 1 or 0, matching the != 0 test on read.
            writeInt((if (deleted) 1 else 0))
            writeString(createTime)
            writeString(createUserId)
            writeString(createUserName)
            writeString(modifyTime)
            writeString(modifyUserId)
            writeString(modifyUserName)
            writeInt(id)
            writeInt(examine)
            writeString(userId)
            writeString(userOrgId)
            writeString(userOrgName)
            writeString(userMobile)
            writeString(userName)
            writeInt(type)
            writeInt(modelId)
            writeString(modelTitle)
            writeString(modelStartTime)
            writeString(modelEndTime)
            writeString(modelContent)
            writeString(equipment)
            writeString(content)
            writeInt(examineUserId)
            writeInt(examineUserOrgId)
            writeString(examineUserOrgName)
            // examineMobile is the only Long field and is written with writeLong, so the read side
            // must use readLong at this same position.
            writeLong(examineMobile)
            writeString(examineUserName)
        }
    }
}
