/*
 * Turns a tutor search query into a stream of enriched tutor results and sends analytics for each
 * search. setQuery stores the query in a state flow, and a collector forwards each non-null query
 * to the search manager. The manager's searchResults feed two pipelines: one builds results, one
 * logs. The result pipeline combines search hits with favourite ids and the latest refresh option,
 * fetches live statuses in chunks and publishes TutorResultDomain lists in tutorResults. Outside
 * auto refresh, it compares the statuses of visible tutors with the previous emission and stamps
 * tutorResultStateChanged when one changes.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.logging.LoggingSearchFilterMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.domain.algolia.InstrumentationEvents
import com.quavavex.domain.algolia.LoggingTags
import com.quavavex.domain.algolia.v2.AlgoliaSearchManager
import com.quavavex.domain.core.load
import com.quavavex.domain.tutor.GetFavoriteTutorIdsDataLoader
import com.quavavex.service.algolia.TutorResult
import com.quavavex.service.tutorstatus.TutorStatus
import com.quavavex.service.tutorstatus.isAvailable

import java.time.Instant

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * The three collectors started in init run in the injected coroutineScope, so each instance keeps
 * its own query, status baseline and first-load marker for as long as that scope lives.
 */
class DiscoverTutorsUseCaseV2 @Inject constructor(
    private val algoliaSearchManager: AlgoliaSearchManager,
    private val loggingManager: LoggingManager,
    private val tutorStatusRepository: TutorStatusRepository,
    private val favoriteTutorDataLoader: GetFavoriteTutorIdsDataLoader,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Null until setQuery is called. The filterNotNull in observeQueryFilterChanges keeps null
     * from reaching the search manager, and a non-forced refresh does nothing while this is null.
     */
    private val tutorQuery: MutableStateFlow<TutorQuery?> = MutableStateFlow(null)
    /**
     * This is one of the three combine inputs in observeQueryResult. Writing a new option with the
     * current time re-runs the pipeline and fetches statuses again, even when the search results
     * and favourites are unchanged.
     */
    private val refreshOption = MutableStateFlow(RefreshOption())
    private val _tutorResults = MutableStateFlow<Result<List<TutorResultDomain>>?>(null)
    /**
     * 0 means no pending status change. Otherwise it holds the epoch millis of the last change
     * detected. A forced refresh resets it to 0.
     */
    private val _tutorResultStateChanged = MutableStateFlow(0L)
    /**
     * 0 means no successful search has been logged yet. It is written once, on the first success,
     * and nothing shown resets it.
     */
    private val firstLoad = MutableStateFlow(0L)
    /**
     * Search id of the first successful result. Every later logging event sends it as the original
     * id, next to the current one.
     */
    private val originTutorSearchId = MutableStateFlow<String?>(null)
    /**
     * Statuses keyed by tutor id from the last non-auto-refresh emission. When this is empty there
     * is no baseline, so the next emission only records statuses.
     */
    private val previousTutorStatuses = MutableStateFlow<Map<String, TutorStatus>>(emptyMap())
    val tutorResults: StateFlow<Result<List<TutorResultDomain>>?> = _tutorResults.asStateFlow()
    val tutorResultStateChanged = _tutorResultStateChanged.asStateFlow()
    /**
     * Tutor ids reported by the UI through onVisibleTutors. Only these tutors can trigger the
     * refresh indicator.
     */
    private val visibleTutors = MutableStateFlow<List<String>>(emptyList())

    init {
        observeQueryFilterChanges()
        observeQueryResult()
        observeSearchResultForLoggingEvent()
    }

    fun setQuery(query: TutorQuery?) {
        tutorQuery.value = query
        // Logs the filters on every call, even when the query equals the current one. A null query
        // is ignored by logSearchEvent but still clears tutorQuery.
        logSearchEvent(query)
    }

    fun observeQueryFilterChanges() {
        tutorQuery.filterNotNull().onEach { query ->
            algoliaSearchManager.setQuery(query)
        }.launchIn(coroutineScope)
    }

    fun refresh(autoRefresh: Boolean, force: Boolean = false) {
        // A forced refresh asks the manager to filter again and clears both the change marker and
        // the baseline. That way the next result only records statuses and cannot flag a change
        // against stale data.
        if (force) {
            algoliaSearchManager.refilter()
            _tutorResultStateChanged.value = 0L
            previousTutorStatuses.value = emptyMap()
        } else {
            // A non-forced refresh only republishes the refresh option with the current time and
            // the autoRefresh flag. This re-runs observeQueryResult, which affects both the online
            // filter and change detection.
            tutorQuery.value?.let { refreshOption.value = RefreshOption(Instant.now().toEpochMilli(), autoRefresh) }
        }
    }

    fun refreshFavoriteState() {
        favoriteTutorDataLoader.refresh()
    }

    fun onVisibleTutors(tutorIds: List<String>) {
        visibleTutors.value = tutorIds
    }

    fun observeQueryResult() {
        // combine emits whenever search results, favourites or the refresh option emit. Each
        // emission suspends for a fresh status fetch.
        combine(
            algoliaSearchManager.searchResults.filterNotNull(),
            favoriteTutorDataLoader.load(false),
            refreshOption
        ) { result, favoriteTutorIds, refreshOption ->
            if (result !is Result.Success) return@combine emptyList<TutorResultDomain>().wrapInSuccess()
            // Besides giving an empty list, this keeps fetchTutorStatus from getting no ids, which
            // would make it combine zero flows.
            if (result.data.second.isEmpty()) return@combine emptyList<TutorResultDomain>().wrapInSuccess()

            val tutorSearchId = result.data.first
            val tutorIds = result.data.second.map { it.userId }

            // first() takes only the first merged snapshot. It comes once every chunk flow has
            // emitted at least once.
            val tutorStatusResult = fetchTutorStatus(tutorIds).first()
            result.combineSuccess(tutorStatusResult, favoriteTutorIds) { tutorResults, tutorStatuses, favoriteTutorIds ->
                tutorResults.second
                    .filter {
                        val query = tutorQuery.value
                        // Only auto refreshes with Online availability drop hits. For example,
                        // with autoRefresh true and tutor "a" not available, "a" is removed. On a
                        // manual refresh, "a" stays with its status attached.
                        if (refreshOption.autoRefresh && query != null && query.availability == Availability.Online) {
                            query.availability.filterOnline(it.userId, tutorStatuses)
                        } else {
                            true
                        }
                    }
                    .map { tutorResult ->
                        val tutorStatus = tutorStatuses.find { it.tutorId == tutorResult.userId }
                        // A tutor with no fetched status gets a null tutorStatus, which also
                        // leaves its stateSnippet null.
                        tutorResult.toTutorResultDomain(
                            tutorStatus = tutorStatus,
                            isFavorite = favoriteTutorIds.contains(tutorResult.userId),
                            tutorSearchId = tutorSearchId
                        )
                    }
                    .wrapInSuccess()
            }
        }
            .onEach { combinedResult ->
                _tutorResults.value = combinedResult

                // Check for status changes and show refresh indicator
                if (combinedResult !is Result.Success || refreshOption.value.autoRefresh) return@onEach

                // Tutors without a status are left out, so they can never trigger the indicator.
                val currentStatuses = combinedResult.data.mapNotNull { it.tutorStatus }.associateBy { it.tutorId }

                // An empty baseline means the first emission or one right after a forced refresh;
                // then statuses are only stored.
                if (previousTutorStatuses.value.isNotEmpty()) {
                    // Only check tutors that are currently visible (loaded in the UI)
                    val visibleTutorIds = visibleTutors.value.toSet()
                    // Example: the baseline has "a" online and not busy, and now "a" is online and
                    // busy. If "a" is visible, the timestamp is set. If only "b" is visible,
                    // nothing happens.
                    val filteredCurrentStatuses = currentStatuses.filterKeys { it in visibleTutorIds }
                    
                    if (filteredCurrentStatuses.isNotEmpty()) {
                        val hasStatusChanged = filteredCurrentStatuses.any { entry ->
                            val tutorId = entry.key
                            val currentStatus = entry.value
                            val previousStatus = previousTutorStatuses.value[tutorId]
                            // A tutor with no previous status, such as one new to the results,
                            // does not count as changed.
                            previousStatus != null && 
                                (previousStatus.isOnline != currentStatus.isOnline || 
                                 previousStatus.isBusy != currentStatus.isBusy)
                        }

                        if (hasStatusChanged) {
                            _tutorResultStateChanged.value = Instant.now().toEpochMilli()
                            Timber.d("--> Tutor statuses changed, showing refresh button")
                        }
                    }
                }

                // The baseline stores all current statuses, not only visible ones. A tutor
                // scrolled into view later is then compared with its last seen status.
                previousTutorStatuses.value = currentStatuses
            }.launchIn(coroutineScope)
    }

    /**
     * Logs one SEARCH event per successful search result. Non-success results are skipped by
     * filterIsInstance.
     */
    fun observeSearchResultForLoggingEvent() {
        algoliaSearchManager.searchResults
            .filterIsInstance<Result.Success<Pair<String, List<TutorResult>>>>()
            .map { it.data.first }
            .onEach {
                val query = tutorQuery.value
                // Only the first success sets the origin id. Later results keep it and send their
                // own id as TUTOR_SEARCH_ID.
                if (firstLoad.value == 0L) {
                    firstLoad.value = Instant.now().toEpochMilli()
                    originTutorSearchId.value = it
                }

                loggingManager.logEvent(
                    event = InstrumentationEvents.SEARCH,
                    loggingTag = LoggingTags.TUTOR_LIST_SEARCH,
                    metadata = LoggingMetadata().apply {
                        putOrRemove(ORIGINAL_TUTOR_SEARCH_ID, originTutorSearchId.value)
                        putOrRemove(TUTOR_SEARCH_ID, it)
                        putOrRemove(IS_BACKEND_ALGOLIA_SEARCH_CALLED, true)

                        putOrRemove(
                            key = FILTERS,
                            value = LoggingMetadata().apply {
                                putOrRemove(
                                    key = LIST,
                                    value = when (query?.availability) {
                                        Availability.All -> "all"
                                        Availability.Online -> "online"
                                        else -> null
                                    } ?: emptyList<String>()
                                )
                                // Uses the same "tutoringTier" category key as logSearchEvent, so
                                // both events report the same tier keys.
                                putOrRemove(
                                    key = TUTORING_TIER,
                                    value = query?.selectedFilters
                                        ?.filter { it.categoryKey == "tutoringTier" }
                                        ?.map { it.key }
                                        ?: emptyList<String>()
                                )
                            }
                        )
                    }
                )
            }.launchIn(coroutineScope)
    }

    /**
     * Example: 45 ids become chunks of 20, 20 and 5, giving three repository flows. A failed chunk
     * is dropped silently, so the merged result is always Success, possibly with fewer statuses.
     */
    fun fetchTutorStatus(tutorIds: List<String>): Flow<Result<List<TutorStatus>>> {
        // Fetch the statuses in chunks of 20 in parallel and merge the results into one Flow
        val tutorStatusFlow: Array<Flow<Result<List<TutorStatus>>>> = tutorIds.chunked(20)
            .map { ids -> tutorStatusRepository.forTutors(ids) }
            .toTypedArray()
        return combine(*tutorStatusFlow) { results ->
            val out: MutableList<TutorStatus> = mutableListOf()
            results.forEach {
                if (it is Result.Success) {
                    out.addAll(it.data)
                }
            }
            out.toList().wrapInSuccess()
        }
    }

    /**
     * For any availability other than Online this returns true. For Online, it returns true only
     * if the tutor's status in the list is available.
     */
    fun Availability.filterOnline(tutorId: String, status: List<TutorStatus>): Boolean {
        return if (this is Availability.Online) {
            status.filter { it.isAvailable }
                .map { it.tutorId }
                .contains(tutorId)
        } else true
    }

    /**
     * Copies the search hit field by field and adds live status, favourite flag and search id.
     * Missing extraTutorInfo gives null for scalar fields and empty lists for list fields.
     */
    fun TutorResult.toTutorResultDomain(
        tutorStatus: TutorStatus?,
        isFavorite: Boolean,
        tutorSearchId: String
    ): TutorResultDomain {
        // stateSnippet is set only when the status snippet has non-blank text and its type is
        // "busyTime". Any other snippet gives null.
        return TutorResultDomain(
            snippetResult = snippetResult,
            avatarDynamicUrl = avatarDynamicUrl,
            avatarUrl = avatarUrl,
            avatarUrlDict = avatarUrlDict,
            country = country,
            displayName = displayName,
            englishAccent = englishAccent,
            englishAccentRegion = englishAccentRegion,
            firstChat = firstChat,
            from = from,
            hasAnyAvailability = hasAnyAvailability,
            hoursAvailableByTens = hoursAvailableByTens,
            id = id,
            introBlurb = introBlurb,
            isSuperTutor = isSuperTutor,
            language = language,
            objectID = objectID,
            preferredLevels = preferredLevels,
            queryID = queryID,
            spokenLanguages = spokenLanguages,
            tutorProfileId = tutorProfileId,
            tutorRating = tutorRating,
            tutorRatingNumber = tutorRatingNumber,
            tutorBadges = tutorBadges,
            tutorCertificates = tutorCertificates,
            tutorQualifiedToTeach = tutorQualifiedToTeach,
            tutoringTier = tutoringTier,
            userId = userId,
            userlink = userlink,
            tutorStatus = tutorStatus,
            isFavorite = isFavorite,
            badges = extraTutorInfo?.badges,
            lessonsTaught = extraTutorInfo?.lessonsTaught,
            videoUrl = extraTutorInfo?.videoUrl,
            videoPlaceholderImageUrl = extraTutorInfo?.videoPlaceholderImageUrl,
            localizedAvailabilityText = extraTutorInfo?.localizedAvailabilityText,
            localizedRatingPercentageText = extraTutorInfo?.localizedRatingPercentageText,
            localizedFeedbackText = extraTutorInfo?.localizedFeedbackText ?: emptyList(),
            localizedAccent = extraTutorInfo?.localizedAccent,
            localizedAlsoSpeaks = extraTutorInfo?.localizedAlsoSpeaks ?: emptyList(),
            localizedInterests = extraTutorInfo?.localizedInterests ?: emptyList(),
            localizedMiscSpecialties = extraTutorInfo?.localizedMiscSpecialties ?: emptyList(),
            localizedPreferredLevels = extraTutorInfo?.localizedPreferredLevels ?: emptyList(),
            industryFamiliarities = extraTutorInfo?.localizedExpertise?.industryFamiliarities ?: emptyList(),
            languageSkills = extraTutorInfo?.localizedExpertise?.languageSkills ?: emptyList(),
            standardizedTestFamiliarity = extraTutorInfo?.localizedExpertise?.standardizedTestFamiliarity ?: emptyList(),
            tutorSearchId = tutorSearchId,
            stateSnippet = if (tutorStatus?.snippet?.text.isNullOrBlank()) null else tutorStatus?.snippet?.takeIf { it.type == "busyTime" }?.text,
        )
    }

    /**
     * This when is an expression with no else, so a new Availability subtype must get a branch
     * here before the code compiles. All three schedule variants log as SCHEDULED.
     */
    private fun Availability.toSearchFilterMetadata(): LoggingSearchFilterMetadata.SearchFilterList = when (this) {
        Availability.All -> LoggingSearchFilterMetadata.SearchFilterList.ALL
        is Availability.Schedule -> LoggingSearchFilterMetadata.SearchFilterList.SCHEDULED
        is Availability.Online -> LoggingSearchFilterMetadata.SearchFilterList.ONLINE
        is Availability.ScheduleV2 -> LoggingSearchFilterMetadata.SearchFilterList.SCHEDULED
        is Availability.ScheduleV3 -> LoggingSearchFilterMetadata.SearchFilterList.SCHEDULED
        is Availability.Ielts -> LoggingSearchFilterMetadata.SearchFilterList.IELTS
    }

    private fun logSearchEvent(query: TutorQuery?) {
        if (query == null) return

        // The filter lists are logged through toString, so keys "us" and "uk" become the string
        // "[us, uk]".
        val accents = query.selectedFilters
            .filter { it.categoryKey == "english_accent_region" }
            .map { it.key }
        val levels = query.selectedFilters
            .filter { it.categoryKey == "tutor_best_levels" }
            .map { it.key }
        val tiers = query.selectedFilters
            .filter { it.categoryKey == "tutoringTier" }
            .map { it.key }

        val metadata = LoggingSearchFilterMetadata()
            .tutorAccents(accents.toString())
            .tutorLevels(levels.toString())
            .tiers(tiers.toString())
            .list(query.availability.toSearchFilterMetadata())

        // Only ScheduleV2 adds days and start/end minutes. Schedule and ScheduleV3 are logged only
        // through the SCHEDULED list value.
        if (query.availability is Availability.ScheduleV2) {
            metadata.availabilityDates(query.availability.days.toList())
            metadata.availabilityLessonStartAndEndTime(
                query.availability.timesOfDayInMinutes.first.toInt(),
                query.availability.timesOfDayInMinutes.second.toInt()
            )
        }

        // This tag comes from the ui LoggingTags, not the domain LoggingTags used by the SEARCH
        // event, though both are named TUTOR_LIST_SEARCH.
        loggingManager.logSearch(
            com.quavavex.feature.tutordiscovery.ui.LoggingTags.TUTOR_LIST_SEARCH,
            SurfaceTag.TUTOR_DISCOVERY,
            LoggingMetadata().query(query.queryText).putOrRemove(FILTERS, metadata)
        )
    }

    /**
     * Metadata keys shared by both logging paths. FILTERS nests a second metadata object under it.
     */
    companion object {
        const val FILTERS = "filters"
        const val IS_BACKEND_ALGOLIA_SEARCH_CALLED = "is_backend_algolia_search_called"
        const val LIST = "list"
        const val ORIGINAL_TUTOR_SEARCH_ID = "original_tutor_search_id"
        const val TUTORING_TIER = "tutoring_tier"
        const val TUTOR_SEARCH_ID = "tutor_search_id"
    }
}
