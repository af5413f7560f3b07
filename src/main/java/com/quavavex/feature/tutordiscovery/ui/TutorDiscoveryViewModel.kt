/*
 * Drives the tutor search screen by holding one TutorQuery in a state flow and turning query
 * changes and search results into TutorDiscoveryUiState. Each new non-null query goes through
 * setQuery, which passes it to discoverTutorsUseCase, marks the screen as loading and rebuilds the
 * filter button text. A separate collector combines the use case's results with experiment flags
 * and filter categories, maps every result to a TutorProfileUiState card and clears the loading
 * flag. Collection starts only when the lazy initialize and initializeFilterState properties are
 * first read. The current query is also read while building cards and when opening a profile.
 */
package com.quavavex.feature.tutordiscovery.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.common.accent
import com.quavavex.common.accentFlag
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.SearchFilterStateHolder
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.domain.algolia.v2.GetFiltersUseCaseV2
import com.quavavex.domain.core.load
import com.quavavex.domain.searchfilter.SearchFilterDataLoader
import com.quavavex.domain.studentprofile.ProficiencyMapper
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.tutordiscovery.domain.DiscoverTutorsUseCaseV2
import com.quavavex.feature.tutordiscovery.domain.FixedFilterProvider
import com.quavavex.feature.tutordiscovery.domain.HighlightableSnippet
import com.quavavex.feature.tutordiscovery.domain.LessonDurationsProvider
import com.quavavex.feature.tutordiscovery.domain.SearchTokenProvider
import com.quavavex.feature.tutordiscovery.domain.TutorResultDomain
import com.quavavex.feature.tutordiscovery.navigation.TutorDiscoveryRouter
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.data.core.getOrNull
import com.quavavex.feature.tutordiscovery.toSearchTokenState
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.algolia.HighlightValue
import com.quavavex.service.algolia.MatchLevel
import com.quavavex.service.tutor.TimeRange
import com.quavavex.service.tutorstatus.isAvailable
import com.quavavex.uicomponent.BookmarkUtil
import com.quavavex.uicomponent.TutorStatusType
import com.quavavex.utils.ResourceManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * ViewModel for tutor discovery: search query, filters, polling and favorites.
 */
