/*
 * Detail screen whose layout comes from CsactDetailBinding, inflated through AlaActivity.
 */
package com.obtetec.alateacher.ui.csactivity

import com.obtetec.alateacher.databinding.CsactDetailBinding
import com.obtetec.alateacher.ui.base.AlaActivity

class CSActDetailActivity : AlaActivity<CsactDetailBinding>(CsactDetailBinding::inflate)
