/*
 * Names the registration flow's stages, from idle through loading and submission outcomes.
 */
package com.obtetec.alateacher.ui.register

/**
 * 注册
 */
enum class RegisterStatus {
    Idle,
    LoadingData,
    LoadSuccess,
    LoadFailed,
    ValueUpdated,
    Registering,
    RegisterFailed,
    RegisterSuccessInReview,
    RegisterSuccessNotInReview,
}
