/*
 * Runs the tutor search use case against an in-process AppBackend and its seeded tutors, wiring
 * the app's search manager, tutor status repository and favourite tutor loader by hand. The search
 * manager, the favourites repository and the use case all share one coroutine scope on the main
 * dispatcher. The signed-in student comes from a reflection proxy of the session manager. Each
 * test sets a query on the use case, waits until tutorResults holds a Success, and then compares
 * the sorted display names of the tutors found. The refresh test also changes a tutor's status in
 * the backend's store between two reads.
 */
package com.quavavex.feature.tutordiscovery

import com.quavavex.featuredump.waitFor
import android.os.Looper
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSourceImpl
import com.quavavex.data.algolia.AlgoliaSearchRepository
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.data.tutor.FavoriteTutorRemoteDataSourceImpl
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.data.tutorstatus.TutorStatusRemoteDataSourceImpl
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.algolia.v2.AlgoliaConfigDataLoader
import com.quavavex.domain.algolia.v2.AlgoliaSearchManager
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.tutordiscovery.domain.DiscoverTutorsUseCaseV2
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.service.algolia.AlgoliaApi
import com.quavavex.service.algolia.AlgoliaApiServiceImpl
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.HighlightValueAdapter
import com.quavavex.service.core.AppBackend
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.tutor.FavoriteTutorApi
import com.quavavex.service.tutor.FavoriteTutorApiServiceImpl
import com.quavavex.service.tutorstatus.TutorStatusApi
import com.quavavex.service.tutorstatus.TutorStatusApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import java.lang.reflect.Proxy
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The tutor search's filters: the search use case with the app's search manager, status and
 * favourite repositories over the backend replacement and its seeded tutors.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverTutorsUseCaseV2Test {
    private val backend = AppBackend()
    /**
     * Shared by the search manager, the favourites repository and the use case; tearDown cancels
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Error bodies are parsed with the backend's own Moshi.
     */
    private val errorHandler = ErrorResponseHandlerImpl(backend.moshi)
    /**
     * Every data source built below sends the student role.
     */
    private val authRole = object : AuthRoleProvider {
        override fun provide() = "student"
    }
    /**
     * Classic on Google Play in a debug build; both the search config loader and the search
     * manager read it.
     */
    private val environment = object : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.GooglePlay
        override val buildType = BuildType.DEBUG
    }

    /** The app's Retrofit with the search answers' highlight adapter, which the app adds to its Moshi (AlgoliaModule). */
    private val searchRetrofit = backend.retrofit.newBuilder().apply {
        // Inserted at index 0 so this converter comes before the backend's own: Retrofit asks
        // converter factories in order and uses the first that can handle a type.
        converterFactories().add(0, MoshiConverterFactory.create(backend.moshi.newBuilder().add(HighlightValue::class.java, HighlightValueAdapter()).build()))
    }.build()

    @After
    fun tearDown() {
        // The scope is cancelled before the backend closes, so coroutines still running stop
        // before the server goes away.
        scope.cancel()
        backend.close()
    }

    @Test
    fun aFacetFilterKeepsOnlyTheTutorsThatMatchIt() {
        val useCase = useCase()

        // Of the seeded tutors, only Liam O'Connor matches the accent facet with the value Irish.
        useCase.setQuery(TutorQuery(selectedFilters = persistentSetOf(AlgoliaTutorFilter("Irish", "accent", "Irish"))))

        assertEquals(listOf("Liam O'Connor"), names(useCase))
    }

    @Test
    fun theOnlineFilterKeepsOnlyTheTutorsOnlineNowWithTheirStatus() {
        val useCase = useCase()

        useCase.setQuery(TutorQuery(availability = Availability.Online))

        // Two seeded tutors are online now.
        assertEquals(listOf("Amelia Hart", "Priya Nair"), names(useCase))
        val results = (useCase.tutorResults.value as Result.Success).data
        // Each result carries the status read from the status repository, and both must say
        // online.
        assertEquals(listOf(true, true), results.map { it.tutorStatus?.isOnline })
    }

    @Test
    fun anAutoRefreshDropsTutorsWhoWentOfflineUnderTheOnlineFilter() {
        val useCase = useCase()
        useCase.setQuery(TutorQuery(availability = Availability.Online))
        assertEquals(listOf("Amelia Hart", "Priya Nair"), names(useCase))

        // Takes one of the two online tutors offline in the store; the expected result shows it is
        // the one other than Amelia Hart.
        backend.server.store.update("tutor_statuses", "status-5f1a00000000000000000103", mapOf("isOnline" to false))
        useCase.refresh(autoRefresh = true)

        // Waits for the size to drop to one, because the Success from the first search is still
        // held until the refresh answers.
        waitFor { (useCase.tutorResults.value as? Result.Success)?.data?.size == 1 }
        assertEquals(listOf("Amelia Hart"), names(useCase))
    }

    /** The names of the tutors found, once the search has answered. */
    private fun names(useCase: DiscoverTutorsUseCaseV2): List<String> {
        // The results may still be loading or may hold an earlier value; waiting for Success keeps
        // the cast below from failing.
        waitFor { useCase.tutorResults.value is Result.Success }
        // Sorting makes the comparison independent of the order the search answers in.
        return (useCase.tutorResults.value as Result.Success).data.map { it.displayName }.sorted()
    }

    private fun useCase(): DiscoverTutorsUseCaseV2 {
        // Each use case signs the seeded student in on the backend before any request is made.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // The userId field is written through reflection, with its access check turned off, set to
        // the backend's student id.
        val student = User().also { user ->
            User::class.java.getDeclaredField("userId").apply { isAccessible = true }.set(user, STUDENT_ID)
        }
        // The session answers only getDisplayUserFlow, with a flow that already holds the student;
        // every other call gets null.
        val session = proxy<UserSessionManager> { name -> if (name == "getDisplayUserFlow") MutableStateFlow(student) else null }
        // One search repository serves both the config loader and the search manager.
        val search = AlgoliaSearchRepository(
            AlgoliaSearchRemoteDataSourceImpl(authRole, AlgoliaApiServiceImpl(searchRetrofit.create(AlgoliaApi::class.java)), errorHandler),
        )
        // The logging manager is a proxy that answers null to every call.
        return DiscoverTutorsUseCaseV2(
            AlgoliaSearchManager(AlgoliaConfigDataLoader(search, environment), search, session, authRole, environment, scope),
            proxy<LoggingManager> { null },
            TutorStatusRepository(
                TutorStatusRemoteDataSourceImpl(authRole, TutorStatusApiServiceImpl(backend.retrofit.create(TutorStatusApi::class.java)), errorHandler),
            ),
            GetFavoriteTutorIdsDataLoader(
                session,
                FavoriteTutorRepository(
                    FavoriteTutorRemoteDataSourceImpl(authRole, FavoriteTutorApiServiceImpl(backend.retrofit.create(FavoriteTutorApi::class.java)), errorHandler),
                    scope,
                ),
            ),
            scope,
        )
    }

    /**
     * Makes a JDK dynamic proxy for interface T; every method returns answer(method name) whatever
     * its arguments, and reified T gives the class object the proxy needs.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T
}
