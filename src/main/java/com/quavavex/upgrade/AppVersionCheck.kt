/*
 * Runs one version-support check per instance and passes the result's supported flag to
 * AppUpgrade. checkForAvailableUpdates and retryIfFailed share the private checkState, which is
 * read and written only inside withContext on dispatcherProvider.main(). A check starts only from
 * NotStarted or Failed. So a success is never repeated, and a call made while a check is running
 * returns at once. Client registration and update resumption just delegate.
 */
package com.quavavex.upgrade

import com.quavavex.data.core.Result
import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase
import com.quavavex.domain.platform.GetVersionSupportUseCase
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class AppVersionCheck @Inject constructor(
    private val appUpgrade: AppUpgrade,
    private val environment: Environment,
    private val getVersionSupportUseCase: GetVersionSupportUseCase,
    private val ensureClientAppRegisteredUseCase: EnsureClientAppRegisteredUseCase,
    private val appInfoProvider: AppInfoProvider,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Goes from NotStarted to InFlight, then to Succeeded or Failed; retryIfFailed starts a new
     * check only from Failed.
     */
    private var checkState: CheckState = CheckState.NotStarted

    suspend fun checkForAvailableUpdates() {
        withContext(dispatcherProvider.main()) {
            if (checkState == CheckState.InFlight || checkState == CheckState.Succeeded) return@withContext

            checkState = CheckState.InFlight

            val appInfo = try {
                getVersionSupportUseCase.execute(
                    environment.platform.toString(),
                    appInfoProvider.provideVersionName()
                )
            } catch (throwable: Throwable) {
                // If the use case throws, the state becomes Failed instead of staying InFlight, so
                // a later retryIfFailed can run the check again; the throwable is then rethrown to
                // the caller.
                checkState = CheckState.Failed
                throw throwable
            }

            when (appInfo) {
                is Result.Success -> {
                    checkState = CheckState.Succeeded
                    appUpgrade.upgrade(appInfo.data.supported)
                }
                else -> {
                    // A non-success Result fails quietly, with no exception, and leaves a state
                    // that retryIfFailed will pick up.
                    checkState = CheckState.Failed
                }
            }
        }
    }

    suspend fun retryIfFailed() {
        withContext(dispatcherProvider.main()) {
            if (checkState == CheckState.Failed) {
                checkForAvailableUpdates()
            }
        }
    }

    suspend fun registerClientApp(): Boolean {
        return ensureClientAppRegisteredUseCase.execute(
            environment.platform.toString(),
            appInfoProvider.provideVersionName()
        )
    }

    fun resumeUpdateIfNeeded() {
        appUpgrade.resumeUpdateIfNeeded()
    }

    private enum class CheckState {
        NotStarted,
        InFlight,
        Failed,
        Succeeded
    }
}
