package com.obtetec.alateacher.ui.support.activity.list

import androidx.annotation.IntDef

/**
 * First-level activity icons: 2 保险, 3 通信.
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(2, 3)
annotation class ActivityIcon
