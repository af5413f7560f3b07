/*
 * Tests the Turkey privacy policy loader over a fake config source that hands out queued answers
 * and counts requests. Each test runs the loader on its own TestScope that shares the scheduler of
 * runTest, so the fetch runs only when advanceUntilIdle is called. That lets a test read the value
 * both before and after the server answers. The tests expect false before any answer and after a
 * failed one. Repeated loads should share a single fetch, and a new fetch should happen only on
 * refresh.
 */
package com.quavavex.domain.clientappconfig

import com.quavavex.data.clientappconfig.ClientAppConfigRemoteDataSource
import com.quavavex.data.clientappconfig.ClientAppConfigRepository
import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import com.quavavex.service.clientappconfig.PrivacyPolicyTurkeyConfig
import com.quavavex.service.core.ApiRequestData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TurkeyPrivacyPolicyCheckDataLoaderTest {

    /** The server side: answers with the queued results, one per request. */
    private class ServerConfig(vararg answers: Result<PrivacyPolicyTurkeyConfig>) :
        ClientAppConfigRemoteDataSource(object : ErrorResponseHandler {
            override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
        }) {
        // removeFirst on Kotlin's ArrayDeque throws NoSuchElementException once the queue is
        // empty, so a request beyond the queued answers fails the test.
        private val answers = ArrayDeque(answers.toList())
        // Counts calls to getPrivacyPolicyTurkeyConfig so tests can assert how many fetches took
        // place.
        var requests = 0

        override suspend fun getPrivacyPolicyTurkeyConfig(): Result<PrivacyPolicyTurkeyConfig> {
            requests++
            return answers.removeFirst()
        }

        override suspend fun getCurrent(): Result<ClientAppConfig> = Result.IllegalStateError()
        override suspend fun getById(id: String): Result<ClientAppConfig> = Result.IllegalStateError()
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, ClientAppConfig>> = Result.IllegalStateError()
        override suspend fun getMany(params: ApiRequestData): Result<List<ClientAppConfig>> = Result.IllegalStateError()
    }

    @Test
    fun `the consent screen follows the server's cross-border setting`() = runTest {
        // A StandardTestDispatcher runs nothing until the scheduler advances. Because it shares
        // testScheduler, advanceUntilIdle on this scope drives the loader's work.
        val scope = TestScope(StandardTestDispatcher(testScheduler))
        val server = ServerConfig(Result.Success(PrivacyPolicyTurkeyConfig(includingCrossBorderDataTransfer = true)))
        val loader = TurkeyPrivacyPolicyCheckDataLoader(scope, ClientAppConfigRepository(server))

        val flow = loader.load(Unit, false)
        // The value is read before advancing, so the fetch hasn't run yet and the loader reports
        // false.
        assertFalse("false until the server answers", flow.first())
        scope.advanceUntilIdle()

        assertTrue(flow.first())
    }

    @Test
    fun `a failed fetch reads as false and only refresh asks again`() = runTest {
        val scope = TestScope(StandardTestDispatcher(testScheduler))
        val server = ServerConfig(
            Result.ApiError(500),
            Result.Success(PrivacyPolicyTurkeyConfig(includingCrossBorderDataTransfer = true)),
        )
        val loader = TurkeyPrivacyPolicyCheckDataLoader(scope, ClientAppConfigRepository(server))

        // This first load starts the fetch, which fails with 500 once the scope advances.
        loader.load(Unit, false)
        scope.advanceUntilIdle()
        // A second load after the failure still reads false. The count below shows it doesn't
        // fetch again.
        assertFalse(loader.load(Unit, false).first())
        scope.advanceUntilIdle()
        assertEquals(1, server.requests)

        // Only refresh consumes the second queued answer, which turns the value true.
        loader.refresh()
        scope.advanceUntilIdle()
        assertEquals(2, server.requests)
        assertTrue(loader.load(Unit, false).first())
    }
}
