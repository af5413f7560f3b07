/*
 * Registers the client app under a time cap, then loads the legal consent screen. A load is
 * retried only while it is a retryable failure, with fixed waits between tries. The last
 * ScreenLoad is returned whatever its outcome.
 */
package com.quavavex.domain.legalconsent

import com.quavavex.data.legalconsent.LegalConsentRepository
import com.quavavex.data.legalconsent.ScreenLoad
import com.quavavex.domain.platform.EnsureClientAppRegisteredUseCase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Client-app registration first (bounded), then loads the screen with a few short backoff retries while [ScreenLoad.Failed] is retryable. */
class LoadLegalConsentScreenUseCase @Inject constructor(
    private val legalConsentRepository: LegalConsentRepository,
    private val ensureClientAppRegisteredUseCase: EnsureClientAppRegisteredUseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    private companion object {
        /**
         * Each entry is the wait before one retry. That allows at most three loads and 3,000 ms of
         * waiting.
         */
        private val RETRY_BACKOFF_MS = listOf(1_000L, 2_000L)
        const val REGISTRATION_TIMEOUT_MS = 5_000L
    }

    suspend fun execute(platform: String, appVersion: String): ScreenLoad =
        withContext(dispatcherProvider.io()) {
            // A registration timeout yields null, which is discarded, so the screen load goes
            // ahead anyway.
            withTimeoutOrNull(REGISTRATION_TIMEOUT_MS) {
                ensureClientAppRegisteredUseCase.execute(platform, appVersion)
            }
            var load = legalConsentRepository.loadScreen()
            for (backoff in RETRY_BACKOFF_MS) {
                // For example, a retryable failure followed by a success waits 1,000 ms, reloads,
                // then breaks before the 2,000 ms wait.
                if (load !is ScreenLoad.Failed || !load.retryable) break
                delay(backoff)
                load = legalConsentRepository.loadScreen()
            }
            // A load that still fails after both retries is returned as is.
            load
        }
}
