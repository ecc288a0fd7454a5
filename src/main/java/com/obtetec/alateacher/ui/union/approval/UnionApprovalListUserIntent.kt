package com.obtetec.alateacher.ui.union.approval

import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalVerifyReqDto

//用户意图
sealed class UnionApprovalListUserIntent {
    //拒绝入会申请
    class RefuseTeacherVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()

    //同意入会申请
    class PassTeacherVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()

    //同意开启公告申请
    class PassCsActivityVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()

    //拒绝开启公告申请
    class RefuseCsActivityVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()

    //同意变更公会申请
    class PassChangeUnionVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()

    //拒绝变更公会申请
    class RefuseChangeUnionVerifyStatus(val updateReqDto: UnionApprovalVerifyReqDto) :
        UnionApprovalListUserIntent()
}
