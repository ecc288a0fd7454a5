/*
 * Screen, built through Hilt's generated base class with the TeacherStyleBinding layout, that
 * calls the base onCreate first and then sets its title and shows the action bar home control.
 */
package com.obtetec.alateacher.ui.teacherstyle

import android.os.Bundle
import com.obtetec.alateacher.R
import com.obtetec.alateacher.databinding.TeacherStyleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeacherStyleActivity : Hilt_TeacherStyleActivity<TeacherStyleBinding>(TeacherStyleBinding::inflate) {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.teacher_style)
        showActionBarHome()
    }
}
