package com.obtetec.alateacher.ui.union.approval

/**
 * Each request type has in-progress, success and failed states; Idle is the only neutral value.
 */
enum class UnionApprovalListUiStatus {
    Idle,//空闲状态
    RefusingNewTeacher,//拒绝入驻中
    RefuseNewTeacherSuccess,//拒绝入驻成功
    RefuseNewTeacherFailed,//拒绝入驻失败
    PassingNewTeacher,//同意入驻中
    PassNewTeacherSuccess,//同意入驻成功
    PassNewTeacherFailed,//同意入驻失败
    PassingCsActivity,//同意开启新公告中
    PassCsActivitySuccess,//同意开启新公告成功
    PassCsActivityFailed,//同意开启新公告失败
    RefusingCsActivity,//拒绝开启新公告中
    RefuseCsActivitySuccess,//拒绝开启新公告成功
    RefuseCsActivityFailed,//拒绝开启新公告失败
    PassingChangeUnion,//同意变更公会中
    PassChangeUnionSuccess,//同意变更公会成功
    PassChangeUnionFailed,//同意变更公会失败
    RefusingChangeUnion,//拒绝变更公会中
    RefuseChangeUnionSuccess,//拒绝变更公会成功
    RefuseChangeUnionFailed,//拒绝变更公会失败
}
