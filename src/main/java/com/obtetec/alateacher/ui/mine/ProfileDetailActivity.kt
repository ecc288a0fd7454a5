/*
 * Shows the logged-in user's profile and lets them edit sex, birthday, identity number, email and
 * avatar. Each edit sends a request through the injected repositories first, and only then changes
 * the shared cached User object and the matching view. When the screen is opened from the integral
 * center with a task, a successful edit posts a task-completion intent to the view model. The
 * UI-state flow collected in onCreate then sets isCompleteTaskSuccess, which stops further posts
 * and makes back press broadcast the task's integral. The avatar path runs from a permission
 * request through the picture selector, the square crop engine and Luban compression, then an
 * upload, then the avatar update.
 */
package com.obtetec.alateacher.ui.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.coder.vincent.smart_dialog.SmartDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.IntegralTaskInfo
import com.obtetec.alateacher.data.bean.OrganizationInfo
import com.obtetec.alateacher.data.bean.User
import com.obtetec.alateacher.data.bean.base.SimpleEvent
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.ProfileDetailBinding
import com.obtetec.alateacher.ui.constants.TagManager
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterIntent
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiState
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterUiStatus
import com.obtetec.alateacher.ui.integralcenter.IntegralCenterViewModel
import com.obtetec.alateacher.ui.toChangeUnionView
import com.obtetec.alateacher.utils.AlaGlideUtils
import com.obtetec.alateacher.utils.AlaStringUtils
import com.obtetec.alateacher.utils.GlideEngine
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import welvania.libutils.RbDateUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Hilt supplies the generated base class, which receives ProfileDetailBinding::inflate and exposes
 * `binding`, showLoading and dismissLoading used below.
 */
