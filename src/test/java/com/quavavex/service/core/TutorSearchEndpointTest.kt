/*
 * Tests tutor search through AlgoliaSearchRepository against the backend replacement. Each test
 * first fetches the tutors config. hitIds then builds search params from the config's options and
 * sends one request on the config's index along with the app's own params. It returns the hits'
 * object ids. One test finds the seeded tutor by the text ireland. The other finds the tutor with
 * an empty query once an active favourite record exists and onlyFavorites is set.
 */
package com.quavavex.service.core

import com.quavavex.data.algolia.AlgoliaSearchRemoteDataSourceImpl
import com.quavavex.data.algolia.AlgoliaSearchRepository
import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.service.algolia.AlgoliaApi
import com.quavavex.service.algolia.AlgoliaApiServiceImpl
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.AlgoliaSearchParams
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.HighlightValueAdapter
import com.quavavex.service.algolia.Params
import com.quavavex.service.algolia.QuavavexParams
import com.quavavex.service.algolia.Request
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Tutor search through the app's search repository: the index and options it is told to use, then
 * the search itself.
 */
class TutorSearchEndpointTest {
    private val backend = AppBackend()

    // The app's Moshi reads a highlight in either of its shapes (the algolia service module's adapter).
    private val moshi = backend.moshi.newBuilder().add(HighlightValue::class.java, HighlightValueAdapter()).build()
    /**
     * Inserted at index 0 so this converter, with the highlight adapter, takes precedence over the
     * backend's converter.
     */
    private val retrofit = backend.retrofit.newBuilder().apply { converterFactories().add(0, MoshiConverterFactory.create(moshi)) }.build()
    private val search = AlgoliaSearchRepository(
        AlgoliaSearchRemoteDataSourceImpl(
            object : AuthRoleProvider {
                override fun provide() = "student"
            },
            AlgoliaApiServiceImpl(retrofit.create(AlgoliaApi::class.java)),
            ErrorResponseHandlerImpl(moshi),
        ),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun aTextQueryFindsTheTutorWhoseProfileHoldsIt() = runBlocking {
        // first() takes the first emission of the config flow; the cast fails the test if it is
        // not Success.
        val config = (search.fetchConfig("tutors").first() as Result.Success).data

        // Only the seeded tutor may match, so the list must be exactly that one id.
        val hits = hitIds(config, "ireland", QuavavexParams(role = "student", userId = STUDENT_ID))

        assertEquals(listOf(TUTOR_ID), hits)
    }

    @Test
    fun onlyFavoritesNarrowsToTheStudentsFavouriteTutors() = runBlocking {
        val config = (search.fetchConfig("tutors").first() as Result.Success).data
        // An active favourite linking the student to the tutor, inserted after the config fetch
        // and before the search.
        backend.server.store.insert("favorite_tutors", mapOf("userId" to STUDENT_ID, "tutorId" to TUTOR_ID, "active" to true))

        // The empty text puts no limit on the hits, so the favourites flag alone does the
        // narrowing.
        val hits = hitIds(config, "", QuavavexParams(onlyFavorites = true, role = "student", userId = STUDENT_ID))

        assertEquals(listOf(TUTOR_ID), hits)
    }

    private suspend fun hitIds(config: AlgoliaConfig, query: String, own: QuavavexParams): List<String?> {
        val options = config.searchOptions
        // The attribute lists come from the fetched config; the highlight tags, page sizes and
        // empty filter lists are fixed by the test.
        val params = Params(
            attributesToHighlight = options.attributesToHighlight,
            attributesToRetrieve = options.attributesToRetrieve,
            attributesToSnippet = options.attributesToSnippet,
            restrictSearchableAttributes = options.restrictSearchableAttributes,
            highlightPostTag = "</em>",
            highlightPreTag = "<em>",
            hitsPerPage = 20,
            maxValuesPerFacet = 10,
            numericFilters = emptyList(),
            optionalFilters = emptyList(),
            query = query,
        )
        // One request is sent, so single() below requires exactly one result back.
        val response = search.search(AlgoliaSearchParams(listOf(Request(config.index, params)), own, "search-1")).first() as Result.Success
        // hits may be null, and orEmpty turns that into an empty list, so no match gives an empty
        // list instead of a crash.
        return response.data.results.single().hits.orEmpty().map { it.objectID }
    }
}
