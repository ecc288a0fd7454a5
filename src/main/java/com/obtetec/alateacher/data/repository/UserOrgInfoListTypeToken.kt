/*
 * Declares a Gson TypeToken capturing a nullable list of nullable OrganizationInfo.
 */
package com.obtetec.alateacher.data.repository

import com.google.gson.reflect.TypeToken
import com.obtetec.alateacher.data.bean.OrganizationInfo

class UserOrgInfoListTypeToken : TypeToken<List<OrganizationInfo?>?>()