@HiltViewModel
class TutorDiscoveryViewModel
  @Inject
  constructor(
    private val tutorDiscoveryRouter: TutorDiscoveryRouter,
    private val userSessionManager: UserSessionManager,
    private val discoverTutorsUseCase: DiscoverTutorsUseCaseV2,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val resourceManager: ResourceManager,
    private val dispatcherProvider: DispatcherProvider,
    private val getFiltersUseCase: GetFiltersUseCaseV2,
    private val bookmarkUtil: BookmarkUtil,
    private val loggingManager: LoggingManager,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val searchTokenProvider: SearchTokenProvider,
    private val searchFilterDataLoader: SearchFilterDataLoader,
    private val searchFilterStateHolder: SearchFilterStateHolder,
    private val proficiencyMapper: ProficiencyMapper,
    private val serverEnvironment: ServerEnvironment,
    private val moshi: Moshi,
    private val environment: Environment,
    private val fixedFilterProvider: FixedFilterProvider,
    private val lessonDurationsProvider: LessonDurationsProvider,
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
  ) : ViewModel() {
    // Holds the job started by initPollingJob; resetPolling cancels it through stopPollingJob
    // before launching another.
    private var pollingJob: Job? = null

    // Read once from the saved state; it only decides the availability of the first query, set in
    // initialize.
    private var selectIsOnline = savedStateHandle.get<Boolean>("selectIsOnline") ?: false

    // Null until initialize sets the first query; until then every `it?.copy` update in this class
    // leaves it null, so filter and online toggles made earlier are dropped.
    private val tutorQuery = MutableStateFlow<TutorQuery?>(null)

    // Its current value is passed as the first argument of every discoverTutorsUseCase.refresh
    // call.
    private val autoRefresh = MutableStateFlow(false)
    private val isKids = environment.platform == Platform.Kids

    // The screen starts as loading; durations, fixed filters and search tokens are computed once
    // here, and the online switch callback is bound to onOnlineClicked.
    private val _uiState: MutableStateFlow<TutorDiscoveryUiState> =
      MutableStateFlow(
        TutorDiscoveryUiState(
          isLoading = true,
          bookmarkResId = bookmarkUtil.isBookmarkedResId(),
          durations = lessonDurationsProvider.provide(),
          isKids = isKids,
          onOnlineClicked = ::onOnlineClicked,
          fixedFilters = fixedFilterProvider.provide(),
          searchTokens = searchTokenProvider.provide().map { it.toSearchTokenState(context) }.toImmutableList(),
        ),
      )
    val uiState: StateFlow<TutorDiscoveryUiState> = _uiState.asStateFlow()

    // The body runs once, on first access; the Job kept here is only the one returned by the last
    // launchIn (favorite changes), while the other collectors run on in viewModelScope.
    val initialize: Job by lazy {
      // combine emits only after all four flows have emitted at least once, and mapNotNull holds
      // it back until a display user exists; later emissions re-enter the block but leave an
      // existing query alone.
      combine(
        experimentFactory.create(Experiments.Experiment.SEARCH_FILTER_AVAILABILITY_SCHEDULE).resultFlow,
        experimentFactory.create(Experiments.Experiment.TUTOR_CARD_HIGHLIGHTING).resultFlow,
        userSessionManager.displayUserFlow.mapNotNull { it },
        discoverTutorsUseCase.tutorResultStateChanged,
      ) { _, _, _, _ ->
        // Start with an initial query once the user is known
        if (tutorQuery.value == null) {
          // For example, a restored selectIsOnline of true starts the search with
          // Availability.Online; otherwise with Availability.All.
          tutorQuery.value = TutorQuery(availability = if (selectIsOnline) Availability.Online else Availability.All)
        }
      }.launchIn(viewModelScope)
      // Cards are rebuilt whenever any of the four flows emits, together with the filter
      // categories.
      combine(
        experimentFactory.create(Experiments.Experiment.SEARCH_TUTOR_BADGES_ONLINE_NOW).resultFlow,
        experimentFactory.create(Experiments.Experiment.REMOVE_INTRO_BLURB_FROM_TUTOR_CARD).resultFlow,
        discoverTutorsUseCase.tutorResults.filterNotNull(),
        getFiltersUseCase.filters,
      ) { newBadgesExperimentActive, removeIntroBlurbExperimentActive, tutorResults, filters ->
        val queryText = tutorQuery.value?.queryText
        // A failed or missing result gives getOrNull null, so the list becomes empty rather than
        // keeping old cards; queryText is read when the cards are built, not when the results were
        // requested.
        val cards =
          tutorResults.getOrNull().orEmpty()
            .map { it.toTutorProfileUiState(newBadgesExperimentActive.isEnabled, removeIntroBlurbExperimentActive.isEnabled, queryText) }
            .toImmutableList()
        // Clears the loading flag that setQuery sets; the search id is taken from the first
        // result, or null when the list is empty or failed.
        _uiState.update {
          it.copy(
            isLoading = false,
            tutorProfiles = cards,
            tutorFilters = filters,
            selectedFilters = selectedFiltersSize(),
            tutorSearchId = tutorResults.getOrNull()?.firstOrNull()?.tutorSearchId,
          )
        }
      }.launchIn(viewModelScope)
      // StateFlow skips values equal to the current one, so only a changed query reaches setQuery.
      tutorQuery
        .filterNotNull()
        .onEach { setQuery(it) }
        .launchIn(viewModelScope)
      // Any favorite change reloads the results without force, so the card hearts follow the new
      // state.
      updateFavoriteTutorUseCase.favoriteTutorsChanged
        .filterNotNull()
        .onEach { refresh() }
        .launchIn(viewModelScope)
    }
    // Also lazy; the Job kept here is the one collecting searchFilterStateHolder, and the loader
    // collection runs beside it.
    val initializeFilterState: Job by lazy {
      // Each distinct loader emission re-applies the current query through setQuery; while the
      // query is still null nothing is sent.
      searchFilterDataLoader
        .load(false)
        .distinctUntilChanged()
        .map { tutorQuery.value }
        .onEach { query -> if (query != null) setQuery(query) }
        .launchIn(viewModelScope)
      // Every filter state goes through onFilterSelected, so an empty schedule becomes
      // Availability.All here too.
      searchFilterStateHolder.state
        .onEach { onFilterSelected(it.availability, it.selectedFilters) }
        .launchIn(viewModelScope)
    }

    // Launches a single refresh on the default dispatcher and keeps the job so stopPollingJob can
    // cancel it.
    fun initPollingJob() {
      pollingJob =
        viewModelScope.launch {
          withContext(dispatcherProvider.default()) {
            refresh()
          }
        }
    }

    fun stopPollingJob() {
      pollingJob?.cancel()
      pollingJob = null
    }

    fun resetPolling() {
      stopPollingJob()
      initPollingJob()
    }

    fun refresh(force: Boolean = false) {
      discoverTutorsUseCase.refresh(autoRefresh.value, force)
    }

    // Builds one card from a search result, using the experiment flags and the query text that
    // highlighting and level names depend on.
    private fun TutorResultDomain.toTutorProfileUiState(
      newBadgesExperimentActive: Boolean,
      removeIntroBlurbExperimentActive: Boolean,
      queryText: String? = null,
    ): TutorProfileUiState {
      val userId = userId
      // Checked in order, so a tutor flagged both busy and online shows Busy, and one with no
      // status and no known availability shows SeeProfile.
      val tutorStatusType =
        when {
          tutorStatus?.isBusy == true -> TutorStatusType.Busy()
          tutorStatus?.isOnline == true -> TutorStatusType.Online()
          hasAnyAvailability == true -> TutorStatusType.Offline()
          else -> TutorStatusType.SeeProfile()
        }
      val online = tutorStatus?.isAvailable == true
      val blurb = introBlurb.orEmpty()
      // Prefers the localized accent text; otherwise maps the English accent to a string resource,
      // and stays null when neither exists.
      val accentName = localizedAccent?.localizedText ?: englishAccent?.accent()?.let { resourceManager.getString(it) }
      // The flag key falls back from the localized accent key to englishAccentRegion.
      val accentFlagResId = (localizedAccent?.key ?: englishAccentRegion)?.accentFlag()
      val bookmarkedResId = bookmarkUtil.isBookmarkedResId()
      val notBookmarkedResId = bookmarkUtil.isNotBookmarkedResId()
      // These locals shadow nullable properties and default them to false.
      val isSuperTutor = isSuperTutor ?: false
      val isPremiumTutor = tutoringTier == TutoringTier.PREMIUM.toString()
      val hasAnyAvailability = hasAnyAvailability ?: false
      val badges =
        buildList {
          if (!tutorCertificates.isNullOrEmpty()) {
            add(resourceManager.getString(R.string.teacher_badge_certified))
          }
          // Only one chat badge is shown: with both "1k_chats" and "500_chats" present, only the
          // 1k badge is added.
          if (tutorBadges?.contains("1k_chats") == true) {
            add(resourceManager.getString(R.string.teacher_badge_1k_chats))
          } else if (tutorBadges?.contains("500_chats") == true) {
            add(resourceManager.getString(R.string.teacher_badge_500_chats))
          }
        }.toImmutableList()
      val ratingsPercent = tutorRating?.en?.percentPositiveReviews?.toInt()
      val alsoSpeaks = localizedAlsoSpeaks.map { it.localizedText.orEmpty() }.toImmutableList()
      // Video and cover paths are relative and get the server URL prefixed; null paths stay null.
      val videoUrl = videoUrl?.let { serverEnvironment.serverUrl + it }
      val coverUrl = videoPlaceholderImageUrl?.let { serverEnvironment.serverUrl + it }
      val bookmarkStringRes = bookmarkUtil.bookmarkStringRes
      // The card shows matching availability only when the query uses a ScheduleV3 schedule.
      val isFilterByAvailabilityEnabled = tutorQuery.value?.availability is Availability.ScheduleV3
      // With non-blank search text the localized level names are shown; otherwise the raw levels
      // are mapped through proficiencyMapper, and null levels give an empty list.
      val preferredLevelNames =
        if (queryText?.isNotBlank() == true) {
          localizedPreferredLevels.map { it.localizedText.orEmpty() }.toImmutableList()
        } else {
          getProficiency(preferredLevels).toImmutableList()
        }
      val localizedFeedback = localizedFeedbackText.toImmutableList()
      val localizedMiscSpecialty = localizedMiscSpecialties.toImmutableList()
      val localizedAlsoSpeaksDomain = localizedAlsoSpeaks.toImmutableList()
      val localizedInterests = localizedInterests.toImmutableList()
      val preferredLevelsDomain = localizedPreferredLevels.toImmutableList()
      val languageSkills = languageSkills.toImmutableList()
      val industryFamiliarities = industryFamiliarities.toImmutableList()
      val standardizedTestFamiliarity = standardizedTestFamiliarity.toImmutableList()
      val matched = snippetResult.toMatched(queryText, this)
      // True only while the online-only availability is selected.
      val disabled = tutorQuery.value?.availability == Availability.Online
      return TutorProfileUiState(
        tutorId = userId,
        displayName = displayName,
        percentPositiveReviews = ratingsPercent,
        accent = accentName,
        accentFlagResId = accentFlagResId,
        isBookmarkedResId = bookmarkedResId,
        isNotBookmarkedResId = notBookmarkedResId,
        bookmarkStringRes = bookmarkStringRes,
        badges = badges,
        description = blurb,
        isAvailable = online,
        tutorStatusType = tutorStatusType,
        newBadgesExperimentActive = newBadgesExperimentActive,
        removeIntroBlurbExperimentActive = removeIntroBlurbExperimentActive,
        isSuperTutor = isSuperTutor,
        hasAvailabilityNow = hasAnyAvailability,
        showProBadge = isPremiumTutor,
        avatarUrl = avatarUrl,
        teachingStyle = null,
        alsoSpeaks = alsoSpeaks,
        isFavorite = isFavorite,
        stateSnippet = stateSnippet,
        totalLessons = lessonsTaught,
        videoUrl = videoUrl,
        videoPlaceholderImageUrl = coverUrl,
        localizedAvailabilityText = localizedAvailabilityText,
        showMatchingAvailability = isFilterByAvailabilityEnabled,
        localizedRatingPercentageText = localizedRatingPercentageText,
        localizedAccent = localizedAccent,
        localizedFeedbackText = localizedFeedback,
        localizedAlsoSpeaks = localizedAlsoSpeaksDomain,
        localizedInterests = localizedInterests,
        localizedMiscSpecialties = localizedMiscSpecialty,
        localizedPreferredLevels = preferredLevelsDomain,
        localizedLanguageSkills = languageSkills,
        localizedIndustryFamiliarities = industryFamiliarities,
        localizedStandardizedTestFamiliarity = standardizedTestFamiliarity,
        expertAt = persistentListOf(),
        preferredLevels = preferredLevelNames,
        highlightQuery = queryText,
        snippetHighlightResult = matched,
        showOnlineState = disabled,
        onCallClicked = { tutorDiscoveryRouter.startLessonWithTutor(LessonRequestType.OnDemandRequested(userId, isLessonV2 = true)) },
        onFavoriteClicked = { isFavorite -> updateFavorite(userId, isFavorite) },
        onScheduleClicked = { tutorDiscoveryRouter.goToTutorScheduling(userId) },
        onMessageClicked = { tutorDiscoveryRouter.goToMessageTutor(userId) },
        onProfileClicked = { onProfileClicked(userId) },
        onBookClicked = { goToSchedule(userId) },
      )
    }

    // Counts each selected filter plus one for a ScheduleV3 schedule, e.g. two filters with a
    // schedule give 3, and no query gives 0; getFilterCount does the same for a given query.
    fun selectedFiltersSize(): Int =
      tutorQuery.value?.let {
        it.selectedFilters.size + (if (it.availability is Availability.ScheduleV3) 1 else 0)
      } ?: 0

    // Runs the update in viewModelScope and returns at once; the refreshed cards come back through
    // favoriteTutorsChanged.
    fun updateFavorite(
      tutorId: String,
      isFavorite: Boolean,
    ) {
      viewModelScope.launch {
        updateFavoriteTutorUseCase(tutorId, isFavorite)
      }
    }

    // Returns no snippets when there is no query text; otherwise it collects the full-match
    // highlight values of every field except displayName and drops blank ones.
    fun Map<String, HighlightValue>?.toMatched(
      queryText: String?,
      data: TutorResultDomain,
    ): ImmutableList<HighlightableSnippet> {
      if (queryText == null) return persistentListOf()

      val snippets =
        this
          ?.filterKeys { it != "displayName" }
          ?.flatMap { (_, tutorHighlight) ->
            tutorHighlight
              .toList()
              .filter {
                it.matchLevel == MatchLevel.Full &&
                  it.value.isNotBlank()
              }.map { HighlightableSnippet(it.value, queryText) }
          }?.toImmutableList()

      // A null highlight map or one without full matches falls through to plain substring checks.
      if (!snippets.isNullOrEmpty()) return snippets

      // Without full-match highlights, fall back to case-insensitive substring matching on a few fields.
      return buildList {
        // hasMatch is true only for non-null values, so the `!!` below hold; for certificates, one
        // match adds every certificate, e.g. query "ielts" on ["IELTS 8.0", "TEFL"] adds both.
        if (data.introBlurb.hasMatch(queryText)) add(HighlightableSnippet(data.introBlurb!!, queryText))
        if (data.from.hasMatch(queryText)) add(HighlightableSnippet(data.from!!, queryText))
        if (data.tutorCertificates.hasMatch(queryText)) addAll(data.tutorCertificates!!.map { HighlightableSnippet(it, queryText) })
      }.toImmutableList()
    }

    // Case-insensitive substring test; a null query or null receiver gives false.
    private fun String?.hasMatch(queryText: String?): Boolean = queryText != null && this?.contains(queryText, true) == true

    private fun List<String>?.hasMatch(queryText: String?): Boolean =
      queryText != null && this?.any { it.contains(queryText, true) } == true

    fun goToSchedule(tutorId: String) {
      tutorDiscoveryRouter.goToTutorScheduling(tutorId)
    }

    // With a ScheduleV3 filter the profile gets the chosen days, times, duration and derived time
    // ranges as JSON or text; otherwise all four are null.
    private fun onProfileClicked(tutorId: String) {
      (tutorQuery.value?.availability as? Availability.ScheduleV3)?.let { availability ->
        val timeRanges =
          moshi
            .adapter<List<TimeRange>>(Types.newParameterizedType(List::class.java, TimeRange::class.java))
            .toJson(availability.toTimeRanges())
        val daysEpocMilli =
          moshi
            .adapter<Set<Instant>>(Types.newParameterizedType(Set::class.java, Instant::class.java))
            .toJson(availability.days)
        val timeOfDayInMinutes =
          moshi
            .adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType))
            .toJson(availability.timesOfDayInMinutes.toList())
        val lessonDurationMinutes = availability.lessonDuration.toMinutes().toString()
        tutorDiscoveryRouter.goToTutorProfile(tutorId, daysEpocMilli, timeOfDayInMinutes, lessonDurationMinutes, timeRanges)
      } ?: run {
        tutorDiscoveryRouter.goToTutorProfile(tutorId, null, null, null, null)
      }
    }

    private fun getProficiency(list: List<String>?): List<String> = list?.let { proficiencyMapper.getDisplay(it) } ?: emptyList()

    // Each selected day becomes one range from its epoch second plus the first and second
    // time-of-day values in minutes times 60, e.g. day 0 with [540, 600] gives 32400 to 36000;
    // fewer than two times throws IndexOutOfBoundsException.
    private fun Availability.ScheduleV3.toTimeRanges(): List<TimeRange> =
      this.days.map {
        val dayEpochSecond = it.epochSecond
        val startEpochSecond = dayEpochSecond + timesOfDayInMinutes.toList()[0] * 60
        val endEpochSecond = dayEpochSecond + timesOfDayInMinutes.toList()[1] * 60
        TimeRange(startEpochSecond, endEpochSecond)
      }

    // Replaces the whole query with a no-argument TutorQuery, so nothing from the previous query
    // is kept.
    fun onSearchCleared() {
      viewModelScope.launch { tutorQuery.value = TutorQuery() }
    }

    fun onSearchClicked(query: String?) {
      // Only the text is passed, so filters and availability from the previous query are not
      // carried over.
      tutorQuery.value = TutorQuery(query)
    }

    fun openPlainSearch(queryText: String? = null) {
      tutorDiscoveryRouter.gotoPlainSearch(queryText)
    }

    fun onFilterClicked() {
      tutorDiscoveryRouter.goToSearchFilter()
    }

    // Applies a filter selection to the current query and closes the filter panel.
    fun onFilterSelected(
      availability: Availability,
      selectedFilters: Set<AlgoliaTutorFilter>,
    ) {
      // An empty schedule is treated as no availability restriction.
      if (availability is Availability.Schedule && availability.days.isEmpty() && availability.times.isEmpty()) {
        // The recursive call meets Availability.All and does not recurse again.
        onFilterSelected(Availability.All, selectedFilters)
        return
      }

      tutorQuery.update { it?.copy(selectedFilters = selectedFilters.toImmutableSet(), availability = availability) }
      showFilterPanel(false)
    }

    fun showFilterPanel(show: Boolean) {
      _uiState.update {
        it.copy(
          showFiltersPanel = show,
        )
      }
    }

    fun onVisibleTutors(tutorIds: List<String>) {
      discoverTutorsUseCase.onVisibleTutors(tutorIds)
    }

    /**
     * Called when the user toggles the switch that shows tutors who are online now.
     * @param checked value of the switch
     */
    fun onOnlineClicked(checked: Boolean) {
      // Updating the field keeps it in step with the switch, while the query update below does
      // nothing if no query exists yet.
      selectIsOnline = checked
      tutorQuery.update { it?.copy(availability = if (checked) Availability.Online else Availability.All) }
    }

    /**
     * Function called when the user taps on a filter category
     * @param category the tapped filter category
     * @param checked true to add the category's filters to the selection, false to remove them
     */
    fun onToggleItemClicked(
      category: AlgoliaTutorFilterCategory,
      checked: Boolean,
    ) {
      // Works on a set, so checking adds a category's filters without duplicates, and unchecking
      // removes them even if another category selected them too.
      val selectedFilters = tutorQuery.value?.selectedFilters.orEmpty().toMutableSet()

      if (checked) {
        selectedFilters.addAll(category.filters)
      } else {
        selectedFilters.removeAll(category.filters)
      }

      tutorQuery.update { it?.copy(selectedFilters = selectedFilters.toImmutableSet()) }
    }

    private fun getFilterCount(query: TutorQuery): Int = query.selectedFilters.size + (if (query.availability is Availability.ScheduleV3) 1 else 0)

    // Runs inside the update lambda, which MutableStateFlow.update may call again if another
    // writer changes the state at the same time, and the timing, log and use case calls would then
    // repeat.
    private fun setQuery(newQuery: TutorQuery) {
      _uiState.update {
        loggingManager.startTimingEvent(InstrumentationEvents.TTI_TUTOR_DISCOVERY)
        Timber.d("--> setQuery: $newQuery")
        discoverTutorsUseCase.setQuery(newQuery)
        val filterString = resourceManager.getString(R.string.search_filter_header)
        val count = getFilterCount(newQuery)
        // A count of 0 leaves the header alone; a count of 3 gives the header followed by " (3)".
        val nonZeroCount = if (count > 0) count else null
        val selectText =
          nonZeroCount?.let {
            " ($it)"
          } ?: ""
        val buttonText = filterString + selectText

        it.copy(
          isLoading = true,
          filterText = buttonText,
          tutorQuery = newQuery,
        )
      }
    }
  }
