/*
 * Shows one questionnaire, loads its questions, builds a view for each question at runtime, and
 * submits the answers the user picks. onCreate sets up the title and the submit button, then
 * starts an async fetch; only when it succeeds is the question list stored and rendered into
 * llItemContainer. The widget listeners do not keep their own state. They write each choice and
 * typed text straight onto the fetched answer objects. Submitting reads those same objects back:
 * it checks that every question is answered, then sends one result item per checked answer.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.bean.Questionnaire
import com.obtetec.alateacher.data.bean.QuestionnaireInfo
import com.obtetec.alateacher.data.bean.requestdto.QuestionnaireResultItem
import com.obtetec.alateacher.data.repository.QuestionnaireRepo
import com.obtetec.alateacher.data.repository.UserRepo
import com.obtetec.alateacher.databinding.QuestionnaireDetailBinding
import com.obtetec.alateacher.ui.toQuestionnaireSuccessView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import re.droid.kotlin.canVerticalScroll

import welvania.libutils.ToastUtils

/**
 * Hilt injects this activity's fields; the generic base is given the binding's inflate function,
 * and the `binding` used below comes from it.
 */
@AndroidEntryPoint
class QuestionnaireDetailActivity :
    Hilt_QuestionnaireDetailActivity<com.obtetec.alateacher.databinding.QuestionnaireDetailBinding>(
        com.obtetec.alateacher.databinding.QuestionnaireDetailBinding::inflate
    ) {

    companion object {
        /**
         * Intent extra key under which callers must put the Questionnaire parcelable.
         */
        const val BK_INFO = "bk_info"
    }

    /**
     * Read lazily on first use in initView; a missing extra throws here because of the non-null
     * assertion.
     */
    private val questionnaire: Questionnaire by lazy {
        intent.getParcelableExtra<Questionnaire>(BK_INFO)!!
    }

    /**
     * Assigned only by a successful fetch, so isAllQuestionAnswered checks isInitialized first and
     * a tap on submit before loading shows a toast instead of crashing.
     */
    private lateinit var questionnaireInfoList: List<QuestionnaireInfo>

    @Inject
    lateinit var questionnaireRepo: QuestionnaireRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "问卷调查"
        showActionBarHome()
        // The title and submit listener are set up at once, while the question views appear later,
        // when the launched fetch completes.
        initView()
        getQuestionnaireDetail()
    }

    private fun initView() {
        binding.tvTitle.text = questionnaire.title
        binding.btnSubmit.setOnClickListener {
            onSubmit()
        }
    }

    private fun getQuestionnaireDetail() {
        // lifecycleScope runs on the main dispatcher and is cancelled with the activity, so
        // rendering may touch views directly.
        lifecycleScope.launch {
            try {
                // On failure the error is logged and shown to the user; no questions are rendered
                // and the list stays unassigned.
                questionnaireInfoList = questionnaireRepo.getQuestionnaireInfoNoFlow(questionnaire.id.toString())
                renderQuestionnaireOptions()
            } catch (ex: Exception) {
                ex.printStackTrace()
                ToastUtils.showToast(ex.message)
            }
        }
    }

    /**
     * For each question, a title view is added first, then a group whose listeners copy selections
     * onto that question's answer objects; the group is tagged with the question id.
     */
    private fun renderQuestionnaireOptions() {
        // 从服务数据渲染
        val inflater = LayoutInflater.from(this)
        questionnaireInfoList.forEach { questionnaireInfo ->
            // 渲染问题标题
            val titleView = inflater.inflate(
                R.layout.questionnaire_item_title,
                binding.llItemContainer,
                false
            )
            val tvItemTitle: TextView = titleView.findViewById(R.id.tv_item_title)
            binding.llItemContainer.addView(titleView)

            // 1: 单选, 2: 多选, 3: 判断
            when (questionnaireInfo.type) {
                // Single choice, where an option of answer type 2 also has a text box.
                1 -> {

                    tvItemTitle.text = "【单选】${questionnaireInfo.content}"

                    // 渲染单选选项
                    val radioGroupContainer = inflater.inflate(
                        R.layout.questionnaire_item_radiogroup,
                        binding.llItemContainer,
                        false
                    )
                    val radioGroup: RadioGroup = radioGroupContainer.findViewById(R.id.radioGroup)
                    radioGroup.tag = questionnaireInfo.id.toString()
                    // Marks only the answer whose option equals the checked button's tag; for
                    // options A, B, C with B tapped, this gives A false, B true, C false.
                    radioGroup.setOnCheckedChangeListener { _, checkId ->
                        questionnaireInfo.tbQuestionnaireAnswers.forEach {
                            val rb: RadioButton = radioGroup.findViewById(checkId)
                            it.checked = it.option ==  rb.tag as String
                        }
                    }
                    binding.llItemContainer.addView(radioGroup)
                    // With attachToRoot true, inflate returns radioGroup itself, so the lookups
                    // below search the whole group. Each found view gets a new id at once, so the
                    // next option's lookup by the layout id reaches only its own newly added
                    // views.
                    questionnaireInfo.tbQuestionnaireAnswers.forEach { answerInfo ->
                        val itemSingleChoice = inflater.inflate(
                            R.layout.questionnaire_item_single_choice,
                            radioGroup,
                            true
                        )

                        val radioButton: RadioButton =
                            itemSingleChoice.findViewById(R.id.radioButton)
                        // RadioGroup keeps one button checked by view id, so each button needs a
                        // distinct id, and the checked id passed to the listener must map back to
                        // one option.
                        radioButton.id = View.generateViewId()
                        radioButton.text = "${answerInfo.option}、${answerInfo.answer}"
                        radioButton.tag = answerInfo.option

                        val contentRoot: ConstraintLayout =
                            itemSingleChoice.findViewById(R.id.cl_content)
                        contentRoot.id = View.generateViewId()
                        // Option-specific tags let findViewWithTag below pick this option's views,
                        // because the layout ids have been replaced.
                        contentRoot.tag = "cl_content_${answerInfo.option}"

                        val editText: EditText = itemSingleChoice.findViewById(R.id.et_content)

                        editText.id = View.generateViewId()
                        editText.tag = "et_${answerInfo.option}"

                        val tvContentNum: TextView =
                            itemSingleChoice.findViewById(R.id.tv_content_num)

                        tvContentNum.id = View.generateViewId()
                        tvContentNum.tag = "tv_content_num_${answerInfo.option}"

                        // 选项类型 2 需要显示输入框
                        if (answerInfo.type == 2) {
                            val root = itemSingleChoice.findViewWithTag<ConstraintLayout>("cl_content_${answerInfo.option}")
                            val et = itemSingleChoice.findViewWithTag<EditText>("et_${answerInfo.option}")
                            val tvContentNum = itemSingleChoice.findViewWithTag<TextView>("tv_content_num_${answerInfo.option}")
                            radioButton.setOnCheckedChangeListener { _, isChecked ->
                                root.visibility = if (isChecked) View.VISIBLE else View.GONE
                            }
                            et.doAfterTextChanged {
                                answerInfo.content = et.text.toString()
                                tvContentNum.text = "${et.text.toString().length}/100"
                            }

                            // When canVerticalScroll() is true, the parent is asked not to
                            // intercept touches, so the text box scrolls instead of the page, and
                            // interception is given back on ACTION_UP; returning false leaves
                            // normal text handling intact.
                            et.setOnTouchListener { v, motionEvent ->
                                if (v.id == et.id) {
                                    if (et.canVerticalScroll()) {
                                        //垂直滑动的时候请求父佈局不拦截子view的事件
                                        v.parent.requestDisallowInterceptTouchEvent(true)
                                        //当手指抬起的时候，让父布局去拦截滑动事件
                                        if (motionEvent.action == MotionEvent.ACTION_UP) {
                                            v.parent.requestDisallowInterceptTouchEvent(false)
                                        }
                                    }
                                }
                                return@setOnTouchListener false
                            }
                        }
                    }
                }
                // Multiple choice: each checkbox toggles its own answer's checked flag
                // independently.
                2 -> {
                    tvItemTitle.text = "【多选】${questionnaireInfo.content}"
                    // 渲染多选选项
                    val checkBoxContainer = inflater.inflate(
                        R.layout.questionnaire_checkbox_container,
                        binding.llItemContainer,
                        false
                    )
                    val container: LinearLayout = checkBoxContainer.findViewById(R.id.ll_container)
                    container.tag =  questionnaireInfo.id.toString()
                    questionnaireInfo.tbQuestionnaireAnswers.forEach { answerInfo ->
                        val itemMultipleChoice = inflater.inflate(
                            R.layout.questionnaire_item_multiple_choice,
                            binding.llItemContainer,
                            false
                        )
                        val checkBox: CheckBox = itemMultipleChoice.findViewById(R.id.checkBox)
                        checkBox.text = "${answerInfo.option}、${answerInfo.answer}"
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            answerInfo.checked = isChecked
                        }
                        container.addView(checkBox)
                    }
                    binding.llItemContainer.addView(container)
                }
                // True/false questions use the same checked-flag mapping as single choice, but the
                // buttons are inflated on their own and have no text box.
                3 -> {
                    tvItemTitle.text = "【判断】${questionnaireInfo.content}"
                    // 渲染单选选项
                    val radioGroupContainer = inflater.inflate(
                        R.layout.questionnaire_item_radiogroup,
                        binding.llItemContainer,
                        false
                    )
                    val radioGroup: RadioGroup = radioGroupContainer.findViewById(R.id.radioGroup)
                    radioGroup.tag = questionnaireInfo.id.toString()
                    questionnaireInfo.tbQuestionnaireAnswers.forEach { answerInfo ->
                        val radioButton = inflater.inflate(
                            R.layout.questionnaire_item_radiobutton,
                            binding.llItemContainer,
                            false
                        ).findViewById<RadioButton>(R.id.radioButton)

                        radioButton.id = View.generateViewId()
                        radioButton.text = "${answerInfo.option}、${answerInfo.answer}"
                        radioButton.tag = answerInfo.option
                        radioGroup.addView(radioButton)
                    }
                    // The listener is attached after all the buttons are added; it finds the
                    // checked button by its generated id and compares its option tag.
                    radioGroup.setOnCheckedChangeListener { _, checkId ->
                        questionnaireInfo.tbQuestionnaireAnswers.forEach {
                            val rb: RadioButton = radioGroup.findViewById(checkId)
                            it.checked = it.option ==  rb.tag as String
                        }
                    }
                    binding.llItemContainer.addView(radioGroup)
                }
            }
        }
    }

    /**
     * Sends nothing and only toasts while any question is incomplete.
     */
    private fun onSubmit() {
        if (isAllQuestionAnswered()) {
            submit()
        } else {
            ToastUtils.showToast("请完成所有题目后再提交~")
        }
    }

    /**
     * A single-choice question counts as answered only if a checked answer is of type 1, or is of
     * type 2 with non-blank content. Every other question type needs any checked answer. A
     * question with no answers never passes, while an empty question list passes.
     */
    private fun isAllQuestionAnswered(): Boolean {
        if (!::questionnaireInfoList.isInitialized) return false
        return questionnaireInfoList.all { questionnaireInfo ->
            if (questionnaireInfo.type == 1) {
                // 单选题：选项类型 1 直接算作已答，类型 2 还需填写内容
                questionnaireInfo.tbQuestionnaireAnswers.any {
                    it.checked && (it.type == 1 ||
                            (it.type == 2 && !it.content.isNullOrBlank()))
                }
            } else {
                questionnaireInfo.tbQuestionnaireAnswers.any { it.checked }
            }
        }
    }

    /**
     * Builds one result item for each checked answer, so a multiple-choice question with two ticks
     * gives two items that share its question id. A null content is sent as an empty string. The
     * user fields are asserted non-null and throw if missing.
     */
    private fun submit() {
        val userInfo = UserRepo.getUserInfo()!!
        val id = userInfo.id
        val name = userInfo.username!!
        val schoolId = userInfo.orgId
        val schoolName = UserRepo.userOrgInfo!!.orgName
        val questionnaireId = questionnaire.id.toString()
        val answerList = arrayListOf<QuestionnaireResultItem>()
        questionnaireInfoList.forEach {
            it.tbQuestionnaireAnswers.forEach { answer ->
                if (answer.checked) {
                    answerList.add(
                        QuestionnaireResultItem(
                            answer.option,
                            answer.content ?: "",
                            id!!,
                            name,
                            questionnaireId,
                            schoolId!!,
                            schoolName,
                            it.id.toString(),
                            0
                        )
                    )
                }
            }
        }
        // On success the app moves to the success view. On failure only a toast is shown and the
        // answer objects keep their state, so the user can submit again.
        lifecycleScope.launch {
            try {
                questionnaireRepo.submitQuestionnaireResult(answerList)
                toQuestionnaireSuccessView()
            } catch (ex: Exception) {
                ToastUtils.showToast(ex.message)
            }
        }
    }
}
