/*
 * Declares the app's HTTP contract as a Retrofit service. Each suspend method maps one call to a
 * POST on a root-relative path, either sending its DTO, map or list argument as the request body
 * or putting ids into the path. The Retrofit instance that creates the implementation supplies the
 * host and the body converter. The interface keeps no state of its own. Results come back as
 * Response objects wrapping envelope types such as Model, PaginationListModel, ListModel or
 * BasePojo, so callers check the HTTP status first and then the envelope. Several paths are shared
 * by more than one method, which then differ only in request or response type.
 */
package com.obtetec.alateacher.data.net.api

import com.obtetec.alateacher.data.bean.ActivityBean
import com.obtetec.alateacher.data.bean.ActivityCollectBean
import com.obtetec.alateacher.data.bean.AddressInfo
import com.obtetec.alateacher.data.bean.Banner
import com.obtetec.alateacher.data.bean.CSActCustomRemark
import com.obtetec.alateacher.data.bean.CSActEvaluationInfo
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChairmanLotteryInfo
import com.obtetec.alateacher.data.bean.ChairmanLotteryLog
import com.obtetec.alateacher.data.bean.ChairmanLotteryPrizeInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.bean.CommentInfo
import com.obtetec.alateacher.data.bean.CsActInvolveInfo
import com.obtetec.alateacher.data.bean.FestivalWelfare
import com.obtetec.alateacher.data.bean.FestivalWelfareOrderResult
import com.obtetec.alateacher.data.bean.GiftCategoryListInfo
import com.obtetec.alateacher.data.bean.GiftItemInfo
import com.obtetec.alateacher.data.bean.GiftOrderItemInfo
import com.obtetec.alateacher.data.bean.GiftPackage
import com.obtetec.alateacher.data.bean.IntegralDetailInfo
import com.obtetec.alateacher.data.bean.IntegralInfo
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.IsQuestionnaireAnsweredBean
import com.obtetec.alateacher.data.bean.JobInfo
import com.obtetec.alateacher.data.bean.LotteryInfo
import com.obtetec.alateacher.data.bean.LotteryLog
import com.obtetec.alateacher.data.bean.LotteryPrize
import com.obtetec.alateacher.data.bean.LotteryPrizeChairmanLogInfo
import com.obtetec.alateacher.data.bean.LotteryPrizeInfo
import com.obtetec.alateacher.data.bean.LotteryPrizeX
import com.obtetec.alateacher.data.bean.MsgContentInfo
import com.obtetec.alateacher.data.bean.MsgSessionInfo
import com.obtetec.alateacher.data.bean.OrderStatusRespBean
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.OssEntity
import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.data.bean.QuestionnaireInfo
import com.obtetec.alateacher.data.bean.QuizInfo
import com.obtetec.alateacher.data.bean.QuizLotteryInfo
import com.obtetec.alateacher.data.bean.QuizQuestion
import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.SubmitVoteDataReqDto
import com.obtetec.alateacher.data.bean.TbStudyInfo
import com.obtetec.alateacher.data.bean.Token
import com.obtetec.alateacher.data.bean.UnionApproval
import com.obtetec.alateacher.data.bean.UnionInfo
import com.obtetec.alateacher.data.bean.UnionLotteryInfo
import com.obtetec.alateacher.data.bean.UnionLotteryItemInfo
import com.obtetec.alateacher.data.bean.UnionLotteryResultPrize
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.bean.UserBlueListInfo
import com.obtetec.alateacher.data.bean.UserReaderCardInfo
import com.obtetec.alateacher.data.bean.VoteInfo
import com.obtetec.alateacher.data.bean.VoteOptionInfo
import com.obtetec.alateacher.data.bean.WeatherInfo
import com.obtetec.alateacher.data.bean.WorkNotification
import com.obtetec.alateacher.data.bean.base.BasePojo
import com.obtetec.alateacher.data.bean.base.ListModel
import com.obtetec.alateacher.data.bean.base.Model
import com.obtetec.alateacher.data.bean.base.PaginationListModel
import com.obtetec.alateacher.data.bean.requestdto.ActEvaluateReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivitySignUpListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ActivityViewLogReqDto
import com.obtetec.alateacher.data.bean.requestdto.AddAddressBean
import com.obtetec.alateacher.data.bean.requestdto.AddLotteryNumReqDto
import com.obtetec.alateacher.data.bean.requestdto.AddressListReqDto
import com.obtetec.alateacher.data.bean.requestdto.BannerListDto
import com.obtetec.alateacher.data.bean.requestdto.BaseListReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActChildActReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActCustomRemarkInfo
import com.obtetec.alateacher.data.bean.requestdto.CSActEvaluationInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActListReqDto
import com.obtetec.alateacher.data.bean.requestdto.CSActSignUpReqDto
import com.obtetec.alateacher.data.bean.requestdto.CancelCollectReqDto
import com.obtetec.alateacher.data.bean.requestdto.ChangeUnionDataReqDto
import com.obtetec.alateacher.data.bean.requestdto.ChangeUnionReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.CollectListReqDto
import com.obtetec.alateacher.data.bean.requestdto.CommentHistoryListReqDto
import com.obtetec.alateacher.data.bean.requestdto.ConfirmLotteryReceivedReqDto
import com.obtetec.alateacher.data.bean.requestdto.CreateCommentDto
import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDto
import com.obtetec.alateacher.data.bean.requestdto.CreateOrderReqDtoNew
import com.obtetec.alateacher.data.bean.requestdto.CsActInvolveInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.CsActSubmitEvaluateReqDto
import com.obtetec.alateacher.data.bean.requestdto.DeleteAddressReqDto
import com.obtetec.alateacher.data.bean.requestdto.FestivalWelfareListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GetCSActRemarkListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftByCategoryGiftListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftCategoryListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftConfirmReceiptReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftOrderGiftListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftPackageListReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftPackageReqDto
import com.obtetec.alateacher.data.bean.requestdto.GiftUploadAfterCreateReqDto
import com.obtetec.alateacher.data.bean.requestdto.GuestLoginDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralCompleteTaskReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralDetailListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankSchoolListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralRankSchoolMyReqDto
import com.obtetec.alateacher.data.bean.requestdto.IntegralTaskListReqDto
import com.obtetec.alateacher.data.bean.requestdto.IsQuestionnaireAnsweredReqDto
import com.obtetec.alateacher.data.bean.requestdto.LastLotteryNumDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryChairmanLogCreateReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryChairmanLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeListReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeReqDto
import com.obtetec.alateacher.data.bean.requestdto.LotteryPrizeReqDtoX
import com.obtetec.alateacher.data.bean.requestdto.ModifyCsActSonActInfoReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgMsgDeleteReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionDeleteReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionMsgListReqDto
import com.obtetec.alateacher.data.bean.requestdto.MsgSessionUpdateReadReqDto
import com.obtetec.alateacher.data.bean.requestdto.MyCollectListReqDto
import com.obtetec.alateacher.data.bean.requestdto.MyLotteryRecordReqDto
import com.obtetec.alateacher.data.bean.requestdto.OrderStatusReqDto
import com.obtetec.alateacher.data.bean.requestdto.PrizeChairmanLogListReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireDetailReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireListReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireResultItem
import com.obtetec.alateacher.data.bean.requestdto.QuizLotteryReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizQuestionReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizRankReqDto
import com.obtetec.alateacher.data.bean.requestdto.QuizReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterAfterRefuseReqDto
import com.obtetec.alateacher.data.bean.requestdto.RegisterReqDto
import com.obtetec.alateacher.data.bean.requestdto.SecondIconReqDto
import com.obtetec.alateacher.data.bean.requestdto.SendVerifyCodeDto
import com.obtetec.alateacher.data.bean.requestdto.SignUpActivityReqDto
import com.obtetec.alateacher.data.bean.requestdto.SubmitQuizReqDto
import com.obtetec.alateacher.data.bean.requestdto.TbStudyReqDto
import com.obtetec.alateacher.data.bean.requestdto.TelecomActivityCreateReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionApprovalVerifyReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryDetailReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryReqDto
import com.obtetec.alateacher.data.bean.requestdto.UnionLotteryResultPrizeReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateCSActReadCount
import com.obtetec.alateacher.data.bean.requestdto.UpdateChairmanLotteryLogReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateCsActInvolveStatusReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateDeviceTokenReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateLotteryAddressReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateUserReadTypeReqDto
import com.obtetec.alateacher.data.bean.requestdto.UpdateUserReadUnitReqDto
import com.obtetec.alateacher.data.bean.requestdto.UserLoginDto
import com.obtetec.alateacher.data.bean.requestdto.UserReaderCardReqDto
import com.obtetec.alateacher.data.bean.requestdto.VerifyCodeDto
import com.obtetec.alateacher.data.bean.requestdto.VoteOptionListReqDto
import com.obtetec.alateacher.data.bean.requestdto.VoteReqDto
import com.obtetec.alateacher.data.bean.requestdto.WeatherDto

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segments in the base URL. Because the methods return Response, a non-2xx status does not throw:
 * body() is null and errorBody() holds the reply. Only I/O or body-conversion failures throw, and
 * cancelling the calling coroutine cancels the HTTP call.
 */
