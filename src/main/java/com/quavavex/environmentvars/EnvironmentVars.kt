package com.quavavex.environmentvars

import com.quavavex.environment.Environment
import com.quavavex.environment.ServerEnvironment
import javax.inject.Inject

/**
 * Settings of the outside services the app uses: ids and keys of the sign-in, captcha, crash,
 * support, survey, analytics and messaging accounts, and the size of a tutor search page.
 */
class EnvironmentVars(
    val weChatAppId: String,
    val netEaseCaptchaId: String,
    val sentryDsn: String,
    val zendeskKey: String,
    val sprigId: String,
    val postHogApiKey: String,
    val postHogHostUrl: String,
    val iterableApiKey: String,
    val googleSignInToken: String,
    val algoliaMaxHitsPerPage: Int,
) {
    class Factory @Inject constructor() {
        /**
         * The maker's account ids and keys are not part of these sources, so they stay empty. The
         * analytics events go to the server that [ServerEnvironment.SERVER_URL_PROPERTY] names,
         * and to no host when it is unset.
         */
        @Suppress("UNUSED_PARAMETER")
        fun create(environment: Environment): EnvironmentVars =
            EnvironmentVars(
                weChatAppId = "",
                netEaseCaptchaId = "",
                sentryDsn = "",
                zendeskKey = "",
                sprigId = "",
                postHogApiKey = "",
                postHogHostUrl = System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY).orEmpty(),
                iterableApiKey = "",
                googleSignInToken = "",
                algoliaMaxHitsPerPage = ALGOLIA_MAX_HITS_PER_PAGE,
            )

        private companion object {
            const val ALGOLIA_MAX_HITS_PER_PAGE = 20
        }
    }
}
