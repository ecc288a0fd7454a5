/*
 * Holds one gift category record whose server fields are all nullable except deleted, plus mutable
 * selection state declared in the class body, so equals, hashCode, toString and copy ignore
 * isSelect, num and selectPrice.
 */
package com.obtetec.alateacher.data.bean

data class GiftCategoryListInfo(

	val categoryId: Int? = null,

	val categoryName: String? = null,

	val createTime: String? = null,

	val createUserId: Int? = null,

	val createUserName: String? = null,

	val deleted: Boolean= false,

	val id: Int? = null,

	val modifyTime: String? = null,

	val modifyUserId: Int? = null,

	val modifyUserName: String? = null,

	val parentId: Int? = null,

	val planId: Int? = null,

	val planName: String? = null,

	val supplierId: Int? = null,
) {
	// 自己添加参数
	var isSelect: Boolean = false
	var num: Int = 0
	var selectPrice: Double? = null
}
