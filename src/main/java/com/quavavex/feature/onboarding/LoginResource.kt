/*
 * Gives LoginViewModel its texts and art without a Context. Each string is looked up again through
 * ResourceManager on every read.
 */
package com.quavavex.feature.onboarding

import androidx.annotation.DrawableRes
import com.quavavex.common.R as CommonR
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.utils.ResourceManager

/**
 * The texts and art of the login screen.
 */
class LoginResource(
    private val resourceManager: ResourceManager,
    private val environment: Environment,
) {
    /**
     * Kids gets kids_logo_dark; every other platform gets logo_with_name_light.
     */
    @get:DrawableRes
    val illustrationId: Int
        get() = if (environment.platform == Platform.Kids) R.drawable.kids_logo_dark else R.drawable.logo_with_name_light

    val invalidEmail: String
        get() = resourceManager.getString(CommonR.string.email_error_message)

    val loginFailed: String
        get() = resourceManager.getString(CommonR.string.login_failed)

    val serverError: String
        get() = resourceManager.getString(CommonR.string.server_error)
}
