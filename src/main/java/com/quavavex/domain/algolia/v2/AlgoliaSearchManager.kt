/*
 * Runs tutor searches from three inputs: the displayed user id, a loaded search config and the
 * latest tutor query. It then publishes the hits as a state flow. The init block first loads the
 * config into _config, then starts a combine pipeline that waits for all three inputs. Each new
 * combination builds request params with a fresh search id. It then cancels any search still
 * running and collects the new one. fetchData stores that id in _tutorSearchId before searching,
 * so the mapping step can pair the id with the flattened hits of the same request.
 */
package com.quavavex.domain.algolia.v2

import com.quavavex.data.algolia.AlgoliaSearchRepository
import com.quavavex.data.core.Result
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.algolia.AlgoliaFacets
import com.quavavex.domain.core.load
import com.quavavex.environment.Environment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.algolia.AlgoliaConfig
import com.quavavex.service.algolia.AlgoliaResponse
import com.quavavex.service.algolia.AlgoliaSearchParams
import com.quavavex.service.algolia.AvailabilityQuery
import com.quavavex.service.algolia.QuavavexParams
import com.quavavex.service.algolia.Params
import com.quavavex.service.algolia.Request
import com.quavavex.service.algolia.TimeRange
import com.quavavex.service.algolia.TutorResult
import com.quavavex.user.AuthRoleProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@OptIn(kotlinx.coroutines.FlowPreview::class)
class AlgoliaSearchManager @Inject constructor(
    private val algoliaConfigDataLoader: AlgoliaConfigDataLoader,
    private val algoliaSearchRepository: AlgoliaSearchRepository,
    private val userSessionManager: UserSessionManager,
    private val authRoleProvider: AuthRoleProvider,
    private val environment: Environment,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Stays null until the first search result arrives. After that it holds either a failure or a
     * pair of the search id and all hits from every result set.
     */
    private val _searchResults =
        MutableStateFlow<Result<Pair<String, List<TutorResult>>>?>(null)
    val searchResults: StateFlow<Result<Pair<String, List<TutorResult>>>?> = _searchResults.asStateFlow()
    private val _config = MutableStateFlow<AlgoliaConfig?>(null)
    /**
     * Replay of one keeps the last query, so refilter can read it back and a late collector still
     * receives it.
     */
    private val tutorQuery = MutableSharedFlow<TutorQuery?>(replay = 1)
    /**
     * Written by fetchData and read when results are mapped. It is shared state between the two
     * steps.
     */
    private val _tutorSearchId = MutableStateFlow<String?>(null)

    init {
        loadSearchConfig()
        observeConfigChanges()
    }

    fun loadSearchConfig() {
        // Only successful loads reach _config, so loading or failed results leave the previous
        // config in place, or null if none has loaded.
        algoliaConfigDataLoader.load(false)
            .distinctUntilChanged()
            .filterIsInstance<Result.Success<AlgoliaConfig>>()
            .onEach { success -> _config.value = success.data }
            .launchIn(coroutineScope)
    }

    fun observeConfigChanges() {
        // combine emits nothing until every source has produced a value. No search runs until a
        // config has loaded and a non-null query has been set.
        combine(
            userSessionManager.displayUserIdFlow(),
            _config.filterNotNull(),
            tutorQuery.filterNotNull()
        ) { uid, config, query -> Triple(uid, config, query) }
            .transformLatest { (uid, config, query) ->
                val requestParams = buildRequestParams(uid, config, query)
                // transformLatest cancels the previous search whenever any input changes, so only
                // the newest request keeps emitting.
                emitAll(fetchData(requestParams))
            }
            .map { result ->
                result.mapSuccess { response ->
                    val allHits = response.results.flatMap { it.hits ?: emptyList() }
                    // Return both tutorSearchId and allHits together
                    _tutorSearchId.value.orEmpty() to allHits
                }
            }
            .onEach { data -> _searchResults.value = data }
            .distinctUntilChanged()
            .launchIn(coroutineScope)
    }

    /**
     * A null query is stored in the replay cache but dropped by filterNotNull, so it starts no
     * search.
     */
    fun setQuery(query: TutorQuery? = null) { tutorQuery.tryEmit(query) }
    /**
     * Re-emits the cached query. combine does not deduplicate, so the same query runs a new search
     * with a new search id.
     */
    fun refilter() { tutorQuery.tryEmit(tutorQuery.replayCache.firstOrNull()) }

    fun fetchData(params: AlgoliaSearchParams): Flow<Result<AlgoliaResponse>> {
        // The id is set before the repository flow is returned, ahead of any results it produces.
        _tutorSearchId.value = params.tutorSearchId
        return algoliaSearchRepository.search(params)
    }

    private fun buildRequestParams(
        userId: String,
        config: AlgoliaConfig,
        query: TutorQuery?
    ): AlgoliaSearchParams {
        // Only ScheduleV3 availability yields time ranges. Any other availability gives a null
        // range list.
        val availabilityQuery = AvailabilityQuery(
            (query?.availability as? Availability.ScheduleV3)?.toTimeRanges(),
        )

        val quavavexParams = QuavavexParams(
            availabilityQuery = availabilityQuery,
            duration = durationInMinutes(query),
            onlineNow = query?.availability == Availability.Online,
            role = authRoleProvider.provide(),
            tutoringTier = tutoringTier(query),
            userId = userId,
        )

        val arrayOfRequests = listOf(
            Request(
                indexName = config.index,
                params = Params(
                    attributesToHighlight = config.searchOptions.attributesToHighlight,
                    attributesToRetrieve = config.searchOptions.attributesToRetrieve,
                    attributesToSnippet = config.searchOptions.attributesToSnippet,
                    restrictSearchableAttributes = config.searchOptions.restrictSearchableAttributes,
                    facetFilters = toFacetFilters(query),
                    facets = facets(query),
                    highlightPostTag = "</em>",
                    highlightPreTag = "<em>",
                    numericFilters = emptyList(),
                    hitsPerPage = hitPerPage(query),
                    maxValuesPerFacet = MAX_VALUES_PER_FACET,
                    optionalFilters = listOf(
                        "$WEEKS_SINCE_ONLINE < $INACTIVITY_THRESHOLD_WEEKS"
                    ),
                    query = query?.queryText.orEmpty()
                ),
            )
        )
        return AlgoliaSearchParams(
            requests = arrayOfRequests,
            quavavexParams = quavavexParams,
            tutorSearchId = UUID.randomUUID().toString()
        )
    }

    /**
     * Examples: All gives 100. Online with filters gives 1000, Online without filters gives 100.
     * ScheduleV3 with filters gives 1000, ScheduleV3 without filters gives 100.
     */
    private fun hitPerPage(query: TutorQuery?): Int {
        val availability = query?.availability
        val hasFilters = !query?.selectedFilters.isNullOrEmpty()

        return when {
            availability == Availability.All -> 100
            availability == Availability.Online -> if (hasFilters) HITS_PER_PAGE else 100
            availability is Availability.ScheduleV3 && hasFilters -> HITS_PER_PAGE
            else -> 100
        }
    }

    /**
     * Only the first filter in the tutoringTier category is used, wrapped in a one-item list. It
     * is null when there is none.
     */
    private fun tutoringTier(query: TutorQuery?): List<String>? =
        query?.selectedFilters?.firstOrNull { it.categoryKey == "tutoringTier"}?.let { listOf(it.key) }

    /**
     * The result is in whole minutes. For example, a 90-minute lesson duration gives 90.
     * Availabilities with no schedule give null.
     */
    private fun durationInMinutes(query: TutorQuery?): Int? =
        when (val a = query?.availability) {
            is Availability.Schedule -> a.duration.duration.toMinutes().toInt()
            is Availability.ScheduleV2 -> a.lessonDuration.toMinutes().toInt()
            is Availability.ScheduleV3 -> a.lessonDuration.toMinutes().toInt()
            else -> null
        }

    /**
     * An empty selection requests every configured category. A null query or null selection gives
     * null. Otherwise it gives each selected category key once.
     */
    private fun facets(query: TutorQuery?): List<String>? = when {
        query?.selectedFilters?.isEmpty() == true ->
            AlgoliaFacets.categoryConfigs.map { it.categoryKey }

        else -> query?.selectedFilters?.map { it.categoryKey }?.distinct()
    }

    /**
     * Filters are grouped by category. For example, subject:math, subject:physics and level:a
     * become [["subject:math","subject:physics"],["level:a"]]. In Algolia, entries inside an inner
     * list are combined with OR, and the inner lists are combined with AND. An empty selection
     * gives null.
     */
    fun toFacetFilters(query: TutorQuery?): List<List<String>>? =
        query?.selectedFilters
            ?.takeIf { it.isNotEmpty() }
            ?.groupBy { it.categoryKey }
            ?.map { (category, filters) -> filters.map { "$category:${it.key}" } }

    companion object {
        const val MAX_VALUES_PER_FACET = 10
        const val INACTIVITY_THRESHOLD_DAYS = 90
        const val INACTIVITY_THRESHOLD_WEEKS = 12
        const val HITS_PER_PAGE = 1000
        const val WEEKS_SINCE_ONLINE = "weeksSinceOnline"
    }

    /**
     * Each day instant becomes a local date in the system zone. The start and end minute offsets
     * are added to midnight. For example, offsets 540 and 600 give 09:00 to 10:00 on that date.
     */
    fun Availability.ScheduleV3.toTimeRanges(): List<TimeRange> = days.map {
        val startDateTime = LocalDate.ofInstant(
            it,
            ZoneId.systemDefault()
        ).atStartOfDay().plus(timesOfDayInMinutes.first.toLong(), ChronoUnit.MINUTES)

        val endDateTime = LocalDate.ofInstant(
            it,
            ZoneId.systemDefault()
        ).atStartOfDay().plus(timesOfDayInMinutes.second.toLong(), ChronoUnit.MINUTES)

        // Local times are turned back into epoch seconds in the same system zone used to find the
        // date.
        val epochSecondStartDateTime = ZonedDateTime.of(
            startDateTime,
            ZoneId.systemDefault()
        ).toEpochSecond()
        val epochSecondEndDateTime = ZonedDateTime.of(
            endDateTime,
            ZoneId.systemDefault()
        ).toEpochSecond()

        TimeRange(
            epochSecondEndDateTime,
            epochSecondStartDateTime
        )
    }
}
