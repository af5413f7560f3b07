package com.quavavex.analytics.google

import android.content.Context
import android.content.Intent
import com.quavavex.analytics.QuavavexAnalyticsSetup
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.Configs
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

class QuavavexAnalyticsSetupGoogleImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val userSessionManager: UserSessionManager,
    private val singularConfig: SingularConfig,
) : QuavavexAnalyticsSetup {
    companion object {
        const val SESSION_TIMEOUT_IN_SEC: Long = 120 // 60s * 2minutes
    }

    override fun initialize() {
        fetchKeysAndInitSingular()
    }

    private fun fetchKeysAndInitSingular() {
        val configs = Configs()
        // Singular starts only when the first returned value for this key is exactly true; an
        // empty response, null, false or a non-Boolean value leaves it uninitialized.
        configs.fetchKey(
            "androidSingularEnabled",
            QuavavexClient.callback()
                .success { response ->
                    response.firstOrNull()?.let {
                        if (it.value == true) {
                            setupSingular()
                        }
                    }
                }
                .build(),
        )

        configs.fetchKeys(false)
    }

    private fun setupSingular() {
        // instantiate the Singular SDK
        singularConfig.withSessionTimeoutInSec(SESSION_TIMEOUT_IN_SEC)
        Singular.init(context, singularConfig)
        Timber.d("==> singular init")
    }

    /**
     * Handling Singular deep link: passes the deep link resolved by Singular from the intent to the callback.
     *
     * @param intent The intent that may carry the deep link
     * @param callback Receives the resolved deep link
     */
    override fun handleDeepLink(intent: Intent, callback: (String) -> Unit) {
        // Do nothing if the user is logged out
        if (userSessionManager.isLoggedOut()) {
            // Logged-out users get no callback at all.
            return
        }

        // This mutates the shared injected config, so the link handler and the session timeout set
        // in setupSingular stay on it for any later init.
        singularConfig.withSingularLink(intent) { params ->
            val deeplink = params.deeplink
            callback.invoke(deeplink)
        }

        // Runs even when the remote flag is off, so following a deep link can start Singular.
        Singular.init(context, singularConfig)

        Timber.d("==> singular handleDeepLink")
    }
}
