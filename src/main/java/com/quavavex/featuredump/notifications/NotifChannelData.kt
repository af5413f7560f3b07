/*
 * Plain value holder for a notification channel's id, optional name and description, and integer
 * importance.
 */
package com.quavavex.featuredump.notifications

data class NotifChannelData(
    val channelId: String,
    val name: String?,
    val description: String?,
    val importance: Int,
)
