/*
 * Tests RepositoryWithCacheImpl against CountingRemote, a remote source that counts its requests
 * and stamps each answer with that count, so a test can tell a cached answer ("a#1") from a fresh
 * one ("a#2"). Each test builds its own repository over the remote field and reads single values
 * with first(). Most tests pass backgroundScope as the repository's scope, so any work the
 * repository leaves running is cancelled when the test ends. The tests cover USE_CACHE, NONE and
 * FORCE_REFRESH, failed results, getByIds filling entries that getById reads, and refresh reaching
 * a flow that is already being collected.
 */
package com.quavavex.data.cache

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class RepositoryWithCacheImplTest {

    /** Answers each id with "<id>#<number of requests so far>", or with [failure] when set. */
    private class CountingRemote : RemoteDataSource<String, String, String>(
        object : ErrorResponseHandler {
            /**
             * Parsing no error body means an ApiError from this remote carries only its status
             * code.
             */
            override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
        },
    ) {
        // One counter is shared by all three request methods, so it counts requests, not ids:
        // getByIds for two ids adds one.
        var calls = 0
        // Only getById consults this; getByIds and getMany succeed whatever it holds.
        var failure: Result<String>? = null

        override suspend fun getById(id: String): Result<String> {
            // The count rises before the failure check, so a failed request still uses up a
            // number.
            calls++
            return failure ?: Result.Success("$id#$calls")
        }

        override suspend fun getByIds(ids: Set<String>): Result<Map<String, String>> {
            // One increment covers the whole set, so every value in the map carries the same
            // number: {"a", "b"} on the first request gives a#1 and b#1.
            calls++
            return Result.Success(ids.associateWith { "$it#$calls" })
        }

        override suspend fun getMany(params: String): Result<List<String>> {
            calls++
            return Result.Success(listOf("$params#$calls"))
        }
    }

    /**
     * JUnit 4 creates a new instance of the test class for each test method, so every test starts
     * with calls at 0 and no failure set.
     */
    private val remote = CountingRemote()

    @Test
    fun useCacheAsksTheServerOnlyOnce() = runTest {
        val repository = RepositoryWithCacheImpl(backgroundScope, remote)

        val first = repository.getById("a", CacheOption.USE_CACHE).first()
        val second = repository.getById("a", CacheOption.USE_CACHE).first()

        assertEquals(Result.Success("a#1"), first)
        assertEquals(Result.Success("a#1"), second)
        // One request for two reads shows that the second read was served from the cache.
        assertEquals(1, remote.calls)
    }

    @Test
    fun noneNeitherReadsNorFillsTheCache() = runTest {
        val repository = RepositoryWithCacheImpl(backgroundScope, remote)
        repository.getById("a", CacheOption.USE_CACHE).first()

        // NONE still asks the server (a#2) but does not store the answer, so the later USE_CACHE
        // read still sees a#1.
        val uncached = repository.getById("a", CacheOption.NONE).first()
        val cached = repository.getById("a", CacheOption.USE_CACHE).first()

        assertEquals(Result.Success("a#2"), uncached)
        assertEquals(Result.Success("a#1"), cached)
    }

    @Test
    fun forceRefreshReplacesTheCachedValue() = runTest {
        val repository = RepositoryWithCacheImpl(backgroundScope, remote)
        repository.getById("a", CacheOption.USE_CACHE).first()

        // FORCE_REFRESH asks the server even though a#1 is cached, and it overwrites the entry
        // with a#2.
        val refreshed = repository.getById("a", CacheOption.FORCE_REFRESH).first()
        val cached = repository.getById("a", CacheOption.USE_CACHE).first()

        assertEquals(Result.Success("a#2"), refreshed)
        assertEquals(Result.Success("a#2"), cached)
    }

    @Test
    fun aFailureIsReturnedAndNotCached() = runTest {
        val repository = RepositoryWithCacheImpl(backgroundScope, remote)
        // The failure is set before the first request, so the first getById gets ApiError(500)
        // from the remote.
        remote.failure = Result.ApiError(500)

        val failed = repository.getById("a").first()
        remote.failure = null
        val retried = repository.getById("a").first()

        assertEquals(Result.ApiError<String>(500), failed)
        // The retry reaches the server, which shows the 500 was not cached; it is a#2 because the
        // failed request counted as call 1.
        assertEquals(Result.Success("a#2"), retried)
    }

    @Test
    fun getByIdsFillsTheCacheThatGetByIdReads() = runTest {
        val repository = RepositoryWithCacheImpl(backgroundScope, remote)

        val many = repository.getByIds(setOf("a", "b")).first()
        val one = repository.getById("b").first()

        assertEquals(Result.Success(mapOf("a" to "a#1", "b" to "b#1")), many)
        assertEquals(Result.Success("b#1"), one)
        // getById("b") is answered from the entry that getByIds stored, so the total stays at one
        // request.
        assertEquals(1, remote.calls)
    }

    @Test
    fun refreshReachesFlowsAlreadyOpen() = runTest {
        // The test's own scope is passed here, and advanceUntilIdle runs every pending coroutine
        // on the test scheduler, including any the repository starts.
        val repository = RepositoryWithCacheImpl(this, remote)
        // take(2) ends the collection after the initial value and one more emission, so await
        // returns once the refresh has been delivered.
        val seen = async { repository.getById("a").take(2).toList() }
        // The collector must already hold a#1 before refresh runs; otherwise the refreshed value
        // would be its first item.
        advanceUntilIdle()

        repository.refresh("a")
        advanceUntilIdle()

        // The open flow sees the cached a#1 and then a#2 from the refresh's new request, without
        // being collected again.
        assertEquals(listOf(Result.Success("a#1"), Result.Success("a#2")), seen.await())
    }
}