interface AlaApi {

    /**
     * The reply is read only as BasePojo, with no typed payload, so success must be judged from
     * the envelope. Code checking is a separate call, onlyVerifyCode, with its own DTO and path.
     */
    @POST("/api/user/sendCode")
    suspend fun sendVerifyCode(@Body sendVerifyCodeDto: SendVerifyCodeDto): Response<BasePojo>

    /**
     * Shares its path with login and guestLogin. Declaring Model<String> makes the converter parse
     * the same reply as a generic envelope with a string payload, instead of parsing it directly
     * into Token.
     */
    @POST("/api/user/v2/login")
    suspend fun rawLogin(@Body userLoginDto: UserLoginDto): Response<Model<String>>

    /**
     * Parses the login reply straight into Token, so the top-level JSON is mapped onto Token's
     * fields rather than through a Model envelope as rawLogin does.
     */
    @POST("/api/user/v2/login")
    suspend fun login(@Body userLoginDto: UserLoginDto): Response<Token>

    /**
     * Posts to the same path as the user login. The two requests differ only in the fields that
     * GuestLoginDto and UserLoginDto serialise into the body.
     */
    @POST("/api/user/v2/login")
    suspend fun guestLogin(@Body dto: GuestLoginDto): Response<Token>

    /**
     * The Int payload of the Model envelope is the only result, so callers get no user data back
     * from this update.
     */
    @POST("/app/message/updateDeviceToken")
    suspend fun updateDeviceToken(@Body dto: UpdateDeviceTokenReqDto): Response<Model<Int>>

