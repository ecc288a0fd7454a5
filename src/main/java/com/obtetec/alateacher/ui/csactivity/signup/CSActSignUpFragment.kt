/*
 * The fragment collects a sign-up for an activity from CSActSignUpActivity: it shows the user's
 * identity and organization from UserRepo, an optional free-text remark, and custom remark rows
 * defined by the server, where types 1 and 2 take text and type 3 takes a picture. Once the view
 * exists it reports a read count and loads the custom remark definitions, inflating one row per
 * definition into llCustomRemarkContainer with that definition stored as the row's tag. Picked
 * pictures are compressed, uploaded, and their returned URLs kept in annexUrls, keyed by the row's
 * ImageView. On confirm, checks run in a fixed order, then the sign-up is submitted; when custom
 * remarks exist, a second request sends them with the returned apply id before the host finishes
 * with RESULT_OK.
 */
package com.obtetec.alateacher.ui.csactivity.signup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.coder.vincent.smart_dialog.SmartDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.CSActCustomRemark
import com.obtetec.alateacher.data.bean.CSActInfo
import com.obtetec.alateacher.data.bean.ChildCSActInfo
import com.obtetec.alateacher.data.bean.requestdto.CSActCustomRemarkInfo
import com.obtetec.alateacher.data.bean.requestdto.CSActSignUpReqDto
import com.obtetec.alateacher.data.repository.AppRepo
import com.obtetec.alateacher.data.repository.CSActRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.CsActSignUpBinding
import com.obtetec.alateacher.ui.base.dialog.MessageDialog
import com.obtetec.alateacher.ui.toProfileDetailView
import com.obtetec.alateacher.utils.GlideEngine
import com.tbruyelle.rxpermissions3.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.RbDateUtils
import welvania.libutils.RegexUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Hilt injects appRepo and csActRepo, so these fields are read only from lifecycle callbacks and
 * coroutines started after attachment.
 */
