package com.obtetec.alateacher.data.bean.requestdto

/**
 * The seven string fields have no defaults and are listed as required below. Only the four Int
 * flags fall back to defaults.
 */
data class ChangeUnionReqDto(
    val userId: String,
    val userName: String,
    val userMobile: String,
    val userOrgId: String,
    val userOrgName: String,
    val examineUserOrgName: String,
    val examineUserOrgId: String,
    val deleted: Int = 0,
    val examine: Int = 1,
//    examineUserOrgId	string	必填	审核用户机构id
//    examineUserOrgName	string	必填	审核用户机构名称
//    userId	string	必填	提交用户id
//    userMobile	string	必填	提交用户手机号
//    userName	string	必填	提交用户名称
//    userOrgId	string	必填	提交用户机构id
//    userOrgName	string	必填	提交用户机构名称
    val type: Int = 2,
    val equipment: Int = 1,
)
