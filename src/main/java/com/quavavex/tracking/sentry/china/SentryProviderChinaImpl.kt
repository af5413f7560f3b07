/*
 * Sentry provider that defers all setup to onInitDelayed and leaves onInit empty. Release-type
 * builds add Timber and fragment lifecycle integrations and route every event through
 * applyApiErrorGrouping before sending. Debug builds start Sentry with the DSN alone.
 */
package com.quavavex.tracking.sentry.china

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environmentvars.EnvironmentVars
import com.quavavex.tracking.sentry.SentryProvider
import com.quavavex.tracking.sentry.applyApiErrorGrouping
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks
import io.sentry.android.timber.SentryTimberIntegration
import javax.inject.Inject

class SentryProviderChinaImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment,
    private val environmentVars: EnvironmentVars,
) : SentryProvider() {
    /**
     * The getter builds a new lambda on each access; invoking it does nothing.
     */
    override val onInit: () -> Unit
        get() = {
            // No-op: initialization happens in onInitDelayed.
        }

    override val onInitDelayed: () -> Unit
        get() = {
            initInternal(context, environmentVars.sentryDsn) { options ->
                if (environment.buildType != BuildType.DEBUG) {
                    options.addIntegration(SentryTimberIntegration())
                    // The cast requires the injected application context to be an Application
                    // instance, or initialization throws.
                    options.addIntegration(FragmentLifecycleIntegration(context as Application))
                    options.setBeforeSend { event, _ -> applyApiErrorGrouping(event) }
                }
            }
        }

    override fun registerFragmentLifecycle(supportFragmentManager: FragmentManager) {
        // The final true makes the callbacks also cover child fragments, regardless of build type.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            SentryFragmentLifecycleCallbacks(true, true),
            true,
        )
    }
}