    /**
     * The Int id is turned into text and percent-encoded into {id}. For example, 42 produces
     * /api/user/get/42. Other user-scoped paths in this interface take String ids instead.
     */
    @POST("/api/user/get/{id}")
    suspend fun getUserInfo(@Path("id") userId: Int): Response<Model<User>>

    /**
     * Returns the created User inside a Model, so a caller can read the new account without a
     * second getUserInfo call.
     */
    @POST("/api/user/register")
    suspend fun register(@Body dto: RegisterReqDto): Response<Model<User>>

    /**
     * The account is removed through a path id, not a body. Success needs both a 2xx status and a
     * true Boolean payload, since either can fail on its own.
     */
    @POST("/api/user/delete/{userId}")
    suspend fun logoffUserAccount(@Path("userId") userId: String): Response<Model<Boolean>>

    /**
     * Checks a code without logging in. The reply is only BasePojo, so the outcome lives in the
     * envelope fields.
     */
    @POST("/api/user/onlyValidCode")
    suspend fun onlyVerifyCode(@Body verifyCode: VerifyCodeDto): Response<BasePojo>

    /**
     * Records that an activity was viewed. The Int payload is the server's answer for the created
     * log entry.
     */
    @POST("/app/al/user/view/log/create")
    suspend fun uploadViewActivityLog(@Body dto: ActivityViewLogReqDto): Response<Model<Int>>

    /**
     * Creates a collection record. Undoing it does not use a delete path but cancelCollectActivity
     * on collection/update.
     */
    @POST("/app/al/user/collection/create")
    suspend fun collectActivity(@Body dto: CollectActivityReqDto): Response<Model<Int>>

    /**
     * Cancelling a collection is sent as an update of the existing record, with
     * CancelCollectReqDto carrying whatever identifies it.
     */
    @POST("/app/al/user/collection/update")
    suspend fun cancelCollectActivity(@Body dto: CancelCollectReqDto): Response<Model<Int>>

    /**
     * Pages of votes come wrapped in PaginationListModel. Paging fields, if any, travel inside
     * VoteReqDto.
     */
    @POST("/app/vote/list")
    suspend fun getVoteList(@Body dto: VoteReqDto): Response<PaginationListModel<VoteInfo>>

    /**
     * Lists the options of one vote, selected by fields in VoteOptionListReqDto.
     */
    @POST("/app/vote/option/list")
    suspend fun getVoteOptionList(@Body dto: VoteOptionListReqDto): Response<PaginationListModel<VoteOptionInfo>>

    /**
     * Submits all chosen options in one batch request rather than one call per option.
     */
    @POST("/app/vote/log/create/batch")
    suspend fun submitVoteResult(@Body dto: SubmitVoteDataReqDto): Response<Model<Int>>

    /**
     * Takes the same DTO and returns the same page type as getTbStudyAllList, but posts to the
     * list route rather than allList.
     */
    @POST("/app/tbStudy/list")
    suspend fun getTbStudyList(@Body dto: TbStudyReqDto): Response<PaginationListModel<TbStudyInfo>>

    /**
     * Posts to the allList route. Its request and result shapes are identical to getTbStudyList,
     * so only the path tells the server which list to build.
     */
    @POST("/app/tbStudy/allList")
    suspend fun getTbStudyAllList(@Body dto: TbStudyReqDto): Response<PaginationListModel<TbStudyInfo>>

    /**
     * Returns activities in pages. The single activity fetched by getActivityDetail has the same
     * ActivityBean shape.
     */
    @POST("/app/al/activity/list")
    suspend fun getActivityList(@Body dto: ActivityReqDto): Response<PaginationListModel<ActivityBean>>


    /**
     * The id string is percent-encoded into {actId}, so characters such as a slash are escaped
     * rather than starting a new path segment.
     */
    @POST("/app/al/activity/get/{actId}")
    suspend fun getActivityDetail( @Path ("actId") actId: String): Response<Model<ActivityBean>>

    /**
     * Creates an application for an activity. The Int payload is the server's answer for the
     * created entry.
     */
    @POST("/app/al/activity/apply/create")
    suspend fun signUpActivity(@Body dto: SignUpActivityReqDto): Response<Model<Int>>

    /**
     * Posts a new opinion. Existing ones are read back through getCommentHistoryList.
     */
    @POST("/app/opinion/create")
    suspend fun submitComment(@Body dto: CreateCommentDto): Response<Model<Int>>

    /**
     * Returns the organisation tree for one org id as a plain list in a Model, not as a paginated
     * result.
     */
    @POST("/api/school/gettree/{orgId}")
    suspend fun getOrgInfo(@Path("orgId") orgId: String): Response<Model<List<OrganizationInfo>>>

    /**
     * Reads the user's collected activities as ActivityBean pages. getActivityCollectList reads
     * collection records as ActivityCollectBean from a different path.
     */
    @POST("/app/al/user/collection/list/user")
    suspend fun getCollectListByCategory(@Body dto: MyCollectListReqDto): Response<PaginationListModel<ActivityBean>>

    /**
     * Lists activities the user applied to, returned in the same ActivityBean page shape as the
     * general activity list.
     */
    @POST("/app/al/activity/apply/list/user")
    suspend fun getActivitySignUpList(@Body dto: ActivitySignUpListReqDto): Response<PaginationListModel<ActivityBean>>

