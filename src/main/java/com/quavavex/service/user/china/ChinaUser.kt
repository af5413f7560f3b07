package com.quavavex.service.user.china

import com.squareup.moshi.JsonClass

/**
 * A user as the China build reads it.
 */
@JsonClass(generateAdapter = true)
data class ChinaUser(
    val userId: String,
    val avatarDynamicUrl: String?,
)

/**
 * The signed-in user's own profile in the China build.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    val globalId: String?,
    val name: String?,
    val avatar: String?,
    val referralCode: String?,
    val phoneNumber: String?,
)
