/*
 * Holds version update details, with every field non-null and required.
 */
package com.obtetec.alateacher.data.bean

data class VersionUpdateInfo(val appVersion: String, val versionCode: Int, val downloadUrl: String, val updateContent: String, val deviceType: Int, val updateType: Int)