@AndroidEntryPoint
class CSActSignUpFragment :
    Hilt_CSActSignUpFragment<CsActSignUpBinding>(CsActSignUpBinding::inflate) {
    @Inject lateinit var appRepo:AppRepo
    @Inject lateinit var csActRepo:CSActRepo
    /**
     * Null when no child activity was chosen; submitSignUpInfo then sends empty strings for the
     * child id and title.
     */
    private var selectedChildAct:ChildCSActInfo? = null
    /**
     * Read on first use and then cached; the cast throws if the host activity is not
     * CSActSignUpActivity.
     */
    private val info:CSActInfo by lazy {
        (baseActivity as CSActSignUpActivity).csActInfo
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value newInstance stored under BK_SELECTED_CHILD_ACT, giving null when the
        // fragment has no arguments.
        selectedChildAct = arguments?.getParcelable(BK_SELECTED_CHILD_ACT)
    }
    private lateinit var rxPermission:RxPermissions
    /**
     * Assigned only when getCustomRemarkData's request succeeds, so readers guard with
     * isInitialized before touching it.
     */
    private lateinit var customRemarkList:List<CSActCustomRemark>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, before any picture row can be clicked, because showSelectPictureView uses
        // it without a check.
        rxPermission = RxPermissions(this)
        updateReadCount()
        initView()

    }
    /**
     * Refreshed on every resume so changes made on the profile screen, which the identity dialog
     * opens, appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        initIdentityView()
        initUnionView()
    }

    /**
     * Fire-and-forget; a failure is only logged and does not block the form.
     */
    private fun updateReadCount(){
        lifecycleScope.launch {
            kotlin.runCatching {
                csActRepo.updateReadCount(info.id.toString())
            }.onFailure {
                Argos.e(it)
            }

        }
    }
    private fun initView(){
        binding.btnCancel.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.btnConfirm.setOnClickListener {
            onConfirmButtonClicked()
        }
        initRemarkView()
        // Runs after initRemarkView; the custom rows appear asynchronously once the request
        // returns.
        getCustomRemarkData()

    }
    private fun initIdentityView() {
        val user = UserRepo.getUserInfo()!!
        with(binding) {
            tvName.text = user.username
            // A sex value of 1 shows male and any other value, including null, shows female.
            tvSex.text = if (user.sex == 1) "男" else "女"
            tvMobilePhone.text = user.mobile
            // A null or empty identity leaves the field's layout text unchanged.
            if (!user.identity.isNullOrEmpty()) {
                tvIdentityNum.text = user.identity
            }
        }
    }
    private fun initUnionView(){
        // Throws NullPointerException when UserRepo holds no organization or user info.
        val userOrg = UserRepo.userOrgInfo!!
        val user = UserRepo.getUserInfo()!!
        with(binding){
            tvUnion.text = userOrg.orgName
            tvJob.text = user.jobName
        }
    }

    private fun initRemarkView(){
        // Only an explicit true shows the remark box; false or null hides it, and
        // onConfirmButtonClicked and submitSignUpInfo apply the same test.
        if(info.remark == true){
            with(binding){
                clRemarkContainer.isVisible = true
                etRemark.addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Shows the typed length over 100, e.g. 37 characters gives "37/100"; the
                        // counter does not itself limit input.
                        tvContentNum.text = "${etRemark.text.toString().length}/100"
                    }


                })
            }
        }else{
            with(binding){
                clRemarkContainer.isVisible = false
            }
        }
    }

    private fun getCustomRemarkData(){
        lifecycleScope.launch {
            kotlin.runCatching {
                // If the request throws, the list stays uninitialized and no rows are added, which
                // the later isInitialized checks treat as no custom remarks.
                customRemarkList = csActRepo.getCSActRemarkInfo(info.id.toString())
                initCustomRemarkView()
            }.onFailure {
                Argos.e(it)
            }
        }
    }

    private fun initCustomRemarkView(){
        // An empty list hides the whole custom remark section.
        if(customRemarkList.isNullOrEmpty()){
            binding.clCustomRemarkContainer.isVisible = false
        }else{
            binding.clCustomRemarkContainer.isVisible = true
            // Sorting groups rows as all type 1, then type 2, then type 3; sortedBy is stable, so
            // server order holds within a type, and types outside 1 to 3 get no row.
            customRemarkList.sortedBy {
                //排下序
                it.type
            }.forEach {
                when (it.type) {
                    1 -> {
                        // Inflated against binding.root for layout params only, without attaching,
                        // and then added to llCustomRemarkContainer.
                        val view = LayoutInflater.from(requireContext())
                            .inflate(
                                R.layout.cs_act_sign_up_custom_remark_type_one,
                                binding.root,
                                false
                            )
                        // The tag is how shouldShowAddCustomRemarkHint and submitCustomRemark read
                        // each row's type, title and id back from the view.
                        view.tag = it
                        view.findViewById<TextView>(R.id.tv_remark).text = "${it.title}:"

                        binding.llCustomRemarkContainer.addView(view)
                    }
                    2 -> {
                        val view = LayoutInflater.from(requireContext())
                            .inflate(
                                R.layout.cs_act_sign_up_custom_remark_type_two,
                                binding.root,
                                false
                            )
                        val et = view.findViewById<EditText>(R.id.et_remark)
                        val tv = view.findViewById<TextView>(R.id.tv_content_num)
                        // Same length counter as the main remark, per row.
                        et.doAfterTextChanged {
                            tv.text = "${et.text.toString().length}/100"
                        }
                        view.tag = it
                        view.findViewById<TextView>(R.id.tv_remark).text = "${it.title}:"
                        binding.llCustomRemarkContainer.addView(view)
                    }
                    3 -> {
                        val view = LayoutInflater.from(requireContext())
                            .inflate(
                                R.layout.cs_act_sign_up_custom_remark_type_three,
                                binding.root,
                                false
                            )
                        view.tag = it
                        view.findViewById<TextView>(R.id.tv_remark).text = "${it.title}:"
                        val imageView = view.findViewById<ImageView>(R.id.iv_picture)
                        // Each picture row passes its own ImageView, so the uploaded URL is
                        // recorded against that row in annexUrls.
                        imageView.setOnClickListener {
                            showSelectPictureView(imageView)
                        }

                        binding.llCustomRemarkContainer.addView(view)
                    }
                }
            }
        }


    }


    private fun showSelectPictureView(imageView:ImageView){
        // The subscriber receives true only when both storage permissions are granted.
        rxPermission.request(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe { granted ->
            if (granted) {
                // 允许权限，有回调监听
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine)
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(requireContext())
                            .load(source)
                            .ignoreBy(100)
                            .setRenameListener {
                                // Keeps the source extension for the compressed file, e.g. "a.png"
                                // gives ".png", while a name with no dot gets ".jpg"; the name
                                // becomes "CMP_" plus a generated file name.
                                val indexOf: Int = it.lastIndexOf(".")
                                val postfix = if (indexOf != -1) it.substring(indexOf) else ".jpg"
                                RbDateUtils.getCreateFileName("CMP_")+postfix
                            }
                            .setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {
                                }
                                override fun onSuccess(source: String, compressFile: File?) {
                                    // On success the compressed file's path goes back to the
                                    // picker; on error the callback gets null in place of a path.
                                    call?.onCallback(source, compressFile?.absolutePath)
                                }
                                override fun onError(source: String, e: Throwable) {
                                    call?.onCallback(source, null)
                                }
                            }).launch()
                    }).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first selected item is used, and a null or empty result
                            // throws here.
                            val media = result?.get(0)!!
                            var absolutePath = media.realPath
                            // Prefers the compressed file when one exists, otherwise uploads the
                            // original path.
                            if(media.compressPath != null){
                                absolutePath = media.compressPath
                            }
                            // Qualified receiver because this inside the listener object refers to
                            // the listener.
                            this@CSActSignUpFragment.uploadPicture(absolutePath, imageView)
                        }
                        override fun onCancel() {
                            Argos.d("onCancel")
                        }
                    })
            } else {
                // Denial shows a toast and opens the app's system settings page so the user can
                // grant storage access there.
                ToastUtils.showToast("上传图片需要存储权限，请在设置中打开后再使用此功能")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * The URL of the last picture that uploaded to each picture view. A type 3 remark whose view
     * has none blocks submission.
     */
    private val annexUrls = HashMap<ImageView, String>()
    internal fun uploadPicture(realPath:String,imageView: ImageView){
        lifecycleScope.launch {
            kotlin.runCatching {
                // The URL is stored only after the upload returns, and the preview loads only
                // after that; on failure a toast appears and any earlier URL for this view stays
                // in the map.
                annexUrls[imageView] = appRepo.uploadImageToOss(File(realPath))
                Glide.with(imageView)
                    .load(realPath)
                    .into(imageView)
            }.onFailure {
                ToastUtils.showToast(it.message)
            }
        }


    }



    /**
     * Checks run in order: identity on the account, required remark, phone format, then custom
     * remarks; the first failure stops with a toast or dialog.
     */
    private fun onConfirmButtonClicked(){
        val user = UserRepo.getUserInfo()!!
        val identity = user.identity
        if(identity.isNullOrBlank()){
            showAddIdentityInfoDialog()
        }else{
            // The remark is required only when the activity enables it, using the same remark ==
            // true test as initRemarkView.
            if(info.remark == true && binding.etRemark.text.toString().isEmpty()){
                ToastUtils.showToast("请先填写备注")
            }else{
                // The phone field is optional; empty passes here and submitSignUpInfo falls back
                // to the account mobile.
                if(binding.etPhone.text.toString().isNotEmpty() && !RegexUtils.isPhone(binding.etPhone.text.toString())){
                    ToastUtils.showToast("请先填写正确的手机号")
                }else{
                    if(shouldShowAddCustomRemarkHint()){
                        ToastUtils.showToast("请添加自定义备注信息")
                    }else{
                        submitSignUpInfo()
                    }
                }

            }
        }
    }

    /**
     * Returns true if any row is incomplete: types 1 and 2 need non-blank text and type 3 needs an
     * uploaded URL, e.g. a filled type 1 row plus an un-uploaded type 3 row gives true.
     */
    private fun shouldShowAddCustomRemarkHint():Boolean{
        // The guard is needed because the list is assigned only after a successful load; an
        // unloaded or empty list means nothing to check.
        if(::customRemarkList.isInitialized && customRemarkList.isNullOrEmpty().not()){
            for(i in 0 until binding.llCustomRemarkContainer.childCount){
                val child = binding.llCustomRemarkContainer.getChildAt(i)
                val remark = child.tag as CSActCustomRemark
                val result = when(remark.type){
                    1,2->{
                        child.findViewById<EditText>(R.id.et_remark).text.toString().isBlank()
                    }
                    3->{
                       annexUrls[child.findViewById<ImageView>(R.id.iv_picture)].isNullOrEmpty()
                    }
                    else ->false
                }

                if(result == true){
                    return true
                }
            }
            return false
        }

        return false
    }

    private fun submitSignUpInfo(){
        val user = UserRepo.getUserInfo()!!
        val userOrgBean = UserRepo.userOrgInfo!!
        val actId = info.id.toString()
        val actTitle = info.title!!
        // Without a child activity both the child id and the child title are sent as empty
        // strings.
        val childActId = if(selectedChildAct != null) selectedChildAct!!.id.toString() else ""
        val childActTitle = selectedChildAct?.title?:""
        // The remark text is sent only when the remark box is shown; otherwise an empty string.
        val remark = if(info.remark == true) binding.etRemark.text.toString()
        else ""
        val userId =user.id!!
        val orgId = userOrgBean.id.toString()
        val orgName = userOrgBean.orgName
        val identity = user.identity!!
        // A typed number such as "13800000000" replaces the account mobile; an empty field sends
        // user.mobile and throws if that is null.
        val phone = if(binding.etPhone.text.toString().isNotEmpty()) binding.etPhone.text.toString() else user.mobile!!
        val dto = CSActSignUpReqDto(
            offlineActivityId = actId,
            offlineActivityName = actTitle,
            sonActivityId = childActId,
            sonActivityName = childActTitle,
            remark =  remark,
            userId = userId,
            orgId = orgId,
            orgName = orgName,
            identity = identity,
            mobile = phone
        )
        lifecycleScope.launch {
            kotlin.runCatching {
                val applyDetailBean = csActRepo.submitCsActSignUpInfo(dto)
                // With no custom remarks the flow finishes at once; otherwise it waits to send
                // them tied to the new application's id.
                if(!::customRemarkList.isInitialized || customRemarkList.isNullOrEmpty()){
                    signUpSuccess()
                }else{
                    submitCustomRemark(applyDetailBean.id)
                }
            }.onFailure {
                Argos.e(it)
                // Any failure, including the !! lookups inside the block, shows the message, and
                // confirming closes the host activity.
                MessageDialog.newInstance(it.message.orEmpty())
                    .setConfirmButtonClickListener {
                        baseActivity.finish()
                    }.show(parentFragmentManager)
            }
        }

    }

    /**
     * Collects one entry per row in display order: types 1 and 2 only when their text is
     * non-blank, type 3 always with its URL or an empty string.
     */
    private fun submitCustomRemark(applyId:Int){
        lifecycleScope.launch {
            val list = ArrayList<CSActCustomRemarkInfo>()
            val userInfo = UserRepo.getUserInfo()!!
            for (i in 0 until binding.llCustomRemarkContainer.childCount){
                val child = binding.llCustomRemarkContainer.getChildAt(i)
                val remark = child.tag as CSActCustomRemark
                when(remark.type){
                    1,2->{
                        val et = child.findViewById<EditText>(R.id.et_remark)
                        if(et.text.toString().isNotBlank()){
                            list.add(
                                CSActCustomRemarkInfo(
                                    userInfo.id!!,
                                    et.text.toString(),
                                    userInfo.username!!,
                                    info.id.toString(),
                                    remark.title,
                                    remark.type.toString(),
                                    applyId.toString(),
                                    remark.id.toString()
                                )
                            )
                        }
                    }
                    3->{
                        list.add(
                            CSActCustomRemarkInfo(
                                userInfo.id!!,
                                annexUrls[child.findViewById<ImageView>(R.id.iv_picture)] ?: "",
                                userInfo.username!!,
                                info.id.toString(),
                                remark.title,
                                remark.type.toString(),
                                applyId.toString(),
                                remark.id.toString()
                            )
                        )
                    }
                }
            }

            // An empty list skips the request; a failed request only logs and toasts, and
            // signUpSuccess still runs, since the sign-up itself already succeeded.
            if(list.size > 0){
                kotlin.runCatching {
                    val result = csActRepo.submitCustomRemarkInfo(list)
                    Argos.d(result)
                }.onFailure {
                    Argos.e(it)
                    ToastUtils.showToast(it.message)
                }
            }
            signUpSuccess()
        }
    }




    private fun signUpSuccess(){
        // RESULT_OK tells the caller the sign-up went through before the host activity closes.
        baseActivity.setResult(Activity.RESULT_OK)
        baseActivity.finish()
    }
    /**
     * Shown when the account has no identity number; confirming dismisses it and opens the profile
     * detail screen so the user can add one.
     */
    private fun showAddIdentityInfoDialog() {
        SmartDialog
            .ensure()
            .config {
                title("温馨提示")
                message("请完善身份证信息后报名活动广场")
                confirmBtnLabel("去完善")
                confirmBtnListener {
                    it.dismiss()
                    // Context is null once the fragment is detached, in which case nothing is
                    // opened.
                    context?.let {
                        it.toProfileDetailView()
                    }

                }
            }.create(baseActivity).show()
    }

    companion object{
        const val BK_SELECTED_CHILD_ACT = "bk_selected_child_act"
        /**
         * Passing null stores a null parcelable, which onCreate reads back as no selected child
         * activity.
         */
        fun newInstance(selectedChildCSActInfo: ChildCSActInfo? = null):CSActSignUpFragment{
            val bundle = Bundle()
            bundle.putParcelable(BK_SELECTED_CHILD_ACT,selectedChildCSActInfo)
            val fragment = CSActSignUpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
