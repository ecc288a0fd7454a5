/*
 * Wraps the AlaApi account endpoints and keeps the signed-in session in the default MMKV store.
 * Each remote call checks the HTTP status against StatusCode.OK, then checks the body's own code,
 * which is 0 for success on most endpoints here. Either failure becomes an Exception carrying the
 * HTTP message or the body msg. Flow-returning methods are cold and send their request only when
 * collected, while the suspend methods run on Dispatchers.IO. The companion object owns
 * persistence: logins write the token, expiry and session type, and profile edits rewrite the
 * stored User after the server accepts them. Several requests force-unwrap userId from that stored
 * User, so a user must be stored before calling them.
 */
package com.obtetec.alateacher.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.bean.requestdto.ChangeUnionDataReqDto
import com.obtetec.alateacher.data.bean.requestdto.GuestLoginDto
import com.obtetec.alateacher.data.bean.requestdto.MyCollectListReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterAfterRefuseReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterReqDto
import com.obtetec.alateacher.data.bean.requestdto.SendVerifyCodeDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateDeviceTokenReqDto
import com.obtetec.alateacher.data.bean.requestdto.UserLoginDto
import com.obtetec.alateacher.data.bean.requestdto.VerifyCodeDto
import com.obtetec.alateacher.data.net.StatusCode
import com.obtetec.alateacher.data.net.api.AlaApi
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import welvania.log.argos.Argos
import retrofit2.Response

/**
 * Instance methods talk to the server through alaApi, while all local reads and writes go through
 * the static companion helpers, so both share one MMKV state.
 */
@Suppress("SpellCheckingInspection")
class UserRepo(internal val alaApi: AlaApi) {
    /**
     * Validates the guest login in two stages, HTTP first and then body code, before anything is
     * persisted. A failed login therefore leaves the stored session untouched.
     */
    suspend fun guestLogin(): Token= withContext(Dispatchers.IO){
        val guestLoginResp=alaApi.guestLogin(GuestLoginDto(SessionType.Guest.type))
        if(guestLoginResp.code()!=StatusCode.OK.code){
            throw Exception(guestLoginResp.message())
        }
        val guestLogin=guestLoginResp.body()
        if(guestLogin==null||guestLogin.code!=0){
            throw Exception(guestLogin?.msg)
        }
        // Passing a null user keeps any previously stored "user" entry, so only token, expire and
        // session_type switch to the guest values.
        storeUserInfo(null,guestLogin.token!!,guestLogin.expire!!,SessionType.Guest)
        return@withContext guestLogin
    }

    /**
     * Runs the verification request first and reaches login only if both checks pass. The login
     * Response is returned unchecked, so the caller judges its status and body.
     */
    private suspend fun verifyCodeThenLogin(mobile:String, code:String): Response<Token>{
        val verifyCodeResp=alaApi.onlyVerifyCode(VerifyCodeDto(mobile,code))
        if(verifyCodeResp.code()!=StatusCode.OK.code){
            throw Exception(verifyCodeResp.message())
        }
        val verifyCode=verifyCodeResp.body()
        if(verifyCode==null||verifyCode.code!=0){
            throw Exception(verifyCode?.msg)
        }
        return alaApi.login(UserLoginDto(mobile, SessionType.LoginUser.type))
    }

