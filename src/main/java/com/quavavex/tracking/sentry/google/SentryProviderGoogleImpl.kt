/*
 * Supplies the Sentry startup callbacks: onInit passes the configured DSN and an options block to
 * initInternal, while onInitDelayed and fragment lifecycle registration do nothing. In non-debug
 * builds the options add Timber and fragment lifecycle integrations and a before-send hook. That
 * hook copies fatal and error events to the analytics platform as system messages and then passes
 * the event on.
 */
package com.quavavex.tracking.sentry.google

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.tracking.sentry.SentryProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.timber.SentryTimberIntegration
import javax.inject.Inject

class SentryProviderGoogleImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
    private val analyticPlatform: AnalyticsPlatform,
) : SentryProvider() {

    /**
     * Each read returns an empty lambda, so all setup work is done in onInit.
     */
    override val onInitDelayed: () -> Unit
        get() = {}

    override val onInit: () -> Unit
        get() = {
            initInternal(context, environmentVars.sentryDsn) { options: SentryAndroidOptions ->
                if (environment.buildType != BuildType.DEBUG) {
                    // Debug builds skip both integrations and the hook, so their errors are never
                    // copied to analytics.
                    options.addIntegration(SentryTimberIntegration())
                    options.addIntegration(FragmentLifecycleIntegration(context as Application))
                    options.setBeforeSend { event, _ ->
                        val message = event.message?.message ?: "Empty Message"
                        // Only FATAL and ERROR map to an analytics priority; any other level, or a
                        // null level, logs nothing.
                        when (event.level) {
                            SentryLevel.FATAL -> analyticPlatform.logSystemMessage(
                                message,
                                AnalyticsPlatform.PriorityLevel.FATAL
                            )

                            SentryLevel.ERROR -> analyticPlatform.logSystemMessage(
                                message,
                                AnalyticsPlatform.PriorityLevel.ERROR
                            )

                            else -> {
                                // no-op
                            }
                        }
                        // Returning the same event keeps Sentry sending it; the hook only adds the
                        // analytics side effect.
                        event
                    }
                }
            }
        }

    /**
     * Empty body, so calling this registers nothing with the given fragment manager.
     */
    override fun registerFragmentLifecycle(supportFragmentManager: FragmentManager) {}
}