    /**
     * Returns collection records themselves (ActivityCollectBean) rather than the activities they
     * point to.
     */
    @POST("/app/al/user/collection/list")
    suspend fun getActivityCollectList(@Body dto: CollectListReqDto): Response<PaginationListModel<ActivityCollectBean>>

    /**上传文件*/
    @Multipart
    @POST("/app/oss/upload")
    suspend fun uploadFileToOss(@Part file: MultipartBody.Part): Response<OssEntity>

    /**
     * Takes only the generic BaseListReqDto, so no lottery-specific filter is sent.
     */
    @POST("/app/al/lottery/list")
    suspend fun getLotteryInfo(@Body dto: BaseListReqDto): Response<PaginationListModel<LotteryInfo>>

    /**
     * Returns the remaining draw count as a bare Int in the Model payload.
     */
    @POST("/app/al/lottery/num")
    suspend fun getLastLotteryNum(@Body dto: LastLotteryNumDto): Response<Model<Int>>

    /**
     * Overloads getLotteryPrize with an untyped String map body. Keys are not checked at compile
     * time, so callers must spell the field names exactly. Retrofit treats each overload as a
     * separate method with its own path.
     */
    @POST("/app/al/lottery/prize")
    suspend fun getLotteryPrize(@Body map:Map<String,String>):Response<Model<LotteryPrizeX>>

    /**
     * Pages through the prizes of the main lottery. Prizes of the second-level lottery come from
     * separate routes.
     */
    @POST("/app/al/lottery/prize/list")
    suspend fun getLotteryPrizeList(@Body dto: LotteryPrizeReqDto): Response<PaginationListModel<LotteryPrize>>

    /**
     * Shares its path with getMyLotteryRecord. The two are told apart only by the fields of their
     * DTOs, and both parse into LotteryLog pages.
     */
    @POST("/app/al/lottery/log/list")
    suspend fun getLotteryLogList(@Body dto: LotteryLogListReqDto): Response<PaginationListModel<LotteryLog>>

    /**
     * The payload type is Any, so whatever the converter builds for an untyped value is returned
     * and callers should not rely on its shape.
     */
    @POST("/app/al/lottery/num/add/num")
    suspend fun addLotteryNum(@Body dto: AddLotteryNumReqDto): Response<Model<Any>>

    /**
     * Shares the log/update path with confirmLotteryReceived. Setting the delivery address and
     * confirming receipt are both edits of the same log record, distinguished by DTO fields.
     */
    @POST("/app/al/lottery/log/update")
    suspend fun updateLotteryAddress(@Body dto: UpdateLotteryAddressReqDto): Response<Model<Int>>

    /**
     * Same route as updateLotteryAddress, sending ConfirmLotteryReceivedReqDto to mark the prize
     * as received.
     */
    @POST("/app/al/lottery/log/update")
    suspend fun confirmLotteryReceived(@Body dto: ConfirmLotteryReceivedReqDto): Response<Model<Int>>

    /**
     * Weather is fetched through the same envelope convention, with the location or query carried
     * in WeatherDto.
     */
    @POST("/app/al/weather/get")
    suspend fun getWeatherInfo(@Body weather: WeatherDto): Response<Model<WeatherInfo>>

    /**
     * Reads a user's total integral record by path id.
     */
    @POST("/app/integral/get/{id}")
    suspend fun getUserIntegralInfo(@Path("id") id: String): Response<Model<IntegralInfo>>

    /**
     * Returns only an Int for the day, so the daily figure has no breakdown.
     */
    @POST("/app/integral/getIntegralByDay/{id}")
    suspend fun getUserIntegralByDayInfo(@Path("id") id: String): Response<Model<Int>>

    /**
     * Shares IntegralRankListReqDto with getMyUserIntegralRankInfo. This call returns a page of
     * ranked entries, while the other returns the caller's single entry.
     */
    @POST("/app/integral/rankList")
    suspend fun getIntegralRankList(@Body dto: IntegralRankListReqDto): Response<PaginationListModel<IntegralInfo>>

    /**
     * Lists individual integral changes as IntegralDetailInfo pages.
     */
    @POST("/app/al/integral/log/list")
    suspend fun getIntegralDetailList(@Body dto: IntegralDetailListReqDto): Response<PaginationListModel<IntegralDetailInfo>>

    /**
     * Returns a single IntegralInfo for the requesting user, built from the same request type as
     * the full rank list.
     */
    @POST("/app/integral/personalRank")
    suspend fun getMyUserIntegralRankInfo(@Body dto: IntegralRankListReqDto): Response<Model<IntegralInfo>>

    /**
     * Returns the single rank entry for the user's own school, using the IntegralInfo shape that
     * school list pages also use.
     */
    @POST("/app/integral/schooRank")
    suspend fun getMySchoolIntegralRankInfo(@Body dto: IntegralRankSchoolMyReqDto): Response<Model<IntegralInfo>>

    /**
     * Pages schools by integral. Each row reuses IntegralInfo rather than a school-specific type.
     */
    @POST("/app/integral/schoolList")
    suspend fun getIntegralSchoolRankList(@Body dto: IntegralRankSchoolListReqDto): Response<PaginationListModel<IntegralInfo>>

    /**
     * Reports a finished integral task. The outcome is only in the BasePojo envelope.
     */
    @POST("/app/integral/completeTask")
    suspend fun postCompleteTask(@Body dto: IntegralCompleteTaskReqDto): Response<BasePojo>