    /**
     * Emits the single checked body once collected. Any HTTP or body-code failure surfaces as an
     * exception in the collector instead.
     */
    fun checkVerifyCode(mobile:String, code:String): Flow<BasePojo> = suspend { alaApi.onlyVerifyCode(VerifyCodeDto(mobile,code)) }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m
        }

    // Sends a verification code to the given phone.
    fun verifyCodeThenLogin(phone:String): Flow<BasePojo> = suspend {
        alaApi.sendVerifyCode(SendVerifyCodeDto(phone))
    }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m
        }

    /**
     * This logs in by mobile alone, with no code check. The checked-login path is the private
     * verifyCodeThenLogin. The body passes through, so the caller sees codes 2, 3 and 4.
     */
    fun loginFlow(mobile:String): Flow<Token?> = UserRepoLoginFlow(suspend { alaApi.login(UserLoginDto(mobile, SessionType.LoginUser.type)) }.asFlow())

    /**
     * Returns the organisation list without storing it. getOrgInfoNoFlow is the variant that also
     * persists the list.
     */
    fun getOrgInfo(orgId:String): Flow<List<OrganizationInfo>> = suspend { alaApi.getOrgInfo(orgId) }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m.data!!
        }

    suspend fun getOrgInfoNoFlow(orgId:String)=withContext(Dispatchers.IO){
        val resp=alaApi.getOrgInfo(orgId)
        if(resp.code()!= StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val model=resp.body()
        if(model==null||model.code!=0){
            throw Exception(model?.msg)
        }
        val orgList=model.data!!
        // Persists the list under org_list, which is where userOrgInfo and getUserOrgInfoList
        // later read from.
        storeUserOrgInfo(orgList)
        return@withContext orgList
    }

    /**
     * The response is validated in map, so the list is emitted only for HTTP OK with body code 0.
     */
    fun getWorkNotification(workNotificationType:Int): Flow<List<WorkNotification>> = suspend {
        // It needs a stored user, because the user id is force-unwrapped.
        requestWorkNotifications(workNotificationType)
    }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m.data!!
        }

    /**
     * Chains three calls in a fixed order, register, then createExamine, then login. createExamine
     * needs the id that register returns, and login reuses the mobile from the request. The last
     * Response is returned raw for the wrapping flow to interpret.
     */
    private suspend fun registerThenLogin(registerInfo: RegisterReqDto): Response<Token>{
        val registerResp=alaApi.register(registerInfo)
        if(registerResp.code()!=StatusCode.OK.code){
            throw Exception(registerResp.message())
        }
        val register=registerResp.body()
        if(register==null||register.code!=0){
            throw Exception(register?.msg)
        }
        // Force-unwraps both data and id, so a success body without a new user id throws here
        // before any examine record exists.
        val examineResp=alaApi.createExamine(register.data!!.id!!)
        if(examineResp.code()!=StatusCode.OK.code){
            throw Exception(register.msg)
        }
        val examine=examineResp.body()
        if(examine==null||examine.code!=0){
            throw Exception(register.msg)
        }
        return alaApi.login(UserLoginDto(registerInfo.mobile, SessionType.LoginUser.type))
    }

    fun register(registerInfo: RegisterReqDto): Flow<Token?> = UserRepoRegisterFlow(suspend { registerThenLogin(registerInfo) }.asFlow())

    /**
     * Follows the same update, examine and login sequence as registerThenLogin. Here the existing
     * record is updated, and the examine id comes from the request instead of the response.
     */
    private suspend fun registerAfterRefuseThenLogin(registerInfo: RegisterAfterRefuseReqDto): Response<Token>{
        val registerResp=alaApi.updateUserInfo(registerInfo)
        if(registerResp.code()!=StatusCode.OK.code){
            throw Exception(registerResp.message())
        }
        val register=registerResp.body()
        if(register==null||register.code!=0){
            throw Exception(register?.msg)
        }
        val examineResp=alaApi.createExamine(registerInfo.id)
        if(examineResp.code()!=StatusCode.OK.code){
            throw Exception(register.msg)
        }
        val examine=examineResp.body()
        if(examine==null||examine.code!=0){
            throw Exception(register.msg)
        }
        return alaApi.login(UserLoginDto(registerInfo.mobile, SessionType.LoginUser.type))
    }

    fun afterRefuseRegister(registerInfo: RegisterAfterRefuseReqDto): Flow<Token?> = UserRepoRegisterFlow(suspend { registerAfterRefuseThenLogin(registerInfo) }.asFlow())

    /**
     * Sends the stored user's id, so this throws a NullPointerException when no user is stored. It
     * returns the validated body.
     */
    suspend fun logoffAccount()= withContext(Dispatchers.IO){
        val resp=alaApi.logoffUserAccount(userId!!)
        if(resp.code()!=StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val result=resp.body()
        if(result==null||result.code!=0){
            throw Exception(result?.msg)
        }
        return@withContext result
    }

    /**
     * The userId parameter shadows the companion property, so the caller chooses whose examine
     * record is deleted.
     */
    suspend fun delExamine(userId:String)= withContext(Dispatchers.IO){
        val resp=alaApi.delExamine(userId)
        if(resp.code()!=StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val m=resp.body()
        if(m==null||m.code!=0){
            throw Exception(m?.msg)
        }
        return@withContext m
    }

    fun getCollectCategory(): Flow<List<SecondIconInfo>> = suspend {
        alaApi.getCollectCategory(userId!!)
    }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m.data!!
        }

    fun getMyCollectList(secondIconId:Int): Flow<List<ActivityBean>> = suspend {
        // The user id comes from the stored record, while the category comes from the caller. The
        // emitted value is the page's list, force-unwrapped.
        alaApi.getCollectListByCategory(MyCollectListReqDto(secondIconId = secondIconId, userId = userId!!))
    }.asFlow()
        .map {
            if(it.code()!=StatusCode.OK.code){
                throw Exception(it.message())
            }
            val m=it.body()
            if(m==null||m.code!=0){
                throw Exception(m?.msg)
            }
            m.data.list!!
        }

    suspend fun getUserInfo(userId: Int)=withContext(Dispatchers.IO){
        val userInfoResp=alaApi.getUserInfo(userId)
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        // Caches the fetched user locally, which replaces what userId, orgId and the other
        // companion getters return.
        storeUserInfo(userInfo.data!!)
        return@withContext userInfo.data!!
    }

    suspend fun updateUserSex(sex:Int)= withContext(Dispatchers.IO){
        // The update body carries the stored id plus one field, with every value sent as a string,
        // so sex is converted before sending.
        val userInfoResp=alaApi.updateUserInfo(mapOf(Pair("id",userId!!),Pair("sex",sex.toString())))
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        // Runs only after both checks pass, so the local copy changes only once the server has
        // accepted the new value.
        updateStoredUserSex(sex)
    }

    suspend fun updateUserBirthday(birthday:String)= withContext(Dispatchers.IO){
        // Uses the same single-field update as updateUserSex, and the birthday string is passed
        // through unchanged.
        val userInfoResp=alaApi.updateUserInfo(mapOf(Pair("id",userId!!),Pair("birthday",birthday)))
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        updateStoredUserBirthday(birthday)
    }

    suspend fun updateUserIdentity(identity:String)= withContext(Dispatchers.IO){
        // Sends the identity as given. The cached identity is rewritten only after the server
        // accepts it.
        val userInfoResp=alaApi.updateUserInfo(mapOf(Pair("id",userId!!),Pair("identity",identity)))
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        updateStoredUserIdentity(identity)
    }

    suspend fun updateUserEmail(email:String)= withContext(Dispatchers.IO){
        // Sends the email as given, then mirrors it into the stored User on success.
        val userInfoResp=alaApi.updateUserInfo(mapOf(Pair("id",userId!!),Pair("email",email)))
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        updateStoredUserEmail(email)
    }

    suspend fun updateUserAvatar(headPortrait:String)= withContext(Dispatchers.IO){
        // The server field and the local field are both headPortrait. The stored User is updated
        // only when the request succeeds.
        val userInfoResp=alaApi.updateUserInfo(mapOf(Pair("id",userId!!),Pair("headPortrait",headPortrait)))
        if(userInfoResp.code()!= StatusCode.OK.code){
            throw Exception(userInfoResp.message())
        }
        val userInfo=userInfoResp.body()
        if(userInfo==null||userInfo.code!=0){
            throw Exception(userInfo?.msg)
        }
        updateStoredUserHeadPortrait(headPortrait)
    }

    // True when the current user has pending union change records; this endpoint reports success with code 1.
    suspend fun isOnChangingUnion()= withContext(Dispatchers.IO){
        // Uses a default-constructed request DTO, so the current user is not passed explicitly
        // here.
        val resp=alaApi.getCurrentUserChangeUnionData(ChangeUnionDataReqDto())
        if(resp.code()!=StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val m=resp.body()
        if(m==null||m.code!=1){
            throw Exception(m?.msg)
        }
        val paginationModel=m.data
        // Returns true when at least one record is listed. A null list throws instead of counting
        // as empty.
        return@withContext paginationModel.list!!.isNotEmpty()
    }

    suspend fun getUserBlueListInfo()= withContext(Dispatchers.IO){
        val resp=alaApi.getUserBlueListInfo(userId!!)
        if(resp.code()!= StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val m=resp.body()
        if(m==null||m.code!=0){
            throw Exception(m?.msg)
        }
        // Returns data as received, without unwrapping it.
        return@withContext m.data
    }

    /**
     * Sends the token to the server only. The companion's updateDeviceToken with the same name is
     * the one that writes it to MMKV.
     */
    suspend fun updateDeviceToken(deviceToken:String)= withContext(Dispatchers.IO) {
        val userId=UserRepo.userId
        val resp=alaApi.updateDeviceToken(UpdateDeviceTokenReqDto(deviceToken,"1",userId!!))
        if(resp.code()!= StatusCode.OK.code){
            throw Exception(resp.message())
        }
        val m=resp.body()
        if(m==null||m.code!=0){
            throw Exception(m?.msg)
        }
        Argos.d("更新deviceToken成功")
    }

    companion object{
        /**
         * Falls back to the guest type when nothing has been stored, so a fresh install reads as a
         * guest. Every read is also logged.
         */
        val sessionType:Int get()= MMKV.defaultMMKV().decodeInt("session_type",SessionType.Guest.type)
            .also {
                Argos.d("session type: $it")
            }

        /**
         * Reified T keeps the generic type for the TypeToken, so a JSON array decodes into a typed
         * list.
         */
        private inline fun <reified T> fromJson(gson: Gson,json:String):T= gson.fromJson(json,object:TypeToken<T>(){}.type)

        fun hasLoggedIn()= sessionType== SessionType.LoginUser.type

        fun isGuest()= sessionType== SessionType.Guest.type

        /**
         * The && short-circuits, so guests never read or consume the flag. The first logged-in
         * read gets the default true and writes false, and every later read returns false. logout
         * does not remove is_first_login.
         */
        val isFirstLogin get()= hasLoggedIn()&&
                MMKV.defaultMMKV().decodeBool("is_first_login",true)
                    .also {
                        if(it){
                            MMKV.defaultMMKV().encode("is_first_login",false)
                        }
                    }

        /**
         * Writes session_type along with the token, so hasLoggedIn and isGuest change immediately.
         */
        fun storeUserInfo(user: User?,token:String,expire:Int,sessionType: SessionType){
            val mmkv=MMKV.defaultMMKV()
            if(user!=null){
                mmkv.encode("user",user)
            }
            mmkv.encode("token",token)
            mmkv.encode("expire",expire)
            mmkv.encode("session_type",sessionType.type)
        }

        /**
         * Writes only the temp_ keys, leaving the active token, user and session type as they are.
         */
        fun storeTempUserInfo(user: User?,token:String,expire:Int,sessionType: SessionType){
            val mmkv=MMKV.defaultMMKV()
            if(user!=null){
                mmkv.encode("temp_user",user)
            }
            mmkv.encode("temp_token",token)
            mmkv.encode("temp_expire",expire)
        }

        /**
         * Only the token string decides null. A missing expire decodes as MMKV's default of 0
         * while the token is still returned.
         */
        val tempToken:Token? get(){
            val mmkv=MMKV.defaultMMKV()
            val token=mmkv.decodeString("temp_token")
            val expire=mmkv.decodeInt("temp_expire")
            return if(token==null){
                null
            }else{
                Token(token,expire)
            }
        }

        val tempUserInfo:User? get(){
            return MMKV.defaultMMKV().decodeParcelable("temp_user",User::class.java)
        }

        /**
         * Removes the three temp_ entries that storeTempUserInfo writes.
         */
        fun deleteTempTokenUserInfo(){
            val mmkv=MMKV.defaultMMKV()
            mmkv.remove("temp_user")
            mmkv.remove("temp_token")
            mmkv.remove("temp_expire")
        }

        fun updateDeviceToken(deviceToken:String){
            MMKV.defaultMMKV().encode("device_token",deviceToken)
        }

        fun getDeviceToken():String?{
            return MMKV.defaultMMKV().decodeString("device_token","")
        }

        private fun storeUserInfo(user: User){
            MMKV.defaultMMKV().encode("user",user)
        }

        private fun updateStoredUserSex(sex:Int){
            // Each updateStoredUser helper decodes the full User, changes one field and re-encodes
            // it. The !! throws when no user is stored.
            val user=MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
            user!!.sex=sex
            storeUserInfo(user)
        }

        private fun updateStoredUserBirthday(birthday:String){
            val user=MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
            user!!.birthday=birthday
            storeUserInfo(user)
        }

        private fun updateStoredUserIdentity(identity:String){
            val user=MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
            user!!.identity=identity
            storeUserInfo(user)
        }

        private fun updateStoredUserEmail(email:String){
            val user=MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
            user!!.email=email
            storeUserInfo(user)
        }

        private fun updateStoredUserHeadPortrait(headPortrait:String){
            val user=MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
            user!!.headPortrait=headPortrait
            storeUserInfo(user)
        }

        /**
         * Built like tempToken, but from the active token and expire keys. It is null whenever no
         * token string is present.
         */
        fun getToken(): Token?{
            val mmkv=MMKV.defaultMMKV()
            val token=mmkv.decodeString("token")
            val expire=mmkv.decodeInt("expire")
            return if(token==null){
                null
            }else{
                Token(token,expire)
            }
        }

        private fun deleteTokenInfo(){
            val mmkv=MMKV.defaultMMKV()
            mmkv.remove("token")
            mmkv.remove("expire")
            mmkv.remove("session_type")
        }

        fun getUserInfo(): User?{
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)
        }

        val userId:String? get(){
            // Decodes the whole stored User on each access. The value is null when no user is
            // stored, which the instance methods force-unwrap.
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.id
        }

        fun getUserMobile():String?{
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.mobile
        }

        fun getUserName():String?{
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.username
        }

        val userIdentity:String? get(){
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.identity
        }

        private fun deleteUserInfo(){
            MMKV.defaultMMKV().remove("user")
        }

        /**
         * Clears only user, token, expire and session_type. The temp_ entries, device_token,
         * org_list and is_first_login remain.
         */
        fun logout(){
            deleteUserInfo()
            deleteTokenInfo()
        }

        val orgId:String? get(){
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.orgId
        }

        val orgName:String? get(){
            return MMKV.defaultMMKV().decodeParcelable("user",User::class.java)?.orgName
        }

        fun storeUserOrgInfo(orgList:List<OrganizationInfo>){
            MMKV.defaultMMKV().encode("org_list",Gson().toJson(orgList))
        }

        /**
         * Returns null both when the key is missing and when the stored string is empty. Otherwise
         * it decodes the JSON written by storeUserOrgInfo.
         */
        fun getUserOrgInfoList():MutableList<OrganizationInfo>?{
            val orgListStr=MMKV.defaultMMKV().decodeString("org_list")
            return if(orgListStr==null||orgListStr.count()<=0){
                null
            }else{
                fromJson(Gson(),orgListStr)
            }
        }

        /**
         * Picks the last element. For example, a stored list of three organisations returns the
         * one at index 2, and an empty or missing list gives null.
         */
        val userOrgInfo:OrganizationInfo? get(){
            val orgList= getUserOrgInfoList()
            return if(orgList==null||orgList.count()<=0){
                null
            }else{
                orgList[orgList.size-1]
            }
        }
    }
}
