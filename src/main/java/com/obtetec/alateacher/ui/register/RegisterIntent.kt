/*
 * Lists the actions a registration screen can send. Objects trigger loading or submission, and
 * classes carry one edited field value each.
 */
package com.obtetec.alateacher.ui.register

sealed class RegisterIntent {
    object LoadData : RegisterIntent()
    object Register : RegisterIntent()
    object AfterRefuseRegister : RegisterIntent()
    object LoadJobData : RegisterIntent()
    object LoadUnionData : RegisterIntent()
    class SetUserId(val userId : String) : RegisterIntent()
    class UpdateName(val name : String) : RegisterIntent()
    class UpdateGender(val gender : Int) : RegisterIntent()
    /**
     * Union and job updates carry both the id and its display name.
     */
    class UpdateUnion(val unionId : Int, val orgName : String) : RegisterIntent()
    class UpdateJob(val jobId : Int, val jobName : String) : RegisterIntent()
    class UpdateBirthday(val birthday : Long) : RegisterIntent()
    class UpdateIdentityCardNum(val num : String) : RegisterIntent()
    class UpdatePhoneNum(val phone : String) : RegisterIntent()

}
