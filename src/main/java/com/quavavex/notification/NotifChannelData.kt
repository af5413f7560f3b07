/*
 * Plain value holder for a notification channel's id, optional name and description, and
 * importance.
 */
package com.quavavex.notification

data class NotifChannelData(
    val channelId: String,
    val name: String?,
    val description: String?,
    val importance: Int,
)
