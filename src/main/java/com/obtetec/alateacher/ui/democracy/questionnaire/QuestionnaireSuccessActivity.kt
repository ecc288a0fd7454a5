/*
 * Shows the questionnaire confirmation screen. It swallows the back key, and every exit through
 * finish opens the main view first.
 */
package com.obtetec.alateacher.ui.democracy.questionnaire

import android.os.Bundle
import android.view.KeyEvent
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.QuestionnaireSuccessBinding
import com.obtetec.alateacher.ui.base.AlaActivity
import com.obtetec.alateacher.ui.toMainView

class QuestionnaireSuccessActivity : AlaActivity<QuestionnaireSuccessBinding>(
    QuestionnaireSuccessBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.questionnaire)
        showActionBarHome()
    }

    /**
     * Back presses are consumed here, so the hardware back key does nothing; all other keys go to
     * the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * toMainView runs before super.finish, so any call to finish leaves the user on the main view.
     */
    override fun finish() {
        toMainView()
        super.finish()
    }
}