    /**
     * Lists the tasks that can earn integral, one page at a time.
     */
    @POST("/app/al/integralTask/list")
    suspend fun getIntegralTaskList(@Body dto: IntegralTaskListReqDto): Response<PaginationListModel<IntegralTaskInfo>>

    /**
     * Fetches the reader-card record of the library user identified in the DTO.
     */
    @POST("/app/teacher/library/user")
    suspend fun getUserReaderCardInfo(@Body dto: UserReaderCardReqDto): Response<Model<UserReaderCardInfo>>

    /**
     * Changes the reader type. The reply carries no updated record, so callers refetch with
     * getUserReaderCardInfo if they need it.
     */
    @POST("/app/teacher/library/user/type/update")
    suspend fun updateUserReadType(@Body dto: UpdateUserReadTypeReqDto): Response<BasePojo>

    /**
     * Changes the reader's unit. Like the type update, it returns only the BasePojo envelope.
     */
    @POST("/app/teacher/library/user/unit/update")
    suspend fun updateUserReadUnit(@Body dto: UpdateUserReadUnitReqDto): Response<BasePojo>

    /**
     * Returns second-level icon entries in pages. The per-user category lists elsewhere return the
     * same SecondIconInfo type unpaginated.
     */
    @POST("/app/al/second/icon/list")
    suspend fun getSecondIconList(@Body dto: SecondIconReqDto): Response<PaginationListModel<SecondIconInfo>>

    /**
     * Pages through quizzes. Questions for one quiz come from getQuizQuestionInfo.
     */
    @POST("/app/quiz/list")
    suspend fun getQuizList(@Body dto: QuizReqDto): Response<PaginationListModel<QuizInfo>>

    /**
     * Returns every question of the requested quiz as one unpaginated list.
     */
    @POST("/app/quiz/question/list")
    suspend fun getQuizQuestionInfo(@Body dto: QuizQuestionReqDto): Response<Model<List<QuizQuestion>>>

    /**
     * Creates a quiz log from the submitted answers. The Int payload is the server's answer for
     * that log.
     */
    @POST("/app/quizLog/create")
    suspend fun submitQuiz(@Body dto: SubmitQuizReqDto): Response<Model<Int>>

    /**
     * Returns the rank as a single Int rather than a list.
     */
    @POST("/app/quizLog/rank")
    suspend fun getQuizRank(@Body dto: QuizRankReqDto): Response<Model<Int>>

    /**
     * Lists the lotteries tied to quizzes as a plain list inside Model.
     */
    @POST("/app/al/quiz/lottery/list")
    suspend fun getQuizLotteryList(@Body dto: QuizLotteryReqDto): Response<Model<List<QuizLotteryInfo>>>

    /**
     * Posts to the same log/list path as getLotteryLogList, with MyLotteryRecordReqDto narrowing
     * the result to the user's own draws.
     */
    @POST("/app/al/lottery/log/list")
    suspend fun getMyLotteryRecord(@Body dto: MyLotteryRecordReqDto): Response<PaginationListModel<LotteryLog>>

    /**
     * Banners come in a ListModel, not a PaginationListModel, so no paging metadata is parsed.
     */
    @POST("/app/al/banner/list")
    suspend fun getBannerList(@Body listDto: BannerListDto): Response<ListModel<Banner>>

    /**
     * Pages through questionnaires available to the user.
     */
    @POST("/app/questionnaire/list")
    suspend fun getQuestionnaireList(@Body dto: QuestionnaireListReqDto): Response<PaginationListModel<Questionnaire>>

    /**
     * Returns questions together with existing answers in one list, so a form can be pre-filled
     * from a single call.
     */
    @POST("/app/questionnaire/question/listAndAnswer")
    suspend fun getQuestionnaireDetail(@Body dto: QuestionnaireDetailReqDto): Response<Model<List<QuestionnaireInfo>>>

    /**
     * The body is a bare JSON array of answer items, not an object. An empty list is still sent as
     * an array.
     */
    @POST("/app/questionnaire/log/create")
    suspend fun submitQuestionnaireResult(@Body dto: List<QuestionnaireResultItem>): Response<Model<Int>>

    /**
     * Returns a list of answered-state entries for the questionnaires named in the DTO.
     */
    @POST("/app/questionnaire/log/user/answer")
    suspend fun checkIsQuestionnaireAnswered(@Body dto: IsQuestionnaireAnsweredReqDto):Response<Model<List<IsQuestionnaireAnsweredBean>>>

    /**
     * Pages through opinions submitted earlier with submitComment.
     */
    @POST("/app/opinion/list")
    suspend fun getCommentHistoryList(@Body dto: CommentHistoryListReqDto): Response<PaginationListModel<CommentInfo>>

    /**
     * Lists second-level lotteries for the user, one page at a time.
     */
    @POST("/app/al/second/level/lottery/list/user")
    suspend fun getUnionLotteryList(@Body dto: UnionLotteryReqDto): Response<PaginationListModel<UnionLotteryInfo>>

    /**
     * Overload of getLotteryPrize with a typed DTO and a second-level lottery path. It returns a
     * list of ChairmanLotteryPrizeInfo rather than one LotteryPrizeX.
     */
    @POST("/app/al/second/level/lottery/prize")
    suspend fun getLotteryPrize(@Body dto: LotteryPrizeReqDtoX): Response<Model<List<ChairmanLotteryPrizeInfo>>>

