package com.quavavex.legacycommon.model

/**
 * Body of set_quavavex_avatar: the path of the chosen avatar image.
 */
data class SetAvatarData(
    val avatarPath: String,
)
