package com.obtetec.alateacher.data.repository

import com.obtetec.alateacher.data.bean.SecondIconInfo
import com.obtetec.alateacher.data.bean.base.Model
import retrofit2.Response

/**
 * The reply of AlaApi.getMySignedUpActCategory: the categories in which the user has sign-ups.
 */
typealias ActivitySignCategoryRespDto = Response<Model<List<SecondIconInfo>>>
