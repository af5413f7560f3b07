package com.quavavex.service.user

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass

/**
 * A user as the app sees others and itself.
 */
@JsonClass(generateAdapter = true)
data class User(
    val userId: String,
    val displayName: String,
    val avatarDynamicUrl: String?,
    val emailVerified: Boolean?,
    val isSelfVerifiedForGroups: Boolean?,
    val from: String?,
    val paidTrialEligible: Boolean? = null,
) : GettableModel
