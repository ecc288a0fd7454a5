/*
 * Rating screen whose layout comes from CsactRateBinding, inflated through AlaActivity.
 */
package com.obtetec.alateacher.ui.csactivity

import com.obtetec.alateacher.databinding.CsactRateBinding
import com.obtetec.alateacher.ui.base.AlaActivity

class CSActRateActivity : AlaActivity<CsactRateBinding>(CsactRateBinding::inflate)
