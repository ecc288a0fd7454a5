package com.obtetec.alateacher.data.bean

import com.obtetec.alateacher.data.bean.base.BasePojo

/**
 * @Description OSS 上传文件后返回的数据
 */
data class OssEntity(
    val url: String
): BasePojo()