    /**
     * Fetches one second-level lottery by path id, as ChairmanLotteryInfo.
     */
    @POST("/app/al/second/level/lottery/get/{id}")
    suspend fun getLotteryPrizeSpec(@Path("id") id: String): Response<Model<ChairmanLotteryInfo>>

    /**
     * Shares its path with lotteryPrizeList but parses each page row as UnionLotteryItemInfo.
     */
    @POST("/app/al/second/level/lottery/prize/list")
    suspend fun getUnionLotteryInfo(@Body dto: UnionLotteryDetailReqDto): Response<PaginationListModel<UnionLotteryItemInfo>>

    /**
     * A Kotlin caller that omits the argument sends the declared one-entry default map. The reply
     * is parsed into a mutable java.util.ArrayList.
     */
    @POST("/api/school/listBytree")
    suspend fun getUnionList(@Body map: Map<String, String> = mapOf("id" to "")): Response<Model<java.util.ArrayList<UnionInfo>>>

    /**
     * Reads the blue-list entry for the user given in the path.
     */
    @POST("/app/al/blue/user/{userId}")
    suspend fun getUserBlueListInfo(@Path("userId") userId: String): Response<Model<UserBlueListInfo>>

    /**
     * Returns the prize result of a second-level lottery draw for the user in the DTO.
     */
    @POST("/app/al/second/level/lottery/ad/prize/user")
    suspend fun getUnionLotteryResultPrize(@Body dto: UnionLotteryResultPrizeReqDto): Response<Model<UnionLotteryResultPrize>>

    /**
     * Shares examine/list with getCurrentUserChangeUnionData. Both parse UnionApproval pages, and
     * the DTO fields decide which entries the server returns.
     */
    @POST("/app/al/examine/list")
    suspend fun getUnionApprovalList(@Body dto: UnionApprovalReqDto): Response<PaginationListModel<UnionApproval>>

    /**
     * Same route and result type as getUnionApprovalList, filtered by ChangeUnionDataReqDto to the
     * current user's change requests.
     */
    @POST("/app/al/examine/list")
    suspend fun getCurrentUserChangeUnionData(@Body dto: ChangeUnionDataReqDto): Response<PaginationListModel<UnionApproval>>

    /**
     * Reads the same prize/list route as getUnionLotteryInfo, parsing rows as LotteryPrizeInfo.
     */
    @POST("/app/al/second/level/lottery/prize/list")
    suspend fun lotteryPrizeList(@Body dto: LotteryPrizeListReqDto): Response<PaginationListModel<LotteryPrizeInfo>>

    /**
     * Lists chairman log records per prize.
     */
    @POST("/app/al/second/level/lottery/prize/chairman/log/list")
    suspend fun prizeChairmanLogList(@Body dto: PrizeChairmanLogListReqDto): Response<PaginationListModel<LotteryPrizeChairmanLogInfo>>

    /**
     * Lists chairman log records per lottery. Both log lists parse into their own info types.
     */
    @POST("/app/al/second/level/lottery/chairman/log/list")
    suspend fun lotteryChairmanLogList(@Body dto: LotteryChairmanLogListReqDto): Response<PaginationListModel<ChairmanLotteryLog>>

    /**
     * Returns the created ChairmanLotteryLog, so its server-assigned fields are available without
     * a refetch.
     */
    @POST("/app/al/second/level/lottery/chairman/log/create")
    suspend fun createChairmanLotteryLog(@Body dto: LotteryChairmanLogCreateReqDto): Response<Model<ChairmanLotteryLog>>

    /**
     * Echoes the updated ChairmanLotteryLog back in the envelope.
     */
    @POST("/app/al/second/level/lottery/chairman/log/update")
    suspend fun updateChairmanLotteryLog(@Body dto: UpdateChairmanLotteryLogReqDto): Response<Model<ChairmanLotteryLog>>

    /**
     * Sends an untyped String map and returns message sessions as a plain list. Keys must match
     * what the server reads.
     */
    @POST("/app/al/push/message/type/read")
    suspend fun getMsgSessionList(@Body map: Map<String,String>): Response<Model<List<MsgSessionInfo>>>

    /**
     * Pages through the messages inside one session described by the DTO.
     */
    @POST("/app/al/push/message/list")
    suspend fun getSessionMsgList(@Body dto: MsgSessionMsgListReqDto): Response<PaginationListModel<MsgContentInfo>>

    /**
     * Deletes a whole session by message type. The result is only the BasePojo envelope.
     */
    @POST("/app/al/push/message/del/type")
    suspend fun postSessionDelete(@Body dto: MsgSessionDeleteReqDto): Response<BasePojo>

    /**
     * A single message is deleted by posting to the update route with MsgMsgDeleteReqDto, not to a
     * delete path.
     */
    @POST("/app/al/push/message/update")
    suspend fun postMsgDelete(@Body dto: MsgMsgDeleteReqDto): Response<BasePojo>

    /**
     * Returns the total unread count across sessions for the user in the path, as one Int.
     */
    @POST("/app/al/push/message/user/{userId}")
    suspend fun getMsgAllUnreadNum(@Path("userId") userId: String): Response<Model<Int>>

    /**
     * Marks a session as read. Callers refresh counts with getMsgAllUnreadNum if they need the new
     * total.
     */
    @POST("/app/al/push/message/update/read")
    suspend fun updateMsgSessionReadState(@Body dto: MsgSessionUpdateReadReqDto): Response<BasePojo>

    /**
     * Records an approval decision on an examine entry. The Int payload is the server's answer.
     */
    @POST("/app/al/examine/update")
    suspend fun updateNewTeacherVerifyStatus(@Body dto: UnionApprovalVerifyReqDto): Response<Model<Int>>

