/*
 * Collects a comment and a category from the user and submits it through the injected CommentRepo.
 * initView wires up a character counter, the publish button and a link to the history screen.
 * dealPublish checks the text and maps the checked radio button to a numeric type. It then submits
 * in lifecycleScope behind a loading dialog, finishing on success and toasting the error on
 * failure.
 */
package com.obtetec.alateacher.ui.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.CommentRepo
import com.obtetec.alateacher.databinding.CommentAddBinding
import com.obtetec.alateacher.ui.toCommentHistoryView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import welvania.libutils.DialogUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class LeaveCommentActivity :
    Hilt_LeaveCommentActivity<CommentAddBinding>(CommentAddBinding::inflate) {
    @Inject
    lateinit var commentRepo: CommentRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle(R.string.leave_comment_board)
        showActionBarHome()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Recomputed after every edit as the length followed by "/200", so 15 characters
                // shows "15/200".
                binding.tvContentNum.text = binding.etContent.text.toString().length.toString() + "/200"
            }
        })

        binding.btnPublish.setOnClickListener { dealPublish() }
        binding.tvCheckHistoryComment.setOnClickListener { toCommentHistoryView() }
    }

    private fun dealPublish() {
        if (binding.etContent.text.isNullOrBlank()) {
            ToastUtils.showToast("留言内容不能为空")
        } else {
            // Functional advice maps to 2, content advice to 3, and any other id, including -1
            // when nothing is checked, to 1; CommentHistoryAdapter turns these same numbers back
            // into labels.
            val commentType = when (binding.rgCommentCategory.checkedRadioButtonId) {
                R.id.rb_functional_advise -> 2
                R.id.rb_content_advise -> 3
                else -> 1
            }
            val loadingView = DialogUtils.buildMiddleLoadingDialog(this)
            lifecycleScope.launch {
                try {
                    loadingView.show()
                    commentRepo.submitComment(binding.etContent.text.toString(), commentType)
                    if (loadingView.isShowing){
                        loadingView.dismiss()
                    }
                    ToastUtils.showSuccessToast("留言成功")
                    // Closes the screen 2500 ms after the success toast, posted on the root view
                    // rather than suspended in the coroutine.
                    binding.root.postDelayed({ finish() }, 2500)
                } catch (e: Exception) {
                    // Rethrown so that cancellation of lifecycleScope, as when the activity is
                    // destroyed, stops the coroutine instead of being reported as a failed submit.
                    if (e is CancellationException) throw e
                    if (loadingView.isShowing) {
                        loadingView.dismiss()
                    }
                    Argos.e(e)
                    ToastUtils.showToast(e.message)
                }
            }
        }
    }
}
