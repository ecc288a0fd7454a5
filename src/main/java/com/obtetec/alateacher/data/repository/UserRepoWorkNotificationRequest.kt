/*
 * Requests work notifications for UserRepo.userId, which must be non-null; type 0 sends no type
 * filter.
 */
package com.obtetec.alateacher.data.repository

internal suspend fun UserRepo.requestWorkNotifications(workNotificationType: Int) = alaApi.getWorkNotificationList(HashMap<String, Int>().apply {
    put("userId", UserRepo.userId!!.toInt())
    if (workNotificationType != 0) put("type", workNotificationType)
})
