/*
 * Tests TutorRepository with a real TutorLocalDataSource over an in-memory Room database and
 * CountingTutors, a remote that answers getById with a fixed tutor and counts those calls. Every
 * other remote method throws, so a test fails if the repository reaches one of them. setUp builds
 * a fresh database before each test and tearDown closes it, so no stored tutor carries over
 * between tests.
 */
package com.quavavex.data.tutor

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.database.tutor.TutorDatabase
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorQueryParams
import com.quavavex.service.tutor.TutorQueryResult
import com.quavavex.service.tutor.TutorStat
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorRepositoryTest {
    private lateinit var database: TutorDatabase
    private lateinit var localDataSource: TutorLocalDataSource
    /**
     * The remote is created before the tutor field below is set; this works because getById reads
     * tutor when it is called, not when the remote is built.
     */
    private val remote = CountingTutors()

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO run on the test thread, where the Unconfined
        // dispatchers below leave the local data source's work.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TutorDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // With every dispatcher Unconfined, local reads and writes run in the calling thread, so
        // there is no separate dispatcher for the test to advance.
        localDataSource = TutorLocalDataSource(UnconfinedDispatchers, database.tutorDao())
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun aLoadedTutorIsStoredAndReadBackFromTheDatabase() = runTest {
        val repository = TutorRepository(backgroundScope, remote, localDataSource)

        // The second read and the direct read from the local source both return the tutor while
        // the remote counts one call, so the first load was written to the database and later
        // reads come from it.
        assertEquals(tutor, repository.getById("t1").first())
        assertEquals(tutor, repository.getById("t1").first())
        assertEquals(tutor, localDataSource.getByKey("t1").first())
        assertEquals(1, remote.getByIdCalls)
    }

    @Test
    fun aFailedLoadStoresNothing() = runTest {
        // A failed result is handed to put for an id that has never been stored.
        localDataSource.put("t1", Result.NetworkError(IOException()))

        // Reading the id back gives a Success with an empty map, not the failure, so nothing was
        // stored for t1.
        assertEquals(Result.Success(emptyMap<String, Tutor>()), localDataSource.getByKeySet(setOf("t1")).first())
    }

    @Test
    fun forceRefreshAsksTheServerAgain() = runTest {
        val repository = TutorRepository(backgroundScope, remote, localDataSource)
        repository.getById("t1").first()

        // FORCE_REFRESH goes back to the remote even though t1 is already in the database, which
        // makes the count 2.
        repository.getById("t1", CacheOption.FORCE_REFRESH).first()

        assertEquals(2, remote.getByIdCalls)
    }

    /**
     * The same Success is what the remote returns and what the tests expect back, so equality
     * shows every field survived the database round trip.
     */
    private val tutor = Result.Success(
        Tutor(id = "t1", userId = "u1", displayName = "Tess", isIeltsApproved = true, tutoringTier = null),
    )

    private object UnconfinedDispatchers : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }

    /**
     * An inner class, so getById can return the outer tutor; its error handler parses no body.
     */
    private inner class CountingTutors : TutorRemoteDataSource(object : ErrorResponseHandler {
        override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
    }) {
        var getByIdCalls = 0

        override suspend fun getById(id: String): Result<Tutor> {
            getByIdCalls++
            return tutor
        }

        // error throws IllegalStateException, which turns any unexpected call into a failed test
        // instead of a quiet result.
        override suspend fun getByIds(ids: Set<String>) = error("unused")

        override suspend fun getMany(params: ApiRequestData) = error("unused")
        override suspend fun queryTutors(params: TutorQueryParams): Result<TutorQueryResult> = error("unused")
        override suspend fun getTutorStat(tutorId: String): Result<TutorStat> = error("unused")
        override suspend fun fetchIdByUserLink(userlink: String): Result<String> = error("unused")
        override suspend fun forFreeTrial(): Result<FreeTrialTutors> = error("unused")
        override suspend fun algoliaSearch(params: Map<String, Any>): Result<AlgoliaTutors> = error("unused")
    }
}