@AndroidEntryPoint
class ProfileDetailActivity :
    Hilt_ProfileDetailActivity<ProfileDetailBinding>(ProfileDetailBinding::inflate) {

    /**
     * The injected instance handles the update and query calls, while the cached user and orgId
     * are read from UserRepo statically.
     */
    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Used only to upload the chosen avatar file and obtain its remote URI.
     */
    @Inject
    lateinit var appRepo: AppRepo


    /**
     * This expects a logged-in user: a null UserRepo.getUserInfo() throws on first access. The edits
     * below change fields on this same object.
     */
    private val userInfo: User by lazy { UserRepo.getUserInfo()!! }
    /**
     * Stays false until render sees IntegralCompleteTaskSuccess. It decides whether edits post
     * completion and whether back press sends the reward event.
     */
    private var isCompleteTaskSuccess = false


    /**
     * Read once from the launching intent. Only the value "integral_center" enables task handling,
     * and a missing extra disables it.
     */
    private val skipFrom: String? by lazy {
        intent.getStringExtra(KEY_FROM)
    }

    /**
     * Extra keys that callers put on the launching intent.
     */
    companion object {
        const val KEY_FROM = "key_from"
        const val KEY_TASK = "key_task"
    }

    /**
     * May be null, but it is dereferenced with !! on the integral-center paths, so a caller
     * passing that KEY_FROM value must also pass KEY_TASK.
     */
    private val integralTaskInfo: IntegralTaskInfo? by lazy {
        intent.getParcelableExtra(KEY_TASK)
    }

    /**
     * Used here only to send the completion intent and to receive its result through uiState.
     */
    private val viewModel by viewModels<IntegralCenterViewModel>()

    /**
     * Assigned in onCreate before initView, so it is ready by the time the avatar click handler
     * can run.
     */
    private lateinit var rxPermission: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.my_profile)
        showActionBarHome()
        rxPermission = RxPermissions(this)
        // Collection starts before initView so that any completion state emitted after an edit
        // reaches render.
        viewModel.uiState.collectIn(this) {
            render(it)
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so that returning from the change-union flow shows the pending
        // state.
        getUnionVerifyStatus()
    }

    private fun initView() {
        AlaGlideUtils.avatar(binding.sivAvatar, userInfo.headPortrait)
        binding.sivAvatar.setOnClickListener {
            showSelectPictureView(binding.sivAvatar)
        }
        binding.tvHeaderName.text = userInfo.username
        binding.tvId.text = "ID：${userInfo.id}"
        binding.tvName.text = userInfo.username
        renderSexUI()
        // The phone and identity number are shown masked by the AlaStringUtils helpers; the raw
        // values stay only in userInfo.
        binding.tvPhone.text = AlaStringUtils.secretPhone(userInfo.mobile)
        renderBirthdayUI()
        binding.tvIdentity.text = AlaStringUtils.secretIdentity(userInfo.identity)
        binding.tvEmail.text = userInfo.email

        binding.ivSexEdit.setOnClickListener {
            // Sex must be non-null here. Codes 1 and 2 map to list positions 0 and 1, so sex 2
            // gives preIndex 1 and preselects the second item.
            val sex = userInfo.sex!!
            val preIndex = sex - 1
            SmartDialog.chooseList().config {
                title("更新性别")
                defaultChoosePos(listOf(preIndex))
                choiceMode(0)
                items(listOf("男", "女"))
                confirmBtnLabel("更新")
                confirmBtnListener { dialog, items ->
                    dialog.dismiss()
                    // The request is only sent when the choice changed; picking position 0 while
                    // on sex 2 calls updateSex(1).
                    if (preIndex != items.first().position) {
                        updateSex(items.first().position + 1)
                    }
                }
            }.create(this).show()
        }

        binding.ivBirthdayEdit.setOnClickListener {
            // year, month, day columns
            val dateList = arrayListOf(0, 1, 2)
            // Without a stored birthday, the picker opens on this fixed default date.
            val birthdayStr = if (userInfo.birthday.isNullOrEmpty()) "1990-01-01" else userInfo.birthday!!
            val birthday = RbDateUtils.getTimeStamp(birthdayStr)
            // The max time is now, so future dates cannot be picked.
            val builder = CardDatePickerDialog.builder(this)
                .setTitle("更新出生日期")
                .setDisplayType(dateList)
                .setBackGroundModel(1)
                .showBackNow(false)
                .setPickerLayout(0)
                .setMaxTime(RbDateUtils.getNowTimeStamp())
                .setDefaultTime(birthday)
                .setTouchHideable(true)
                .setWrapSelectorWheel(false)
                .showDateLabel(false)
                .showFocusDateInfo(false)
                .setOnChoose("更新"){
                    // The chosen timestamp is stored as a full time string; renderBirthdayUI later
                    // reduces it to year-month-day.
                    val newBirthday = RbDateUtils.getFullTimeString(it)
                    updateBirthday(newBirthday)
                }
                .setOnCancel("取消") {
                }
            // After show, the dialog is cast to BottomSheetDialog and made non-hideable, so a
            // swipe cannot dismiss it; the cast throws if build returns another type.
            builder.build().apply {
                show()
                (this as BottomSheetDialog).behavior.isHideable = false
            }
        }

        binding.ivIdentityEdit.setOnClickListener {
            // Swaps the read-only row for the editor; hideEditIdentityUI swaps them back.
            binding.rlIdentityInfo.visibility = View.GONE
            binding.rlIdentityEdit.visibility = View.VISIBLE
        }
        binding.btnIdentityCancel.setOnClickListener { hideEditIdentityUI() }
        binding.btnIdentitySave.setOnClickListener {
            val identity = binding.etIdentity.text.toString()
            // Only blank input is rejected here; any other text goes straight to the server.
            if (identity.isNotBlank()) {
                updateIdentity(identity)
            } else {
                ToastUtils.showToast("请输入身份证号")
            }
        }

        binding.ivEmailEdit.setOnClickListener {
            binding.rlEmailInfo.visibility = View.GONE
            binding.rlEmailEdit.visibility = View.VISIBLE
        }
        binding.btnEmailCancel.setOnClickListener { hideEditEmailUI() }
        binding.btnEmailSave.setOnClickListener {
            val email = binding.etEmail.text.toString()
            if (email.isNotBlank()) {
                updateEmail(email)
            } else {
                ToastUtils.showToast("请输入邮箱")
            }
        }

        // Organizations load once per creation, unlike the union status, which refreshes on each
        // resume.
        loadOrgInfoFromServer()

        binding.tvJob.text = userInfo.jobName
        // Codes 1 to 4 map to fixed labels; any other value, null included, shows "-".
        binding.tvJobStatus.text = when (userInfo.retired) {
            1 -> "在职"
            2 -> "离职"
            3 -> "退休"
            4 -> "已过退休年龄"
            else -> "-"
        }
    }

    /**
     * The server call runs first; if it throws, userInfo and the view stay unchanged and only the
     * exception message is toasted.
     */
    private fun updateSex(newSex: Int) {
        lifecycleScope.launch {
            try {
                userRepo.updateUserSex(newSex)
                userInfo.sex = newSex
                renderSexUI()
                ToastUtils.showSuccessToast("更新成功")

                // Completion is only posted for the integral-center entry and only until a success
                // has been rendered.
                if (skipFrom == "integral_center" && !isCompleteTaskSuccess) {
                    postComplete()
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun renderSexUI() {
        // Any value other than 1, null included, shows the second label.
        binding.tvSex.text = if (userInfo.sex == 1) "男" else "女"
    }

    private fun updateBirthday(newBirthday: String) {
        lifecycleScope.launch {
            try {
                userRepo.updateUserBirthday(newBirthday)
                userInfo.birthday = newBirthday
                renderBirthdayUI()
                ToastUtils.showSuccessToast("更新成功")
                if (skipFrom == "integral_center" && !isCompleteTaskSuccess) {
                    postComplete()
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun renderBirthdayUI() {
        // A null birthday leaves the text view as the layout set it.
        if (userInfo.birthday != null) {
            binding.tvBirthday.text = RbDateUtils.getYMDString(userInfo.birthday!!)
        }
    }

    private fun updateIdentity(newIdentity: String) {
        lifecycleScope.launch {
            try {
                userRepo.updateUserIdentity(newIdentity)
                userInfo.identity = newIdentity
                binding.tvIdentity.text = AlaStringUtils.secretIdentity(newIdentity)
                // The editor closes only on success; on failure it stays open with the typed value
                // so the user can retry.
                hideEditIdentityUI()
                ToastUtils.showSuccessToast("更新成功")

                if (skipFrom == "integral_center" && !isCompleteTaskSuccess) {
                    postComplete()
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * Shared by cancel and successful save; the input is cleared so the next edit starts empty.
     */
    private fun hideEditIdentityUI() {
        binding.etIdentity.text?.clear()
        binding.rlIdentityInfo.visibility = View.VISIBLE
        binding.rlIdentityEdit.visibility = View.GONE
    }

    private fun updateEmail(newEmail: String) {
        lifecycleScope.launch {
            try {
                userRepo.updateUserEmail(newEmail)
                userInfo.email = newEmail
                binding.tvEmail.text = newEmail
                hideEditEmailUI()
                ToastUtils.showSuccessToast("更新成功")

                if (skipFrom == "integral_center" && !isCompleteTaskSuccess) {
                    postComplete()
                }
            } catch (e: Exception) {
                ToastUtils.showToast(e.message)
            }
        }
    }

    private fun hideEditEmailUI() {
        binding.etEmail.text?.clear()
        binding.rlEmailInfo.visibility = View.VISIBLE
        binding.rlEmailEdit.visibility = View.GONE
    }

    private fun loadOrgInfoFromServer() {
        lifecycleScope.launch {
            // UserRepo.orgId must be non-null. There is no try here, so a failing request is not
            // caught in this method.
            val orgId = UserRepo.orgId!!
            val orgInfoArr = userRepo.getOrgInfoNoFlow(orgId)
            showOrgInfo(orgInfoArr)
        }
    }

    /**
     * Fills at most four fixed slots, and entries past the fourth are ignored. For two
     * organizations, slots one and two show names, while three and four become INVISIBLE, keeping
     * their layout space. A null list throws.
     */
    private fun showOrgInfo(orgArr: List<OrganizationInfo>?) {
        if (orgArr!!.isNotEmpty()) {
            val org = orgArr[0]
            binding.tvUnionName.visibility = View.VISIBLE
            binding.tvUnionName.text = org.orgName

            if (orgArr.size > 1) {
                val org = orgArr[1]
                binding.tvUnionNameSecond.visibility = View.VISIBLE
                binding.tvUnionNameSecond.text = org.orgName
            } else {
                binding.tvUnionNameSecond.visibility = View.INVISIBLE
            }

            if (orgArr.size > 2) {
                val org = orgArr[2]
                binding.tvUnionNameThird.visibility = View.VISIBLE
                binding.tvUnionNameThird.text = org.orgName
            } else {
                binding.tvUnionNameThird.visibility = View.INVISIBLE
            }

            if (orgArr.size > 3) {
                val org = orgArr[3]
                binding.tvUnionNameFour.visibility = View.VISIBLE
                binding.tvUnionNameFour.text = org.orgName
            } else {
                binding.tvUnionNameFour.visibility = View.INVISIBLE
            }

        } else {
            binding.tvUnionName.visibility = View.INVISIBLE
            binding.tvUnionNameSecond.visibility = View.INVISIBLE
            binding.tvUnionNameThird.visibility = View.INVISIBLE
            binding.tvUnionNameFour.visibility = View.INVISIBLE
        }
    }

    private fun getUnionVerifyStatus() {
        lifecycleScope.launch {
            val isOnChangingUnion = userRepo.isOnChangingUnion()
            // The pending label and the change button are shown as opposites of each other.
            binding.tvUnionVerifying.visibility = if (isOnChangingUnion) View.VISIBLE else View.GONE
            binding.ivChangeUnion.visibility = if (!isOnChangingUnion) View.VISIBLE else View.GONE
            // For this one job name, the change button is hidden whatever the pending state is.
            if (userInfo.jobName == "工会主席") {
                binding.ivChangeUnion.visibility = View.GONE
            }
            // The listener is set again on every resume, replacing the previous one.
            binding.ivChangeUnion.setOnClickListener {
                showConfirmCreateDialog()
            }
        }
    }

    /**
     * Navigation to the change-union screen happens only from the confirm button.
     */
    private fun showConfirmCreateDialog() {
        SmartDialog.ensure().config {
            title("温馨提示")
            message(
                "     更换工会需要向新工会主席提交更换工会申请，主席审批通过后将成功更换工会，主席审批过程中不可再次提交更换工会申请，所以请谨慎选择需更换的工会。"
            )
            cancelBtnLabel("我再想想")
            confirmBtnLabel("确定并继续")
            confirmBtnListener { dialog ->
                dialog.dismiss()
                this@ProfileDetailActivity.toChangeUnionView()
            }
        }.create(this).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after super, only when completion succeeded. It carries the task's
        // integral, which must be non-null, and the true flag.
        if (skipFrom == "integral_center" && isCompleteTaskSuccess) {
            EventBus.getDefault().post(SimpleEvent(TagManager.INTEGRAL_MAIN_UPDATE, integralTaskInfo!!.integral!!,true))
        }
    }

    private fun render(uiState: IntegralCenterUiState) {
        when (uiState.status) {
            // Every other status is ignored on this screen.
            IntegralCenterUiStatus.IntegralCompleteTaskSuccess -> {
                isCompleteTaskSuccess = true
                ToastUtils.showToast("任务已完成")
            }
            else -> {

            }
        }
    }

    /**
     * Builds the completion intent from the task's id, a null second argument and its title;
     * integralTaskInfo and its id must be non-null.
     */
    private fun postComplete() {
        lifecycleScope.launch {
            val intent =
                IntegralCenterIntent.PostIntegralCompleteTaskIntent(
                    integralTaskInfo!!.id!!,
                    null,
                    integralTaskInfo!!.title
                )
            viewModel.userIntent(intent)
        }
    }

    private fun showSelectPictureView(imageView: ImageView) {
        // RxPermissions emits true only when both storage permissions are granted.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine)
                    .setCropEngine(ImageFileCropEngine())
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
                            val indexOf = filePath.lastIndexOf(".")
                            val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                            RbDateUtils.getCreateFileName("CMP_") + postfix
                        }.setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {

                            }

                            // The selector gets back either the compressed file path or, on error,
                            // null for the same source.
                            override fun onSuccess(source: String, compressFile: File?) {
                                call?.onCallback(source, compressFile?.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                call?.onCallback(source, null)
                            }
                        }).launch()
                    })
                    .forResult(object: OnResultCallbackListener<LocalMedia> {
                        override fun onCancel() {
                            Argos.d("onCancel")
                        }

                        // Takes only the first result and prefers the compressed path over
                        // realPath.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val localMedia = result!![0]
                            val path = localMedia.compressPath.let { it ?: localMedia.realPath }
                            uploadPicture(path, imageView)
                        }
                    })
            } else {
                ToastUtils.showToast("上传图片需要存储权限，请在设置中打开后再使用此功能")
                // On denial, the app's system settings page opens so the permission can be granted
                // there.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * Uploads the file, then sends the returned URI as the new avatar. On success the local file
     * is drawn, not the remote URI, and loading is dismissed on both paths.
     */
    private fun uploadPicture(path: String, targetView: ImageView) {
        lifecycleScope.launch {
            try {
                showLoading()
                val picture = File(path)
                val uri = appRepo.uploadImageToOss(picture)
                userRepo.updateUserAvatar(uri)
                dismissLoading()
                Glide.with(targetView).load(path).into(targetView)
            } catch (e: Exception) {
                dismissLoading()
                ToastUtils.showToast(e.message)
            }
        }
    }

    /**
     * Plugs uCrop into the picture selector, giving a square crop whose output is capped by
     * buildOptions.
     */
    class ImageFileCropEngine : CropFileEngine {

        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri,
            destinationUri: Uri, dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = buildOptions()
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
                .setImageEngine(object : UCropImageEngine {

                    override fun loadImage(context: Context, url: String, imageView: ImageView) {
                        // Preview thumbnails in the crop UI are loaded at 180×180.
                        Glide.with(context).load(url).override(180, 180).into(imageView)
                    }

                    override fun loadImage(
                        context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                        // Decodes within the bounds the cropper requests; onLoadCleared reports
                        // null to the callback.
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call?.onCall(null)
                            }
                        })
                    }
                })
            // Starting with the fragment delivers the crop result to that fragment under the given
            // requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * Sets a 1:1 aspect, at most 500×500 output, no GIF/WebP cropping, bottom controls shown
         * and a zoom multiplier of 100.
         */
        private fun buildOptions(): UCrop.Options {
            val options = UCrop.Options()
            options.setHideBottomControls(false)
            options.withAspectRatio(1f, 1f)
            options.isForbidCropGifWebp(true)
            options.withMaxResultSize(500, 500)
            options.setMaxScaleMultiplier(100f)
            return options
        }
    }
}