    /**
     * The body type only allows Int values, so every field sent here must be numeric.
     */
    @POST("/app/al/declared/user/log/list/user")
    suspend fun getWorkNotificationList(@Body body: HashMap<String, Int>): Response<Model<List<WorkNotification>>>

    /**
     * Creates the telecom user record that precedes signing up for that kind of activity.
     */
    @POST("/app/al/telecom/user/info/create")
    suspend fun createTelecomActBeforeSignUp(@Body dto: TelecomActivityCreateReqDto): Response<Model<Int>>

    /**
     * Shares ActEvaluateReqDto with the update call, but its payload is typed Any while the update
     * returns Int.
     */
    @POST("/app/al/activity/evaluate/create")
    suspend fun createSignedUpActEvaluate(@Body dto: ActEvaluateReqDto): Response<Model<Any>>

    /**
     * Edits an existing evaluation, sending the same DTO type used to create it.
     */
    @POST("/app/al/activity/evaluate/update")
    suspend fun updateSignedUpActEvaluate(@Body dto: ActEvaluateReqDto): Response<Model<Int>>

    /**
     * Pages through festival welfare plans.
     */
    @POST("/app/al/festival/plan/list")
    suspend fun getFestivalWelfareList(@Body dto: FestivalWelfareListReqDto): Response<PaginationListModel<FestivalWelfare>>

    /**
     * Shares package/create with createFestivalWelfareOrderNew. The two send different DTO types
     * and parse the same result type.
     */
    @POST("/app/al/festival/order/package/create")
    suspend fun createFestivalWelfareOrder(@Body dto: CreateOrderReqDto): Response<Model<FestivalWelfareOrderResult>>

    /**
     * Lists order packages, which is how order status is read.
     */
    @POST("/app/al/festival/order/package/list")
    suspend fun getOrderStatus(@Body dto: OrderStatusReqDto): Response<PaginationListModel<OrderStatusRespBean>>

    /**
     * Cancels an order by posting its id in the path. The Boolean payload reports the outcome.
     */
    @POST("/app/al/festival/order/package/del/{id}")
    suspend fun getOrderGiftCancel( @Path ("id") id: String): Response<Model<Boolean>>

    /**
     * Confirms receipt through the package update route. The reply is only the BasePojo envelope.
     */
    @POST("/app/al/festival/order/package/update")
    suspend fun postGiftConfirmReceipt(@Body dto: GiftConfirmReceiptReqDto): Response<BasePojo>

    /**
     * Returns the icon categories of activities the user applied to, unpaginated.
     */
    @POST("/app/al/second/icon/list/apply/{userId}")
    suspend fun getMySignedUpActCategory(@Path("userId") userId: String): Response<Model<List<SecondIconInfo>>>

    /**
     * Returns the icon categories of activities the user collected, in the same shape as the
     * applied list.
     */
    @POST("/app/al/second/icon/list/collection/{userId}")
    suspend fun getCollectCategory(@Path("userId") userId: String): Response<Model<List<SecondIconInfo>>>

    /**
     * Pages through gift categories of a festival plan.
     */
    @POST("/app/al/festival/plan/category/list")
    suspend fun getCategoryList(@Body dto: GiftCategoryListReqDto): Response<PaginationListModel<GiftCategoryListInfo>>

    /**
     * Lists the gifts in one category, selected by DTO fields.
     */
    @POST("/app/al/festival/plan/category/commodity/list")
    suspend fun getByCategoryGiftList(@Body dto: GiftByCategoryGiftListReqDto): Response<PaginationListModel<GiftItemInfo>>

    /**
     * Lists the gifts inside an existing order.
     */
    @POST("/app/al/festival/order/commodity/list")
    suspend fun getOrderGiftList(@Body dto: GiftOrderGiftListReqDto): Response<PaginationListModel<GiftOrderItemInfo>>

    /**
     * Sends a bare JSON array of edits to an order's gifts and returns the order result again.
     */
    @POST("/app/al/festival/order/commodity/edit")
    suspend fun uploadGiftListAfterCreate(@Body dto: List<GiftUploadAfterCreateReqDto>): Response<Model<FestivalWelfareOrderResult>>

    /**
     * Posts CreateOrderReqDtoNew to the same route as createFestivalWelfareOrder. Only the body
     * fields distinguish the two requests.
     */
    @POST("/app/al/festival/order/package/create")
    suspend fun createFestivalWelfareOrderNew(@Body dto: CreateOrderReqDtoNew): Response<Model<FestivalWelfareOrderResult>>

    /**
     * Creates an examine entry for the user in the path. The DTO-based submitChangeUnionRequest
     * posts to a different route.
     */
    @POST("/app/al/examine/createExamine/{userId}")
    suspend fun createExamine(@Path("userId") userId: String): Response<BasePojo>

    /**
     * Removes the user's examine entry by path id. The result is only the BasePojo envelope.
     */
    @POST("/app/al/examine/delExamine/{userId}")
    suspend fun delExamine(@Path("userId") userId: String): Response<BasePojo>

    @POST("/api/job/list")
    suspend fun getJobList(): Response<Model<List<JobInfo>>>

    /**
     * Pages through offline activities. Their children come from getCSActChildActList.
     */
    @POST("/app/al/offline/activity/list")
    suspend fun getCSActList(@Body dto: CSActListReqDto): Response<PaginationListModel<CSActInfo>>

