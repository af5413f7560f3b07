/*
 * Checks that cancelling PlatformDataSourceImpl.registerClientApp while the server call is
 * suspended ends the coroutine instead of returning a Result such as NetworkError. The silent
 * server suspends each call until it is cancelled, so cancellation is the only way out of the
 * request. The Robolectric runner supplies an Android environment for the test.
 */
package com.quavavex.data.platform

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.platform.ClientApp
import com.quavavex.service.platform.PlatformService
import com.quavavex.service.platform.VersionSupport
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PlatformDataSourceImplTest {

    /** A server that never answers. */
    private val silentServer = object : PlatformService {
        // awaitCancellation never returns normally; it throws CancellationException once the
        // calling coroutine is cancelled.
        override suspend fun getVersionSupport(clientPlatform: String, appVersion: String): Response<QuavavexResponse<VersionSupport>> =
            awaitCancellation()
        override suspend fun registerClientApp(platform: String, appVersion: String): Response<QuavavexResponse<ClientApp>> =
            awaitCancellation()
    }

    @Test
    fun aCancelledRegistrationStopsInsteadOfReportingANetworkError() = runBlocking {
        val dataSource = PlatformDataSourceImpl(silentServer, ErrorResponseHandlerImpl(Moshi.Builder().build()))
        var result: Result<ClientApp>? = null
        // UNDISPATCHED runs the body at once up to its first suspension, so the registration is
        // already waiting inside the server call when cancelAndJoin runs; with a default start
        // under runBlocking, it could be cancelled before ever starting.
        val registration = launch(start = CoroutineStart.UNDISPATCHED) { result = dataSource.registerClientApp("android", "1.0") }

        registration.cancelAndJoin()

        // The assignment is never reached if the cancellation propagates, so null means no Result
        // was produced.
        assertNull(result)
    }
}
