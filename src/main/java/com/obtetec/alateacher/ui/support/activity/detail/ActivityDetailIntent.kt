/*
 * Models the actions sent to the activity detail screen's handler: initialise with a bean, toggle
 * collect, sign up with an optional phone, or create-and-sign-up from a request DTO.
 */
package com.obtetec.alateacher.ui.support.activity.detail

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.requestdto.TelecomActivityCreateReqDto

sealed class ActivityDetailIntent {
    class Init(val activityBean: ActivityBean) : ActivityDetailIntent()

    object ToggleCollect : ActivityDetailIntent()

    class SignUp(val contactPhone: String?) : ActivityDetailIntent()

    class CreateTelecomActWithSignUp(val reqDto: TelecomActivityCreateReqDto) : ActivityDetailIntent()
}