    /**
     * Fetches one offline activity by path id, in the same CSActInfo shape as the list rows.
     */
    @POST("/app/al/offline/activity/get/{id}")
    suspend fun getCSActDetail( @Path ("id") id: String): Response<Model<CSActInfo>>

    /**
     * Lists child activities of an offline activity as ChildCSActInfo pages.
     */
    @POST("/app/al/offline/activity/son/list")
    suspend fun getCSActChildActList(@Body dto: CSActChildActReqDto): Response<PaginationListModel<ChildCSActInfo>>

    /**
     * Creates an application for an offline activity. The payload is typed Any.
     */
    @POST("/app/al/offline/activity/apply/create")
    suspend fun signUpCSAct(@Body dto: CSActSignUpReqDto): Response<Model<Any>>

    /**
     * Records a read of an offline activity so the server can count views.
     */
    @POST("/app/al/offline/activity/read/create")
    suspend fun updateCSActReadCount(@Body dto: UpdateCSActReadCount): Response<Model<Any>>

    /**
     * Pages through applications for an offline activity.
     */
    @POST("/app/al/offline/activity/apply/list")
    suspend fun getCsActInvolveInfo(@Body dto: CsActInvolveInfoReqDto): Response<PaginationListModel<CsActInvolveInfo>>

    /**
     * Shares apply/update with updateCSActInvolveStatus. Changing the chosen child activity and
     * changing the application status are both edits of the same record.
     */
    @POST("/app/al/offline/activity/apply/update")
    suspend fun modifyCSActChildAct(@Body dto: ModifyCsActSonActInfoReqDto): Response<Model<Any>>

    /**
     * Same route as modifyCSActChildAct, sending UpdateCsActInvolveStatusReqDto to change the
     * application status.
     */
    @POST("/app/al/offline/activity/apply/update")
    suspend fun updateCSActInvolveStatus(@Body dto: UpdateCsActInvolveStatusReqDto): Response<Model<Any>>

    /**
     * Create and update of evaluations both take CsActSubmitEvaluateReqDto and return the
     * resulting CSActEvaluationInfo.
     */
    @POST("/app/al/offline/activity/evaluate/create")
    suspend fun createCSActEvaluation(@Body dto: CsActSubmitEvaluateReqDto): Response<Model<CSActEvaluationInfo>>

    @POST("/app/al/offline/activity/evaluate/update")
    suspend fun updateCSActEvaluation(@Body dto: CsActSubmitEvaluateReqDto): Response<Model<CSActEvaluationInfo>>

    /**
     * Returns evaluations as a plain list rather than pages.
     */
    @POST("/app/al/offline/activity/evaluate/list")
    suspend fun getCSActEvaluateInfo(@Body dto: CSActEvaluationInfoReqDto): Response<Model<List<CSActEvaluationInfo>>>

    /**
     * Pages through the remark fields defined for an offline activity.
     */
    @POST("/app/al/offline/activity/remark/list")
    suspend fun getCSActRemarkList(@Body dto: GetCSActRemarkListReqDto): Response<PaginationListModel<CSActCustomRemark>>

    /**
     * Submits all remark values in one JSON array, so one call covers every field.
     */
    @POST("/app/al/offline/activity/apply/remark/batchCreate")
    suspend fun submitCSActRemark(@Body dto: List<CSActCustomRemarkInfo>): Response<Model<Int>>

    /**
     * Lists packages of a festival plan, unpaginated.
     */
    @POST("/app/al/festival/plan/package/list")
    suspend fun getGiftPackageList(@Body dto: GiftPackageListReqDto): Response<Model<List<GiftPackage>>>

    /**
     * Lists packages from a separate route with its own DTO, in the same GiftPackage shape.
     */
    @POST("/app/al/festival/package/list")
    suspend fun getGiftPackage(@Body dto: GiftPackageReqDto): Response<Model<List<GiftPackage>>>

    /**
     * Files a change-union request with a DTO. Reviewers later see it through the examine list
     * calls.
     */
    @POST("/app/al/examine/create")
    suspend fun submitChangeUnionRequest(@Body dto: ChangeUnionReqDto): Response<Model<Int>>

    /**
     * Pages through the user's saved delivery addresses.
     */
    @POST("/app/al/festival/address/list")
    suspend fun getAddressList(@Body dto: AddressListReqDto): Response<PaginationListModel<AddressInfo>>

    /**
     * Returns the stored AddressInfo, so the new entry's server fields are available at once.
     */
    @POST("/app/al/festival/address/create")
    suspend fun addAddress(@Body dto: AddAddressBean): Response<Model<AddressInfo>>

    /**
     * Deletion is posted to the address update route with DeleteAddressReqDto, and the affected
     * AddressInfo comes back.
     */
    @POST("/app/al/festival/address/update")
    suspend fun deleteAddress(@Body dto: DeleteAddressReqDto): Response<Model<AddressInfo>>

    /**
     * Overloaded with the map version below. Both post to /api/user/examine, and Kotlin picks the
     * overload by argument type.
     */
    @POST("/api/user/examine")
    suspend fun updateUserInfo( @Body dto: RegisterAfterRefuseReqDto): Response<Model<Int>>

    /**
     * Sends an untyped String map to the same route as the DTO overload, so field names are not
     * checked at compile time.
     */
    @POST("/api/user/examine")
    suspend fun updateUserInfo( @Body map: Map<String,String>): Response<Model<Int>>
}
