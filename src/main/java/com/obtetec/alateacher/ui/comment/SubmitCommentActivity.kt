/*
 * Collects a comment and its category and publishes it through the injected CommentRepo. A text
 * watcher keeps a count/200 counter up to date. Publishing rejects blank text, then runs
 * submitComment in lifecycleScope behind a loading dialog. Success closes the activity after a
 * delay, and failure logs the error and shows it in a toast.
 */
package com.obtetec.alateacher.ui.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.coder.vincent.smart_dialog.DialogHandle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.data.repository.CommentRepo
import com.obtetec.alateacher.databinding.CommentAddBinding
import com.obtetec.alateacher.ui.toCommentHistoryView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import welvania.libutils.DialogUtils
import welvania.libutils.ToastUtils
import welvania.log.argos.Argos

@AndroidEntryPoint
class SubmitCommentActivity: Hilt_SubmitCommentActivity<CommentAddBinding>(CommentAddBinding::inflate) {

    /**
     * Hilt fills this during super.onCreate, so it is ready before initView wires the publish
     * button.
     */
    @Inject
    lateinit var commentRepo: CommentRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        setTitle(R.string.credit_rating)
        showActionBarHome()
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text, so 15 typed characters show as 15/200.
                binding.tvContentNum.text = "${binding.etContent.text.toString().length}/200"
            }
        })
        binding.btnPublish.setOnClickListener {
            dealPublish()
        }
        binding.tvCheckHistoryComment.setOnClickListener {
            toCommentHistoryView()
        }
    }

    private fun dealPublish() {
        // Null, empty or whitespace-only text stops here, before any dialog or request.
        if (binding.etContent.text.isNullOrBlank()) {
            ToastUtils.showToast("留言内容不能为空")
            return
        }
        // Category code sent with the comment
        val submitType = when (binding.rgCommentCategory.checkedRadioButtonId) {
            R.id.rb_functional_advise -> { 2 }
            R.id.rb_content_advise -> { 3 }
            else -> { 1 }
        }
        val loading = DialogUtils.buildMiddleLoadingDialog(this)
        lifecycleScope.launch {
            try {
                loading.show()
                commentRepo.submitComment(binding.etContent.text.toString(), submitType)
                if (loading.isShowing) loading.dismiss()
                ToastUtils.showSuccessToast("留言成功")
                // finish runs 2500 ms later on the root view's queue, so the success toast appears
                // first.
                binding.root.postDelayed({
                    finish()
                }, 2500)
            } catch (e: Exception) {
                // Any exception from submitComment lands here, and the dialog is closed just as on
                // success.
                Argos.e(e)
                if (loading.isShowing) loading.dismiss()
                ToastUtils.showToast(e.message)
            }
        }
    }

}
