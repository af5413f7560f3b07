/*
 * Runs the tutor profile screen: it turns the navigation argument into a tutor id, loads profile,
 * schedule, testimonial, learning-team, curriculum and live-status data into StateFlows the UI
 * observes, and sends user actions to the router. The init block resolves the id and completes
 * resolvedTutorIdDeferred. The lazy initialize job waits for that id, picks the profile path or
 * the plain-tutor path, and calls partiallyPrepareData. That method assigns
 * translatableSectionMapper and then starts every loader. The loaders and callbacks share
 * _uiState, _bottomBarUiState, _learningTeamState and _expandedFieldUiState, and they change them
 * only through update or copy. initQueryAvailabilities must run before initialize reaches the
 * availability step, or no matched time slots are produced.
 */
package com.quavavex.feature.tutorprofile

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.ExoPlayer

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.data.lessonplan.LessonPlanRepository
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorcertificate.TutorCertificateRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase
import com.quavavex.domain.lesson.GetJoinableFirstLessonDataLoader
import com.quavavex.domain.lesson.HappeningNowTitleProvider
import com.quavavex.domain.lesson.MakeReservationUseCase
import com.quavavex.domain.lesson.PendingBookingDataLoader
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase
import com.quavavex.domain.ondemand.GetTutorBusySoonV2UseCase
import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader
import com.quavavex.domain.studentprofile.ProficiencyMapper
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutor.StudentTestimonialListableDataLoader
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.featuredump.FeaturedBadgesUseCase
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.lib.coroutine.TickerHandler
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutor.TimeRange
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase
import com.quavavex.subfeature.tutoringtier.showTutorPro
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.ResourceManager
import com.quavavex.videoplayback.VideoPlaybackDurationListener
import com.squareup.moshi.Moshi

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject

import kotlin.text.Regex
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.environment.Platform
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.StateFlow
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.tutorprofile.accent
import com.quavavex.data.tutorprofile.accentFlag
import com.quavavex.data.tutorprofile.getProfileVideoURL
import com.quavavex.data.tutorprofile.getDisplayPercentPositiveReviews
import com.quavavex.domain.core.load
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.utils.combine
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import com.quavavex.common.R
import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.feature.tutorprofile.data.SectionTab
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.collections.immutable.ImmutableList
import com.quavavex.feature.tutorprofile.data.UiState.DaySchedule
import com.quavavex.feature.tutorprofile.data.UiState.TimeSlot
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotUiState
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isTomorrow
import com.quavavex.utils.time.toZonedDateTime
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import com.quavavex.feature.tutorprofile.data.TranslationState
import com.quavavex.data.core.toResultFlow
import com.quavavex.data.core.getOrNull
import com.quavavex.service.tutor.Tutor as TutorModel
import com.quavavex.service.tutorprofile.TutorProfile as TutorProfileModel
import com.quavavex.feature.tutorprofile.data.handleLearningTeamError
import com.quavavex.legacycommon.Webservice
import kotlinx.coroutines.flow.first
import android.text.format.DateUtils
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.data.user.UserAvatarSize
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.legacycommon.model.StudentTier
import com.quavavex.domain.rebooking.ShowTestimonialResult
import com.quavavex.legacycommon.experiment.ExperimentResult
import com.quavavex.service.tutorstatus.TutorStatus
import java.time.Duration
import java.time.ZoneOffset
import kotlinx.coroutines.delay
import com.quavavex.domain.ondemand.CheckForUserMinutesOutcome
import com.quavavex.domain.ondemand.GetTutorBusySoonOutcomeV2
import com.quavavex.feature.tutorprofile.data.Trigger
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import kotlinx.coroutines.async
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Sets the pause in bottomBarPolling between one round's launch of a fresh combine and the next
 * round. The delay starts after the new collection is launched, so rounds begin about every ten
 * seconds.
 */
private const val BOTTOM_BAR_POLLING_TIME_MS = 10_000L

/**
 * Hilt builds this ViewModel. The dependencies marked internal can be read by other code in the
 * module, and the private ones are only reachable inside this class.
 */
@HiltViewModel
@Suppress("TooManyFunctions")
class TutorProfileCambioViewModel @Inject constructor(
    internal val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    internal val resourceManager: ResourceManager,
    private val environment: Environment,
    private val getTutorBusySoonUseCase: GetTutorBusySoonV2UseCase,
    private val canReserveUseCase: CanReserveUseCase,
    private val studentTestimonialListableDataLoader: StudentTestimonialListableDataLoader,
    private val tutorRepository: TutorRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    internal val tutorProfileCambioRouter: TutorProfileCambioRouter,
    private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
    private val updateLearningTeamTutorUseCase: UpdateLearningTeamTutorUseCase,
    private val getFirstDayTutorScheduleUseCase: GetFirstDayTutorScheduleUseCase,
    private val tutorCertificateRepository: TutorCertificateRepository,
    private val tutorStatusRepository: TutorStatusRepository,
    private val savedStateHandle: SavedStateHandle,
    private val moshi: Moshi,
    private val appInfoProvider: AppInfoProvider,
    private val localeProvider: LocaleProvider,
    private val showTestimonialDataLoader: ShowTestimonialDataLoader,
    internal val tutorPlatformProvider: TutorPlatformProvider,
    private val experimentFactory: ExperimentUseCase.Factory,
    internal val imageUrlProvider: ImageUrlProvider,
    internal val checkForUserMinutesUseCase: CheckForUserMinutesUseCase,
    private val applicationScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val translatableSectionMapperFactory: TranslatableSectionMapper.Factory,
    private val nuxOnboardingStateCheckUseCase: NuxOnboardingStateCheckUseCase,
    private val videoPlaybackDurationListener: VideoPlaybackDurationListener,
    private val loggingManager: LoggingManager,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val pendingBookingDataLoader: PendingBookingDataLoader,
    private val tickerHandler: TickerHandler,
    internal val studentBalanceManager: StudentBalanceManager,
    internal val getUpcomingLessonsUiStateUseCase: GetUpcomingLessonsUiStateUseCase,
    internal val getJoinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val happeningNowTitleProvider: HappeningNowTitleProvider,
    internal val lessonPlanRepository: LessonPlanRepository,
    private val featuredBadgesUseCase: FeaturedBadgesUseCase,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
    private val getTutorScheduleGroupByDayUseCase: GetTutorScheduleGroupByDayUseCase,
    private val proficiencyMapper: ProficiencyMapper,
    private val serverEnvironment: ServerEnvironment,
    private val googleTranslationRepository: GoogleTranslationRepository,
) : ViewModel() {

    // Private constants used by the resolution logic and the schedule layout.
    private companion object {
        // Matches a 24-character hexadecimal object id.
        val OBJECT_ID_REGEX = Regex("^[0-9a-fA-F]{24}$")

        /**
         * toAvailableTimeSlotsProfileV3 pads its day list with a literal 3, the same width as this
         * value.
         */
        @Deprecated(
            "Now we can adjust this dynamically based on screen size on UI side.",
        )
        const val V3_SCHEDULE_COLUMNS_PER_PAGE = 3
    }

    // Assigned once the tutor is known (partiallyPrepareData). Reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var translatableSectionMapper: TranslatableSectionMapper

    // Holds the resolved tutor id once known and stays null until then. It is written from the
    // init coroutine and from initialize, and read through the tutorId getter from click
    // callbacks. @Volatile makes a write visible to every thread that reads it next.
    @Volatile
    private var resolvedTutorIdCache: String? = null

    // Completed exactly once, by the init coroutine, with the resolved id or with null for an
    // unknown tutor. initialize suspends on it, so no loader starts before resolution has
    // finished.
    internal val resolvedTutorIdDeferred = CompletableDeferred<String?>()

    // Runs as soon as the ViewModel is built. An argument that already has the object-id shape is
    // used as is, with no network call. Any other string goes through getTutorIdByUserLink, and
    // only a Success result yields an id.
    init {
        // Resolves the raw identifier (an object id or a user link) to a tutor id.
        viewModelScope.launch {
            // The getter re-parses the fragment arguments on every access, so the value is
            // captured once here.
            val rawTutorIdentifier = rawTutorIdentifier
            Timber.d("--> raw: $rawTutorIdentifier")
            // The regex is anchored at both ends, so a 24-hex-character id with any extra
            // character falls through to the user-link lookup.
            val tutorId = if (OBJECT_ID_REGEX.matches(rawTutorIdentifier)) {
                rawTutorIdentifier
            } else {
                // ApiError, NetworkError and IllegalStateError all become null here, which the
                // next step treats as an unavailable tutor.
                when (val result = tutorRepository.getTutorIdByUserLink(rawTutorIdentifier)) {
                    is Result.Success -> result.data
                    else -> null
                }
            }
            // When the id is null the cache stays null, so tutorId keeps returning the raw
            // argument.
            if (tutorId != null) {
                resolvedTutorIdCache = tutorId
            } else {
                _uiState.update {
                    it.copy(profileLoadError = resourceManager.getString(com.quavavex.common.R.string.tutor_unavailable))
                }
            }
            // The deferred is completed after the error has been written, so initialize returns
            // early only once the error message is already in the UI state.
            resolvedTutorIdDeferred.complete(tutorId)
        }
    }

    // Parsed from the timeRange query argument. Index 0 is the start and index 1 is the end of a
    // window, both in minutes after local midnight. It stays null until initQueryAvailabilities
    // parses a value.
    private var _timeRange: List<Long>? = null

    // Days the caller asked to see. Only when this is non-null does initialize call
    // loadTutorAvailabilities.
    private var queryDays: Set<Instant>? = null

    private lateinit var queryAvailabilities: List<TimeRange>

    // Read fresh from SavedStateHandle on every access, so it always reflects the current
    // navigation arguments.
    private val rawTutorIdentifier: String
        get() = TutorProfileCambioFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorId

    // Before resolution succeeds, this returns the raw argument, which may be a user link rather
    // than an id. Code that runs before resolvedTutorIdDeferred completes therefore sees that raw
    // value.
    internal val tutorId: String
        get() = resolvedTutorIdCache ?: rawTutorIdentifier

    // Set by loadTestimonials to whether any testimonial exists. It is one of the inputs to the
    // main combine, so a change re-runs that block and passes the flag to scrollTabs.
    private val showTestimonials: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Null until the user opens a profile field or a testimonial. goToExpandedFieldUiState fills
    // it in, together with the translation callbacks that later rewrite it.
    private val _expandedFieldUiState = MutableStateFlow<ExpandedFieldUiState?>(null)
    val expandedFieldUiState: StateFlow<ExpandedFieldUiState?>
        get() = _expandedFieldUiState

    // Keeps its default value until loadLearningTeamTutors emits its first Success. Error results
    // are skipped, so earlier data stays visible.
    private val _learningTeamState: MutableStateFlow<LearningTeamState> =
        MutableStateFlow(LearningTeamState())

    val learningTeamState: StateFlow<LearningTeamState>
        get() = _learningTeamState

    // Evaluated on every read. It is true only on Platform.Classic and controls both the
    // live-status display and whether the CALL button can appear.
    internal val isLive: Boolean
        get() {
        return environment.platform is Platform.Classic
    }

    // The starting bar shows the SCHEDULE button, an UNKNOWN status and no name or avatar. Every
    // later change comes from bottomBarPolling.
    internal val _bottomBarUiState = MutableStateFlow(
        BottomBarUiState(
            tutorDisplayName = null,
            avatarUrl = null,
            showLiveStatus = isLive,
            onlineStatus = TutorOnlineStatus.UNKNOWN,
            isFavorite = false,
            buttonState = TutorProfileButtonState.SCHEDULE,
            groupButtonState = GroupButtonState.Unknown(),
        )
    )

    val bottomBarUiState: StateFlow<BottomBarUiState>
        get() = _bottomBarUiState

    // isLoading stays true until the main profile combine first runs its success block. The
    // callbacks are bound references to this ViewModel's methods or the router's handlers. The
    // Google translation option is offered whenever the device language code is anything other
    // than "en".
    internal val _uiState = MutableStateFlow(
        UiState(
            isLoading = true,
            onScheduleClick = ::handleScheduleClicked,
            onMessageClick = ::onMessageClick,
            onSaveClick = ::onSaveClick,
            showGoogleTranslations = localeProvider.getLanguage() != "en",
            onBackClick = tutorProfileCambioRouter.onBackClicked,
            onCurriculumClicked = ::onCurriculumClicked,
            profileFieldClick = ::goToExpandedFieldUiState,
            onTriggerShown = ::onTriggerShown,
            showBuyMinutes = tutorProfileCambioRouter.onBuyMinutesClicked,
            goToTestimonial = ::goToTestimonial,
            onSeeIeltsTutorClick = tutorProfileCambioRouter.onSeeIeltsTutorClick,
        )
    )

    // Clears the one-shot trigger after the UI has shown it, so the modal does not appear again on
    // the next state emission.
    internal fun onTriggerShown() {
        _uiState.update { it.copy(showTrigger = null) }
    }

    val uiState: StateFlow<UiState>
        get() = _uiState

    // Because the property is lazy, the first read launches the job and every later read returns
    // the same Job, so loading starts at most once. Upcoming lessons are refreshed in a child
    // coroutine so the refresh does not delay the wait for the tutor id. A profile found on this
    // platform gets the query-based availability and the video; a tutor without a profile goes
    // through getTutorById.
    val initialize: Job by lazy {
        viewModelScope.launch {
            // The lessons with this tutor that the profile lists are the student's upcoming lessons.
            getUpcomingLessonsUiStateUseCase.init
            // Launched as a child coroutine so the refresh runs alongside the id wait and the
            // profile fetch.
            launch { getUpcomingLessonsUiStateUseCase.refresh() }
            // Waits for the identifier to be resolved; an unknown tutor already shows the error.
            val tutorId = resolvedTutorIdDeferred.await() ?: return@launch
            // Takes only the first emission of the profile flow, and any non-Success result gives
            // null.
            val localProfile = fetchTutorProfileLocal(tutorId)
            // A tutor with a profile on this platform takes the normal path; one without falls
            // through to the direct lookup.
            if (localProfile != null) {
                // Normal path: cache the resolved tutor ID
                resolvedTutorIdCache = localProfile.tutorId
                // Only this path applies the query-parameter filter. The fallback path never fills
                // matchedTimeSlots.
                fetchTutorAvailabilityFromQueryParams()
                // The tutor model is null on this path, so partiallyPrepareData takes its id from
                // the profile.
                partiallyPrepareData(localProfile, null)
                launch {
                    fetchStudentMinutes()
                }
            } else {
                // Fallback: load the tutor directly
                try {
                    // A missing tutor is turned into an exception so that this case and any other
                    // failure both end in the same profileLoadError update. For example, an
                    // ApiError becomes null, then "Tutor not found" is thrown and stored as the
                    // message.
                    val tutorModel = getTutorById(tutorId).getOrNull()
                        ?: throw IllegalStateException("Tutor not found")
                    partiallyPrepareData(null, tutorModel)
                    launch {
                        fetchStudentMinutes()
                    }
                } catch (error: IllegalStateException) {
                    // Both catch blocks store the exception's message. An exception without a
                    // message stores null, and the UI then has no error to show.
                    _uiState.update { it.copy(profileLoadError = error.message) }
                } catch (error: Exception) {
                    _uiState.update { it.copy(profileLoadError = error.message) }
                }
            }
        }
    }

    // The platform from tutorPlatformProvider picks which profile record is read. Only the flow's
    // first emission is used.
    private suspend fun fetchTutorProfileLocal(tutorId: String): TutorProfileModel? =
        tutorProfileRepository.forTutor(tutorId, tutorPlatformProvider.provide()).first().getOrNull()

    // Reads a single emission rather than following later updates to the tutor.
    private suspend fun getTutorById(tutorId: String): Result<TutorModel> = tutorRepository.getById(tutorId).first()

    // queryDays is non-null only when initQueryAvailabilities received both arguments and the days
    // JSON parsed to a value.
    private fun fetchTutorAvailabilityFromQueryParams() {
        if (queryDays != null) loadTutorAvailabilities()
    }

    private fun fetchStudentMinutes() = studentBalanceManager.refreshBalance()

    // Reads the tutorId getter on every call, so code that runs after resolution gets the resolved
    // id rather than the raw argument.
    private fun getTutorId(): String = tutorId

    // The profile model is used when present, and the tutor model only supplies the id otherwise.
    // translatableSectionMapper is assigned before loadMainTutorProfileData, which reads its
    // translatableSections. Each loader launches its own collection in viewModelScope, so a second
    // call would start a duplicate set of collectors.
    private fun partiallyPrepareData(
        tutorProfileModel: TutorProfileModel?,
        tutorModel: TutorModel?,
    ) {
        // If both arguments are null there is no id, and the unavailable-tutor message is shown
        // instead.
        val tutorId = tutorProfileModel?.tutorId ?: tutorModel?.id
        if (tutorId == null) {
            _uiState.update { it.copy(profileLoadError = resourceManager.getString(com.quavavex.common.R.string.tutor_unavailable)) }
        } else {
            tutorId.let {
                _uiState.update { it.copy(tutorId = tutorId) }
                if (tutorProfileModel != null) {
                    // The video only comes from a profile. If initializePlayer has not run yet,
                    // the player calls do nothing, but currentVideoUrl is still recorded. The
                    // later call from the main combine reloads it because the player still has no
                    // media items at that point.
                    tutorProfileModel.getProfileVideoURL(serverEnvironment.serverUrl)?.let { prepareVideo(uriString = it) }
                }
                // Must come before loadMainTutorProfileData, because reading this lateinit
                // property unassigned throws.
                translatableSectionMapper = translatableSectionMapperFactory.create(tutorId)
                loadMainTutorProfileData()
                loadLearningTeamTutors()
                loadTestimonials()
                loadFirstDayAvailableTimeSlots()
                loadAllDayAvailableTimeSlots()
                loadViewState()
                loadFeaturedBadges()
                // Starts the ten-second refresh of the bottom bar. It runs until viewModelScope is
                // cancelled.
                bottomBarPolling()
            }
        }
    }

    // Both days and timeRange are required, and a null in either leaves the earlier values in
    // place. days is a JSON array of instants. timeRange is a JSON array of minute offsets; for
    // example, [540, 1020] is a window from 09:00 to 17:00. Malformed JSON makes fromJson throw,
    // and nothing here catches it. The call must come before initialize checks queryDays.
    fun initQueryAvailabilities(
        days: String?,
        timeRange: String?,
        duration: String?
    ) {
        if (days == null || timeRange == null) return

        // A JSON value of null makes fromJson return null, and initialize then skips the
        // availability filter.
        queryDays = moshi.adapter<Set<Instant>>(Types.newParameterizedType(Set::class.java,
            Instant::class.java))
            .fromJson(days)

        // The boxed Long class is used because Moshi reads generic list elements as objects rather
        // than primitives.
        _timeRange = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType))
            .fromJson(timeRange)
    }

    override fun onCleared() {
        super.onCleared()
    }

    // Null before initializePlayer and after releasePlayer. Every use goes through a safe call, so
    // video work is skipped while the player is absent.
    var exoPlayer: ExoPlayer? = null

    // Builds a new player on each call, and calling again without releasing replaces the
    // reference. Any playback error becomes the video_error message, which the UI clears through
    // videoErrorShown. The duration listener is attached to every player built here.
    fun initializePlayer() {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                _uiState.update {
                    it.copy(videoError = resourceManager.getString(com.quavavex.common.R.string.video_error))
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
            }
        }

        // The application context is passed so the player does not hold on to an Activity.
        val player = ExoPlayer.Builder(context).build()
        player.addListener(listener)
        player.addListener(videoPlaybackDurationListener)

        exoPlayer = player
    }

    fun pauseVideoPlayer() {
        exoPlayer?.pause()
    }

    // Resetting currentVideoUrl makes the next prepareVideo reload the media into the next player
    // instead of skipping it.
    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
        currentVideoUrl = null
    }

    // Clears the one-shot error after the UI shows it, so it is not shown again.
    fun videoErrorShown() {
        _uiState.update { it.copy(videoError = null) }
    }

    // A load error cannot be recovered here: after the message is acknowledged, the screen sends
    // the user to the dashboard.
    fun profileLoadErrorShown() {
        _uiState.update { it.copy(profileLoadError = null) }
        tutorProfileCambioRouter.goToDashboard()
    }

    // Only two onboarding states lead anywhere: a call with the tutor, or a reservation
    // confirmation for the lesson in that state. Every other state leaves the screen unchanged.
    fun onPurchaseMade(purchaseId: String) {
        viewModelScope.launch {
            when (val state = nuxOnboardingStateCheckUseCase.invoke()) {
                is NuxOnboardingState.CallWithTutor -> tutorProfileCambioRouter.onPracticeClicked(state.lessonRequestType)
                is NuxOnboardingState.ShowReservationConfirmation -> tutorProfileCambioRouter.showReservationConfirmationModal(
                    state.tutorId,
                    state.lessonV2Id
                )

                else -> Unit
            }
        }
    }

    // The URL most recently handed to the player. prepareVideo compares against it to avoid
    // restarting the same video.
    private var currentVideoUrl: String? = null

    // This is called on every emission of the main combine, not just once. The guard skips it when
    // the same URL is already loaded into a player that holds items, so new profile data does not
    // restart playback. The callers here pass no contentType, so they take the progressive branch.
    private fun prepareVideo(
        uriString: String,
        contentType: String? = null,
    ) {
        if (currentVideoUrl == uriString && (exoPlayer?.mediaItemCount ?: 0) > 0) return
        currentVideoUrl = uriString
        val mediaItem = MediaItem.Builder().setUri(uriString).build()

        // Every HTTP request for the video carries the app's user agent.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(appInfoProvider.provideUserAgent())

        // HLS is chosen only on this exact MIME string. Anything else, including null, is treated
        // as a progressive file.
        val mediaSource = if (contentType == "application/x-mpegURL") {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        }

        // The source is set, then autoplay is requested, then prepare is called, so playback
        // begins as soon as enough media has buffered.
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare()
    }

    // The in-flight favorite update. onSaveClick cancels it before starting another one.
    private var saveJob: Job? = null

    // Combines tutor, profile, user, favorite, certificate, tier, stat and lesson data into the UI state.
    private fun loadMainTutorProfileData() {
        // The eleven input flows are merged, and the six Result-typed values are unwrapped
        // together by combineSuccess. The certificates come from a one-shot flow builder, so their
        // value is fetched once. Each new emission from any input, such as a change to
        // showTestimonials or the upcoming lessons, rebuilds the whole profile section of the UI
        // state.
        combine(
            tutorRepository.getById(getTutorId()),
            tutorProfileRepository.forTutor(getTutorId(), tutorPlatformProvider.provide()),
            userSessionManager.displayUserFlow,
            getFavoriteTutorsUseCase(),
            flow { emit(tutorCertificateRepository.getTutorCertificates(getTutorId())) },
            translatableSectionMapper.translatableSections,
            studentTierDataLoader.load(Unit, false).filterNotNull(),
            tutorRepository.getTutorStat(getTutorId()),
            showTestimonials,
            getUpcomingLessonsUiStateUseCase.uiState,
            experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID).resultFlow,
        ) { tutor,
            tutorProfileResult,
            currentUser,
            favoriteTutorIdsResult,
            tutorCertificatesResult,
            localizedSections,
            tutoringTier,
            tutorStatResult,
            showTestimonials,
            upcomingLessonsUiState,
            experimentResult,
            ->
            combineSuccess(
                tutor,
                tutorProfileResult,
                currentUser.wrapInSuccess(),
                favoriteTutorIdsResult,
                tutorCertificatesResult,
                tutorStatResult,
            ) { tutor, tutorProfile, currentUser, favoriteTutorIds, tutorCertificates, tutorStat ->
                val isIeltsSubscribed = currentUser?.hasActiveIeltsPlan() == true
                // Subscribed to IELTS while this tutor is not IELTS approved.
                val showIeltsSection = isIeltsSubscribed && tutor.isIeltsApproved != true

                // This repeats on every emission. prepareVideo's guard keeps the playing video
                // from restarting.
                tutorProfile?.getProfileVideoURL(serverEnvironment.serverUrl)?.let { prepareVideo(it) }

                // Every profile field is rewritten from the latest inputs in a single copy, which
                // also sets isLoading to false.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        tutorId = getTutorId(),
                        tutorName = tutor.displayName,
                        header = tutor.displayName,
                        accent = tutorProfile?.accent?.let(resourceManager::getString),
                        accentIconResId = tutorProfile?.accentFlag,
                        percentPositiveReviews = tutorProfile?.rating?.get("en")?.getDisplayPercentPositiveReviews(),

                        isSuperTutor = tutor.isSuperTutor == true,
                        showProBadge = showTutorPro(tutoringTier, tutor.tutoringTier),
                        introBlurb = localizedSections.introBlurb,
                        aboutMe = localizedSections.aboutMe,
                        teachingStyle = localizedSections.teachingStyle,
                        teachingCertificates = tutorCertificates.mapNotNull { it.localizedCertificateType?.takeIf { it.isNotBlank() } }.toPersistentList(),
                        languages = tutorProfile?.localizedSpokenLanguagesWithId.orEmpty().toPersistentList(),
                        curriculumVitae = localizedSections.curriculumVitae,
                        isTutorSaved = favoriteTutorIds.contains(getTutorId()),
                        preferredLevels = getProficiency(tutorProfile?.preferredLevels).toImmutableList(),
                        standardizedTestFamiliarity = tutorProfile?.standardizedTestFamiliarity?.map { it.test }.orEmpty().toImmutableList(),
                        industryFamiliarities = searchTokens(tutorProfile?.industryFamiliarities).toImmutableList(),
                        interests = searchTokens(tutorProfile?.interests).toImmutableList(),
                        categoryTabs = scrollTabs(showTestimonials),
                        lessonsWithTutor = upcomingLessonsUiState.allLessons.filter { it.tutorId == getTutorId() }.toImmutableList(),
                        onLessonClick = upcomingLessonsUiState.onLessonClick,
                        onCancelClick = upcomingLessonsUiState.onCancelClick,
                        onConfirmClick = upcomingLessonsUiState.onConfirmClick,
                        bottomSheetState = upcomingLessonsUiState.bottomSheetState,
                        lessonDetailsBottomSheetState = upcomingLessonsUiState.lessonDetailsBottomSheetState,
                        confirmCancelLessonBottomSheetState = upcomingLessonsUiState.confirmCancelLessonBottomSheetState,
                        showLessonDetailsModal = upcomingLessonsUiState.showLessonDetailsModal,
                        onLessonDetailsModalDismissed = upcomingLessonsUiState.onLessonDetailsModalDismissed,
                        showConfirmCancelLessonBottomSheet = upcomingLessonsUiState.showConfirmCancelLessonBottomSheet,
                        showTutorProfileV3 = experimentResult.isEnabled(),
                        localizedLanguageSkills = tutorProfile?.localizedLanguageSkills.orEmpty().toImmutableList(),

                        showUnsupportedProfileError = showIeltsSection,
                        showIeltsProfile = isIeltsSubscribed,
                        ieltsProfile = if (tutor.isIeltsApproved == true) {
                            // Built only when the tutor's approval is explicitly true, and null
                            // otherwise. A missing skills list becomes an empty persistent list.
                            UiState.IeltsProfile(
                                ieltsExperience = localizedSections.ieltsExperience,
                                yearsOfIeltsTeachingExperience = tutorProfile?.ieltsYearsOfExperience,
                                ieltsPreparationStrategy = localizedSections.ieltsPreparationStrategy,
                                ieltsSpecialties = tutorProfile?.localizedIeltsSkills?.toImmutableList() ?: persistentListOf()
                            )
                        } else null,
                        totalLesson = tutorStat.totalLessons,
                    )
                }

                // The real output is the _uiState update. The returned Unit result only closes the
                // combineSuccess block.
                Unit.wrapInSuccess()
            }
        }.launchIn(viewModelScope)
    }

        // A profile without preferred levels gives an empty list instead of calling the mapper.
        private fun getProficiency(keyList: List<String>?): List<String> =
            if (keyList == null) {
                emptyList()
            } else {
                proficiencyMapper.getDisplay(keyList)
            }

        // Each key is looked up in TutorSearchTokens, and unknown keys are dropped. A known key
        // becomes its emoji, a space, and the title-cased localized label. Output order follows
        // the input list, and a repeated key appears twice.
        private fun searchTokens(tokenList: List<String>?): List<String> {
            if (tokenList == null) return emptyList()
            val tutorSearchTokens =
                tokenList.mapNotNull { key ->
                    TutorSearchTokens.tokens.find { it.key == key }?.let {
                        "${it.emoji} ${resourceManager.getString(it.tokenResId).titleCase()}"
                    }
                }
            return tutorSearchTokens
        }

        // Only the first character changes, using the default locale. For example, "cooking"
        // becomes "Cooking", and a string that is empty or starts with a non-letter is returned
        // unchanged.
        fun String.titleCase(): String =
            replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

        // Returns the four tabs in fixed order: about, reviews, specialties, experience.
        fun scrollTabs(showReview: Boolean): ImmutableList<SectionTab> =
            buildList {
                add(
                    SectionTab(
                        SectionTab.SectionTabType.ABOUT,
                        resourceManager.getString(R.string.tutor_profile_tab_about),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.REVIEWS,
                        resourceManager.getString(R.string.tutor_profile_tab_reviews),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.SPECIALITIES,
                        resourceManager.getString(R.string.tutor_profile_tab_specialties),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.EXPERIENCE,
                        resourceManager.getString(R.string.tutor_profile_tab_experience),
                    ),
                )
            }.toImmutableList()

        // The signed-in user gates the flow, so nothing emits while displayUserFlow is null.
        // forceRefresh goes to the loader, and toggleLearningTeam passes true after a change. Each
        // call launches one more collection in viewModelScope.
        private fun loadLearningTeamTutors(forceRefresh: Boolean = false) {
            combine(
                userSessionManager.displayUserFlow.filterNotNull(),
                getLearningTeamDataLoader.load(Unit, forceRefresh),
                getFavoriteTutorsUseCase(),
                ::Triple,
            ).map { (_, learningTeamDataResult, favoriteTutors) ->
                learningTeamDataResult.mapSuccess { learningTeamTutors ->
                    val teamTutor = learningTeamTutors.find { it.tutorId == tutorId }
                    // The error is copied from the current state so that a refresh does not erase
                    // an error the user has not dismissed yet.
                    LearningTeamState(
                        show = true,
                        isLearningTeamTutor = teamTutor != null,
                        isFavoriteTutor = favoriteTutors.getOrNull().orEmpty().contains(tutorId),
                        learningTeamId = teamTutor?.learningTeamId,
                        onLearnTeamClick = ::toggleLearningTeam,
                        error = _learningTeamState.value.error,
                        onErrorShown = ::onLearningTeamErrorShown,
                    )
                }
            }.onEach {
                // Non-Success results are dropped, so a failed refresh leaves the last good state
                // on screen.
                if (it is Result.Success) {
                    _learningTeamState.emit(it.data)
                }
            }.launchIn(viewModelScope)
        }

        // Testimonials load only on Platform.Classic. Each testimonial is paired with a
        // TranslationTextState whose callbacks capture its index in the list.
        internal fun loadTestimonials() {
            if (environment.platform is Platform.Classic) {
                studentTestimonialListableDataLoader
                    .load(tutorId to true, true)
                    .onEach { testimonials ->
                        showTestimonials.value = testimonials.isNotEmpty()
                        _uiState.update { oldState ->
                            oldState.copy(
                                testimonials =
                                    testimonials
                                        .mapIndexed { index, testimonial ->
                                            val testimonialText = testimonial.testimonialText
                                            // The pair keeps the original model next to its
                                            // translation state, so the list can be rebuilt
                                            // without losing the testimonial.
                                            testimonial to
                                                TranslationTextState(
                                                    originalText = testimonialText,
                                                    onTranslationButtonClick = {
                                                        changeTextToTranslation(_uiState.value.testimonials, index) {
                                                            _uiState.update { newState ->
                                                                val current = newState.testimonials.toMutableList()
                                                                current[index] = it[index]
                                                                newState.copy(testimonials = current.toPersistentList())
                                                            }
                                                        }
                                                    },
                                                    onShowOriginalClick = {
                                                        changeTextToOriginal(_uiState.value.testimonials, index) {
                                                            _uiState.update { newState ->
                                                                newState.copy(testimonials = it.toPersistentList())
                                                            }
                                                        }
                                                    },
                                                )
                                        }.toPersistentList(),
                            )
                        }
                    }.launchIn(viewModelScope)
            }
        }

        // Any non-Success result is shown as an empty schedule: no date text and no slots, rather
        // than an error. bookPrivateLesson calls this again after a booking, which adds another
        // collector.
        internal fun loadFirstDayAvailableTimeSlots() {
            getFirstDayTutorScheduleUseCase(tutorId)
                .map { result ->
                    ((result as? Result.Success)?.data ?: emptyList()).toAvailableTimeSlotsProfile()
                }.onEach { availableTimeSlotsProfile ->
                    _uiState.update { oldState ->
                        oldState.copy(availableTimeSlotsProfile = availableTimeSlotsProfile)
                    }
                }.launchIn(viewModelScope)
        }

        // Failures here also become an empty day list, which toAvailableTimeSlotsProfileV3 returns
        // without padding.
        internal fun loadAllDayAvailableTimeSlots() {
            getTutorScheduleGroupByDayUseCase(tutorId)
                .map { result ->
                    ((result as? Result.Success)?.data ?: emptyList()).toAvailableTimeSlotsProfileV3()
                }.onEach { profile ->
                    _uiState.update { oldState ->
                        oldState.copy(
                            availableTimeSlotsProfileV3 =
                                profile,
                        )
                    }
                }.launchIn(viewModelScope)
        }

    // Turns each date with its slots into an Available day with a short weekday name, a date label
    // and the epoch day. The epoch day is later passed as the initial day of the full schedule.
    // The list is padded with Empty days up to a multiple of three: four days get two Empty
    // entries to reach six, six days get none, and zero days stay empty.
    fun List<Pair<LocalDate, List<TimeslotState>>>.toAvailableTimeSlotsProfileV3(): UiState.AvailableTimeSlotsProfileV3 {
        val days: MutableList<DaySchedule> = mutableListOf()
        forEach { (date, timeslots) ->
            val weekday = date.dayOfWeek
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val relativeDate = date.toDateLabel()
            val epochDate = date.toEpochDay()
            days += DaySchedule.Available(
                dayOfWeek = weekday,
                dateLabel = relativeDate,
                epochDay = epochDate,
                timeSlots = timeslots.map { timeslot ->
                    TimeSlot(
                        timeSlotDisplay = timeslot.lowerBound.toInstant().toLocalizedShortTime(),
                        startTime = timeslot.lowerBound.toInstant(),
                        endTime = timeslot.upperBound.toInstant()
                    )
                }.toImmutableList()
            )
        }
        val paddedDays = days.toMutableList()
        // Pad the list with empty days up to a multiple of three.
        if (paddedDays.size % 3 != 0) {
            // For example, with five days, 5 % 3 is 2, so one Empty day is added to make six.
            repeat(3 - paddedDays.size % 3) {
                paddedDays += DaySchedule.Empty
            }
        }
        // Clicking a slot goes to the V3 handler, which does not check the balance. The
        // see-full-schedule action opens the schedule at a chosen epoch day.
        return UiState.AvailableTimeSlotsProfileV3(
            days = paddedDays.toImmutableList(),
            onTimeSlotClick = ::handleTimeSlotClickedV3,
            onSeeFullScheduledClick = ::handleSeeFullScheduleClickedV3,
        )
    }

    // Today and tomorrow get localized words. Any other date uses the month's full name and the
    // day in the default locale, such as "March 5" in English.
    private fun LocalDate.toDateLabel(): String = when {
        isToday -> resourceManager.getString(R.string.today)
        isTomorrow -> resourceManager.getString(R.string.tomorrow)
        else -> format(
            DateTimeFormatter.ofPattern(
                "MMMM d",
                Locale.getDefault()
            )
        )
    }

    // The filter keeps only the requested days, trims each day's slots to the requested minute
    // window, drops days left empty, and formats the rest into matchedTimeSlots.
    // distinctUntilChanged skips repeated identical results. A non-Success result leaves the
    // previous matches in place.
    fun loadTutorAvailabilities() {
        getTutorScheduleUseCase(
            getTutorId()
        ).distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        val allTimeSlots: List<Pair<LocalDate, List<TimeslotState>>> = result.data
                        // Query instants become local dates so they can be compared with the
                        // schedule's LocalDate keys. With no queryDays, nothing matches.
                        val queryDay = queryDays?.map { it.toZonedDateTime().toLocalDate() } ?: emptyList()
                        val filteredSlots: List<Pair<LocalDate, List<TimeslotState>>> = allTimeSlots.filter { slot ->
                            slot.first in queryDay
                        }
                        // A window without a first or second element gives null, and
                        // mapByQueryDateTime then returns an empty list, so matchedTimeSlots ends
                        // up empty.
                        val minutesOfDayStart = _timeRange?.getOrNull(0)
                        val minutesOfDayEnd = _timeRange?.getOrNull(1)
                        val mapByQueryDateTime: List<Pair<LocalDate, List<TimeslotState>>> = filteredSlots.mapByQueryDateTime(minutesOfDayStart, minutesOfDayEnd).filter { slot ->
                            slot.second.isNotEmpty()
                        }
                        val newTimeSlots = mapByQueryDateTime.toMatchingTimeSlotsUiState()
                        _uiState.update {
                            it.copy(
                                matchedTimeSlots = newTimeSlots
                            )
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    // Builds a window for each day from start-of-day in the system zone plus the minute offsets,
    // keeps the slots that overlap it with strict comparisons, and clips them to it. With 540 and
    // 720 the window is 09:00 to 12:00. A slot 08:00–10:00 becomes 09:00–10:00, 11:00–13:00
    // becomes 11:00–12:00, 08:00–13:00 becomes 09:00–12:00, and 12:00–13:00 is dropped because the
    // window does not end after it starts.
    private fun List<Pair<LocalDate, List<TimeslotState>>>.mapByQueryDateTime(
        minutesOfDayStart: Long?,
        minutesOfDayEnd: Long?
    ): List<Pair<LocalDate, List<TimeslotState>>> {
        // Without both bounds nothing is returned, not every slot.
        if (minutesOfDayStart == null) {
            return emptyList()
        }
        if (minutesOfDayEnd == null) {
            return emptyList()
        }
        return this.map { slot ->
            val rangeStart = slot.first.atStartOfDay(ZoneId.systemDefault())
                .plus(minutesOfDayStart, ChronoUnit.MINUTES)
            val rangeEnd = slot.first.atStartOfDay(ZoneId.systemDefault())
                .plus(minutesOfDayEnd, ChronoUnit.MINUTES)

            // Slots are sorted by start time, so the clipped list comes out in order whatever
            // order the schedule arrived in.
            val overlapped = slot.second
                .sortedBy { it.lowerBound }.filter { timeslot: TimeslotState ->
                    rangeStart.isBefore(timeslot.upperBound)
                }.filter { timeslot: TimeslotState ->
                    rangeEnd.isAfter(timeslot.lowerBound)
                }.map { timeslot: TimeslotState ->
                    when {
                        // overlapped, take the part inside the range.
                        rangeStart.isAfter(timeslot.lowerBound) ->
                            timeslot.copy(
                                lowerBound = rangeStart,
                                upperBound = if (rangeEnd.isBefore(timeslot.upperBound)) rangeEnd else timeslot.upperBound,
                            )
                        // This case covers a slot that starts inside the window and runs past its
                        // end, so only the end is cut back.
                        rangeEnd.isBefore(timeslot.upperBound) ->
                            timeslot.copy(upperBound = rangeEnd)
                        else -> timeslot
                    }
                }
            // Days with no overlap keep an empty list here. The caller then removes them.
            slot.copy(second = overlapped)
        }
    }

    // Each day gets a medium localized date heading, and each slot a "start–end" title built from
    // the timeslot_bound string. The millisecond bounds are kept for the click. Tapping a slot
    // goes to the V3 handler with the slot's own start and end.
    private fun List<Pair<LocalDate, List<TimeslotState>>>.toMatchingTimeSlotsUiState(): ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>> {
        val matchingTimeSlots: MutableList<Pair<String, ImmutableList<TimeslotUiState>>> = mutableListOf<Pair<String, ImmutableList<TimeslotUiState>>>()
        for ((date, timeslots) in this) {
            val matchingTimeSlotsUiState: MutableList<TimeslotUiState> = mutableListOf()
            for (timeSlot in timeslots) {
                matchingTimeSlotsUiState.add(
                    TimeslotUiState(
                        title = resourceManager.getString(
                            R.string.timeslot_bound,
                            timeSlot.lowerBound.toInstant().toLocalizedShortTime(),
                            timeSlot.upperBound.toInstant().toLocalizedShortTime()
                        ),
                        lowerBoundInMillis = timeSlot.lowerBound.toInstant().toEpochMilli(),
                        upperBoundInMillis = timeSlot.upperBound.toInstant().toEpochMilli(),
                        onTimeslotClicked = { ->
                            handleTimeSlotClickedV3(
                                tutorId = getTutorId(),
                                startAtInMillis = timeSlot.lowerBound.toInstant().toEpochMilli(),
                                endAtInMillis = timeSlot.upperBound.toInstant().toEpochMilli(),
                            )
                        }
                    )
                )
            }
            // Rows are added in the input order of days, so the headings follow the filtered
            // schedule order.
            matchingTimeSlots.add(
                date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) to matchingTimeSlotsUiState.toImmutableList()
            )
        }
        return matchingTimeSlots.toImmutableList()
    }

    // The date text comes from the first slot only, and an empty list gives null. Clicks go
    // through handleTimeSlotClicked, which checks whether the student can reserve before opening
    // the request sheet.
    fun List<TimeslotState>.toAvailableTimeSlotsProfile(): UiState.AvailableTimeSlotsProfile {
        return UiState.AvailableTimeSlotsProfile(
            dateText = firstOrNull()?.lowerBound?.toRelativeDate(),
            availableTimeSlots = map {
                UiState.TimeSlot(
                    timeSlotDisplay = it.lowerBound.toInstant().toLocalizedShortTime(),
                    startTime = it.lowerBound.toInstant(),
                    endTime = it.upperBound.toInstant()
                )
            }.toImmutableList(),
            onTimeSlotClick = ::handleTimeSlotClicked,
        )
    }

    // Same rule as toDateLabel, but a date that is not today or tomorrow uses the localized medium
    // date of the instant.
    private fun ZonedDateTime.toRelativeDate(): String = when {
        toLocalDate().isToday -> resourceManager.getString(R.string.today)
        toLocalDate().isTomorrow -> resourceManager.getString(R.string.tomorrow)
        else -> toInstant().toLocalizedMediumDate()
    }

    // The lesson length is the slot span in whole minutes, using integer division. For example,
    // 1_800_000 ms gives 30, and 1_830_000 ms also gives 30. A student who cannot reserve is sent
    // to buy minutes instead of the request sheet.
    private fun handleTimeSlotClicked(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long
    ) {
        viewModelScope.launch {
            if (canReserveUseCase()) {
                tutorProfileCambioRouter.goToLessonRequestBottomSheet(getTutorId(), startAtInMillis, (endAtInMillis - startAtInMillis) / 60_000)
            } else {
                tutorProfileCambioRouter.onBuyMinutesClicked()
            }
        }
    }

    private fun handleTimeSlotClickedV3(
        tutorId: String,
        startAtInMillis: Long,
        endAtInMillis: Long,
    ) {
        // Same navigation and minute calculation as handleTimeSlotClicked, but without the
        // canReserveUseCase check.
        tutorProfileCambioRouter.goToLessonRequestBottomSheet(getTutorId(), startAtInMillis, (endAtInMillis - startAtInMillis) / 60_000)
    }

    // Only the state flag changes. translatedText is kept, so switching back to the translation
    // reuses it without a network call.
    private fun changeTextToOriginal(state: TranslationTextState, callback: (TranslationTextState) -> Unit) {
        callback.invoke(state.copy(translationState = TranslationState.NOT_TRANSLATED))
    }

    // Replaces only the item at index in a copy of the list, then hands the whole copy to the
    // callback.
    private fun <T>  changeTextToOriginal(pairs: List<Pair<T, TranslationTextState>>, index: Int, callback: (List<Pair<T, TranslationTextState>>) -> Unit) {
        val updatedList = pairs.toMutableList()
        updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.NOT_TRANSLATED))
        callback.invoke(updatedList)
    }

    // A translation already cached is reused at once. Otherwise the text is sent to the
    // translation repository in the device language. On failure the state goes back to
    // NOT_TRANSLATED, which ends the TRANSLATING state the expanded-field callers set first. The
    // callback runs on the launched coroutine once the result is back.
    private fun changeTextToTranslation(state: TranslationTextState, callback: (TranslationTextState) -> Unit) {
        if(state.translatedText == null) {
            viewModelScope.launch {
                val result = googleTranslationRepository.translate(state.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    callback.invoke(state.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                } else {
                    Timber.e("Translation failed")
                    callback.invoke(state.copy(translationState = TranslationState.NOT_TRANSLATED))
                }
            }
        } else {
            callback.invoke(state.copy(translationState = TranslationState.TRANSLATED))
        }
    }

    // List variant used by testimonials. Unlike the single-state variant, a failed translation
    // only logs and never calls back, so the item keeps its previous state.
    private fun <T> changeTextToTranslation(pairs: List<Pair<T, TranslationTextState>>, index: Int, callback: (List<Pair<T, TranslationTextState>>) -> Unit) {
        val updatedList = pairs.toMutableList()
        if(updatedList[index].second.translatedText == null) {
            viewModelScope.launch {
                val result = googleTranslationRepository.translate(updatedList[index].second.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    // The cached translation is stored with the item, so a later tap takes the
                    // else branch and skips the network.
                    updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                    callback.invoke(updatedList.toPersistentList())
                } else {
                    Timber.e("Translation failed")
                }
            }
        } else {
            updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.TRANSLATED))
            callback.invoke(updatedList.toPersistentList())
        }
    }

    // Works directly on the current testimonials in _uiState: it translates the item at index, or
    // reuses its cached translation, and writes the whole list back.
    private fun testimonialTranslation(index: Int) {
        val updatedList = _uiState.value.testimonials.toMutableList()
        if(updatedList[index].second.translatedText == null) {
            viewModelScope.launch {
                val result = googleTranslationRepository.translate(updatedList[index].second.originalText, localeProvider.getLanguage())
                if (result is Result.Success) {
                    updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translatedText = result.data.translatedText, translationState = TranslationState.TRANSLATED))
                    _uiState.update { it.copy(testimonials = updatedList.toPersistentList()) }
                } else {
                    Timber.e("Translation failed")
                }
            }
        } else {
            updatedList[index] = updatedList[index].copy(second = updatedList[index].second.copy(translationState = TranslationState.TRANSLATED))
            _uiState.update { it.copy(testimonials = updatedList.toPersistentList()) }
        }
    }

    /**
     * Loads the tutor's curricula and the user's enrollments (classic platform only).
     */
    internal fun loadViewState() {
        if (environment.platform is Platform.Classic) {
            // The three web-service calls are turned into result flows and merged. Removed tutor
            // curricula are dropped, and ids not found in the full catalogue are skipped by
            // mapNotNull. The enrolled curriculum is the one matching the first active enrollment.
            // Any combined failure is only logged, and the state keeps its old values.
            combine(
                Webservice.Curriculums.fetchByTutor(tutorId).toResultFlow(),
                Webservice.Curriculums.fetchAllSingle().toResultFlow(),
                Webservice.fetchUserEnrollmentsSingle().toResultFlow(),
            ) { tutorCurriculums, curriculums, enrollments ->
                combineSuccess(tutorCurriculums, curriculums, enrollments) { tCurriculums, cs, es ->
                    val curriculumsMap = cs.associateBy { it.id }
                    // Only the ids survive this step; the full Curriculum objects come from the
                    // catalogue map.
                    val tutorCurricula = tCurriculums.filterNot { it.removed }.map { it.curriculumId }
                    _uiState.update {
                        // Only the first active enrollment counts. With none, enrolledCurriculum
                        // is null, while the full enrollment list is still stored.
                        val enrollment = es.firstOrNull { it.active }
                        it.copy(
                            taughtCurriculum = tutorCurricula.mapNotNull { curriculumsMap[it] },
                            enrolledCurriculum = enrollment?.let {
                                cs.find { c ->
                                    c.id == enrollment.curriculumId
                                }
                            },
                            enrollments = es
                        )
                    }
                    wrapInSuccess(Unit)
                }
            }.onEach { result ->
                if (result !is Result.Success) {
                    Timber.e("Loading tutor profile view state failed: $result")
                }
            }.launchIn(viewModelScope)
        }
    }

    // Invoking the use case starts its loading in viewModelScope. Its uiState is then mirrored
    // into featuredBadgeViewState for as long as the scope lives.
    fun loadFeaturedBadges() {
        featuredBadgesUseCase(coroutineScope = viewModelScope, tutorId = tutorId)
        featuredBadgesUseCase.uiState.onEach { state ->
            _uiState.update { it.copy(featuredBadgeViewState = state) }
        }.launchIn(viewModelScope)
    }

    // Suspends for as long as the tick flow keeps emitting, re-running the badge use case on each
    // tick. The caller controls how long polling lasts by cancelling the coroutine that calls
    // this.
    suspend fun startPolling() {
        tickerHandler.localTickFlow.collect {
            featuredBadgesUseCase(coroutineScope = viewModelScope, tutorId = tutorId)
        }
    }

    /**
     * Handles pressing on learning team CTA
     *
     * @param checked The state of the learning team switch
     * @param learningTeamId The id of the learning team tutor
     */
    internal fun toggleLearningTeam(
        checked: Boolean,
        learningTeamId: String?
    ) {
        // checked is the switch's current state, so false means add and true means remove. An add
        // ApiError becomes a user-visible error, network and illegal-state errors are silently
        // ignored, and success reloads the team with forceRefresh. A remove without a
        // learningTeamId does nothing, and a failed remove is only logged.
        viewModelScope.launch {

            if (!checked) {
                updateLearningTeamTutorUseCase.addToLearningTeam(
                    tutorId = tutorId
                ).first().let { addResult ->
                    when (addResult) {
                        is Result.ApiError -> {
                            _learningTeamState.update {
                                it.copy(
                                    error = addResult.handleLearningTeamError()
                                )
                            }
                        }

                        is Result.NetworkError -> Unit
                        is Result.IllegalStateError -> Unit
                        is Result.Success -> {
                            loadLearningTeamTutors(forceRefresh = true)
                        }
                    }
                }
            } else {
                learningTeamId?.let {
                    val result = updateLearningTeamTutorUseCase.removeFromLearningTeam(
                        learningTeamId = learningTeamId
                    )

                    if (result !is Result.Success) {
                        Timber.e("Remove $learningTeamId from learning team failed")
                    } else {
                        loadLearningTeamTutors(forceRefresh = true)
                    }
                }
            }
        }
    }

    // Each round cancels the previous round's combine, emits, starts a new combine that re-reads
    // status, tutor, schedule and live lesson, then waits. Restarting re-reads sources that return
    // only one value per subscription. The loop ends when viewModelScope is cancelled, because
    // delay then throws cancellation, and the inner jobs are cancelled with the same scope.
    private fun bottomBarPolling() {
        flow {
            // Each round cancels the previous collection before starting a fresh one
            var job: Job? = null
            while (true) {
                job?.cancel()
                emit(Unit)
                // The seven sources feed a single bottom-bar update. The Job is kept so the next
                // round can cancel this collection before starting its own.
                job = combine(
                    getFavoriteTutorsUseCase(),
                    tutorStatusRepository.forTutors(listOf(getTutorId())).map { it.getOrNull().orEmpty().associateBy { status -> status.tutorId } },
                    tutorRepository.getById(getTutorId()).map { it.getOrNull() },
                    userSessionManager.displayUserFlow,
                    studentTierDataLoader.load(Unit, false),
                    getFirstDayTutorScheduleUseCase(getTutorId()).map { it.getOrNull().orEmpty() },
                    getJoinableFirstLessonDataLoader.lesson,
                ) { favoriteTutors, onlineStatuses, tutor, userV2, studentTier, schedules, liveLesson ->
                    val isSaved = favoriteTutors.getOrNull().orEmpty().contains(getTutorId())

                    // Statuses are keyed by tutor id, so a missing entry gives null, which counts
                    // as offline and not busy.
                    val tutorStatus = onlineStatuses[getTutorId()]

                    val isOnline = tutorStatus?.isOnline ?: false
                    val lastOnline = tutorStatus?.lastOnline
                    val hasSchedules = schedules.isNotEmpty()
                    // The first entry of the first-day schedule is used as the next slot for the
                    // status text.
                    val nextSchedule = if (schedules.isNotEmpty()) schedules.first() else null

                    // Priority order: an IELTS student always gets the schedule-only buttons, then
                    // a live lesson, then the plain online or availability state.
                    val bottomButtonState = if (studentTier.type == StudentTier.ModelType.IELTS) {
                        this@TutorProfileCambioViewModel.determineBottomButtonState(
                            tutorStatus,
                            true,
                            isOnline,
                            hasSchedules
                        )
                    } else if (liveLesson != null) {
                        this@TutorProfileCambioViewModel.determineBottomButtonState(
                            tutorStatus,
                            false,
                            isOnline,
                            hasSchedules,
                            liveLesson
                        )
                    } else {
                        this@TutorProfileCambioViewModel.determineBottomButtonState(tutorStatus, false, isOnline, hasSchedules)
                    }

                    val displayName = tutor?.displayName

                    val showBusy = tutorStatus?.isBusy ?: false

                    // Without a tutor model, or without a userId, no avatar URL is built.
                    val avatarUrl = tutor?.userId?.let { userRepository.getAvatarUrl(it, UserAvatarSize.FOUR_HUNDRED) }

                    // Priority order: online shows session_now, then the next scheduled slot, then
                    // last-online time, and otherwise a no-availability note. That note is dropped
                    // when slots exist, leaving a null snippet.
                    val nextLessonText: String? = when {
                        isOnline -> {
                            resourceManager.getString(R.string.session_now)
                        }

                        nextSchedule != null -> {
                            val now = Instant.now()
                            val instant = nextSchedule.lowerBound.toInstant()

                            // Days are counted between UTC midnights. For example, a slot at 01:00
                            // UTC seen at 23:00 UTC the day before gives 1 and takes the weekday
                            // text, while a slot earlier the same UTC day, or already past, gives
                            // 0 or less and reads as today.
                            val instantStartOfDay = instant.truncatedTo(ChronoUnit.DAYS)
                            val nowStartOfDay = now.truncatedTo(ChronoUnit.DAYS)
                            val daysToGo = Duration.between(nowStartOfDay, instantStartOfDay).toDays()
                            when {
                                daysToGo < 1 -> {
                                    resourceManager.getString(R.string.next_lesson_today)
                                }

                                daysToGo < 7 -> {
                                    // The weekday name uses the system zone and default locale.
                                    // The text is used for slots up to six UTC days ahead.
                                    val dayOfWeek =
                                        instant.atZone(ZoneId.systemDefault()).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                    resourceManager.getString(R.string.next_lesson_weekday, dayOfWeek)
                                }

                                else -> {
                                    val month =
                                        instant.atZone(ZoneId.systemDefault()).month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                    val day =
                                        instant.atZone(ZoneId.systemDefault()).dayOfMonth // same zone as the month
                                    resourceManager.getString(
                                        R.string.next_lesson_date,
                                        month,
                                        day
                                    )
                                }
                            }
                        }

                        // The no-availability note is appended only when the tutor has no slots,
                        // so a tutor with slots just shows the last-online time.
                        lastOnline != null -> {
                            val relativeTime = lastOnline
                                .toRelativeTimeSpanString()
                                .toString()
                            val lastOnlineText = resourceManager.getString(R.string.last_online, relativeTime)
                            if (!hasSchedules) {
                                "$lastOnlineText • ${resourceManager.getString(com.quavavex.common.R.string.no_availability)}"
                            } else {
                                lastOnlineText
                            }
                        }

                        else -> {
                            if (!hasSchedules) {
                                resourceManager.getString(com.quavavex.common.R.string.no_availability)
                            } else {
                                null
                            }
                        }
                    }

                    // Every field the round computed is written in one copy. The online status
                    // drives both the status indicator and the single-button state.
                    _bottomBarUiState.update { oldState ->
                        oldState.copy(
                            tutorStatus = tutorStatus,
                            onlineStatus = determineOnlineStatus(tutorStatus),
                            buttonState = determineButtonState(studentTier.type == StudentTier.ModelType.IELTS, determineOnlineStatus(tutorStatus)),
                            isFavorite = isSaved,
                            groupButtonState = bottomButtonState,
                            tutorDisplayName = displayName,
                            avatarUrl = avatarUrl,
                            statusSnippet = nextLessonText,
                        )
                    }
                }
                    .onEach { }
                    .launchIn(viewModelScope)
                // The pause runs after the new combine has launched, not after it has emitted.
                delay(BOTTOM_BAR_POLLING_TIME_MS)
            }
        }
            .launchIn(viewModelScope)
    }

    // A null lesson clears liveLesson. The lesson plan title is fetched only when the lesson has a
    // plan id, and a missing plan gives a null title.
    private suspend fun updateLiveLessonStateAction(lesson: LessonListable.LessonV2?) {
        val lessonPlanTitle = lesson?.lessonPlanId?.let { lessonPlanRepository.getLessonPlan(it)?.title }
        _uiState.update { it.copy(liveLesson = lesson?.toLiveLessonUiState(lessonPlanTitle)) }
    }

    // Public wrapper so the UI can trigger the suspend lookup without a coroutine of its own.
    fun updateLiveLessonState(lesson: LessonListable.LessonV2?) {
        viewModelScope.launch {
            updateLiveLessonStateAction(lesson)
        }
    }

    // The description is the lesson length in whole minutes; a 25-minute lesson passes 25 to
    // x_lesson_minutes. The image and the tap action both rely on the lesson's tutorId. When it is
    // null there is no background image, and tapping does nothing.
    fun LessonListable.LessonV2.toLiveLessonUiState(lessonPlanTitle: String?): UiState.LiveLesson {
        val title = happeningNowTitleProvider.provide(this, lessonPlanTitle)
        val durationText = resourceManager.getString(com.quavavex.common.R.string.x_lesson_minutes, Duration.between(this.startTime, this.endTime).toMinutes())
        val imageUrl = this.tutorId?.let { tutorId ->
            userRepository.getAvatarUrl(tutorId, UserAvatarSize.FOUR_HUNDRED)
        }
        val tapAction = {
            val tutorId = this.tutorId
            if (tutorId != null) {
                tutorProfileCambioRouter.onJoinLessonClicked(
                    LessonRequestType.Reserved(
                        lessonId = this.id,
                        tutorId = tutorId,
                        isLessonV2 = true
                    )
                )
            }
            Unit
        }

        return UiState.LiveLesson(
            startTime = startTime,
            title = title,
            description = durationText,
            backgroundImageUrl = imageUrl,
            onClick = tapAction
        )
    }

    // The first matching case wins: IELTS student, then a live lesson, then online with slots,
    // online without slots, offline with slots, and finally offline without slots. tutorStatus is
    // used only for the offline last-online text. Every state tags its buttons with this tutor's
    // id for logging.
    private fun determineBottomButtonState(
        tutorStatus: TutorStatus?,
        isIeltsSubscriber: Boolean,
        isOnline: Boolean,
        hasAvailableSchedules: Boolean,
        liveLesson: LessonListable.LessonV2? = null
    ): GroupButtonState {
        return when {
            isIeltsSubscriber -> GroupButtonState.Schedule(
                rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                onRightClick = { ieltsScheduleAction() }
            )

            // Joining uses the lesson's own tutor id, falling back to this profile's tutor.
            liveLesson != null -> {
                GroupButtonState.LessonStarted(
                    rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                    leftButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                    stateText = resourceManager.getString(com.quavavex.common.R.string.lesson_started),
                    onRightClick = {
                        tutorProfileCambioRouter.onJoinLessonClicked(
                            LessonRequestType.Reserved(
                                lessonId = liveLesson.id, tutorId = liveLesson.tutorId ?: getTutorId(),
                                isLessonV2 = true
                            )
                        )
                    },
                    onLeftClick = { lessonStartedScheduleAction() }
                )
            }

            isOnline && hasAvailableSchedules -> GroupButtonState.OnlineAvailable(
                rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                leftButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                stateText = resourceManager.getString(com.quavavex.common.R.string.status_online),
                onRightClick = { onlineAvailableJoinAction() },
                onLeftClick = { onlineAvailableScheduleAction() }
            )

            isOnline && !hasAvailableSchedules -> GroupButtonState.OnlineUnavailable(
                rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                leftButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                stateText = resourceManager.getString(com.quavavex.common.R.string.status_online),
                onRightClick = { onlineUnavailableJoinAction() },
                onLeftClick = { onlineUnavailableScheduleAction() }
            )

            // With no lastOnline, the state text is null and no activity line is shown.
            !isOnline && hasAvailableSchedules -> GroupButtonState.OfflineAvailable(
                rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                leftButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                stateText = tutorStatus?.lastOnline
                    ?.toRelativeTimeSpanString()
                    ?.let { relativeTime ->
                        resourceManager.getString(com.quavavex.common.R.string.active_in, relativeTime)
                    },
                onRightClick = { offlineAvailableJoinAction() },
                onLeftClick = { offlineAvailableScheduleAction() }
            )

            else -> GroupButtonState.OfflineUnavailable(
                rightButtonLoggingMetadata = LoggingMetadata().tutorId(getTutorId()),
                stateText = tutorStatus?.lastOnline
                    ?.toRelativeTimeSpanString()
                    ?.let { relativeTime ->
                        val active = resourceManager.getString(com.quavavex.common.R.string.active_in, relativeTime)
                        // The offline-without-slots state combines the last activity and the
                        // no-availability note in one line, separated by a bullet.
                        val noAvailability = resourceManager.getString(com.quavavex.common.R.string.no_availability)
                        "$active • $noAvailability"
                    },
                onRightClick = { offlineUnavailableJoinAction() }
            )
        }
    }

    // Maps each button side of each state to an action. Join actions on an online tutor start a
    // practice request, the offline-with-slots join schedules, and the remaining secondary actions
    // open messages.
    private fun ieltsScheduleAction() = handleScheduleClicked()

    private fun lessonStartedScheduleAction() = onMessageClick()

    private fun onlineAvailableJoinAction() = handlePracticeClicked()

    private fun onlineAvailableScheduleAction() = handleScheduleClicked()

    private fun onlineUnavailableJoinAction() = handlePracticeClicked()

    private fun onlineUnavailableScheduleAction() = onMessageClick()

    private fun offlineAvailableJoinAction() = handleScheduleClicked()

    private fun offlineAvailableScheduleAction() = onMessageClick()

    private fun offlineUnavailableJoinAction() = onMessageClick()

    // DAY_IN_MILLIS as the minimum resolution keeps the text at day granularity rather than
    // minutes or hours, measured against the current clock.
    private fun Instant.toRelativeTimeSpanString(): String {
        return DateUtils.getRelativeTimeSpanString(
            this.toEpochMilli(),
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
        ).toString()
    }

    // AVAILABLE requires a known status that is online and not busy; a null busy flag counts as
    // not busy. Offline, busy or unknown all map to UNKNOWN.
    private fun determineOnlineStatus(
        tutorStatus: TutorStatus?
    ): TutorOnlineStatus {
        return when {
            tutorStatus == null -> TutorOnlineStatus.UNKNOWN
            tutorStatus.isOnline && tutorStatus.isBusy != true -> TutorOnlineStatus.AVAILABLE
            else -> TutorOnlineStatus.UNKNOWN
        }
    }

    // IELTS students always get SCHEDULE. Otherwise CALL appears only for an available tutor on
    // the live platform.
    private fun determineButtonState(isIeltsSubscriber: Boolean, onlineStatus: TutorOnlineStatus): TutorProfileButtonState {
        return when {
            isIeltsSubscriber -> TutorProfileButtonState.SCHEDULE
            onlineStatus == TutorOnlineStatus.AVAILABLE && isLive -> TutorProfileButtonState.CALL
            else -> TutorProfileButtonState.SCHEDULE
        }
    }

    // Clears the learning-team error after it is shown. The next team reload then copies null, so
    // the error does not come back.
    internal fun onLearningTeamErrorShown() {
        _learningTeamState.update {
            it.copy(
                error = null
            )
        }
    }

    internal fun onMessageClick() {
        tutorProfileCambioRouter.goToMessages(getTutorId())
    }

    // Optimistic update: the flag flips at once, any earlier in-flight request is cancelled, and a
    // false result from the use case flips it back. With two quick taps, the first job is
    // cancelled, and only the second request's outcome can revert the flag.
    internal fun onSaveClick(isSaved: Boolean) {
        saveJob?.cancel()
        _uiState.update {
            it.copy(
                isTutorSaved = isSaved
            )
        }
        saveJob = viewModelScope.launch {
            if (!updateFavoriteTutorUseCase(getTutorId(), isSaved)) {
                _uiState.update { it.copy(isTutorSaved = !isSaved) }
            }
        }
    }

    // Opens an expanded profile field or testimonial, wiring its translate / show-original toggles.
    private fun goToExpandedFieldUiState(newExpandedFieldUiState: ExpandedFieldUiState) {

        // Both branches attach the same wiring to the opened item: back navigation, whether
        // translation is offered, and a TranslationTextState seeded with the item's text. A
        // translate tap first marks the state TRANSLATING, then stores whatever
        // changeTextToTranslation returns. A show-original tap stores the same text with the
        // NOT_TRANSLATED flag.
        _expandedFieldUiState.update {
            when (newExpandedFieldUiState) {
                is ExpandedFieldUiState.FieldUiState -> {
                    newExpandedFieldUiState.copy(
                        onBackClick = tutorProfileCambioRouter.onBackClicked,
                        showTranslationOption = _uiState.value.showGoogleTranslations,
                        translationTextState = TranslationTextState(
                            originalText = newExpandedFieldUiState.body,
                            onTranslationButtonClick = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {
                                    _expandedFieldUiState.update {
                                        (it as ExpandedFieldUiState.FieldUiState?)
                                            ?.copy(
                                                translationTextState = it.translationTextState?.copy(
                                                    translationState = TranslationState.TRANSLATING
                                                )
                                            )
                                    }
                                    changeTextToTranslation(
                                        state = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.FieldUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            },
                            onShowOriginalClick = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {

                                    changeTextToOriginal(
                                        state = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.FieldUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    )
                }

                is ExpandedFieldUiState.TestimonialUiState -> {
                    newExpandedFieldUiState.copy(
                        onBackClick = tutorProfileCambioRouter.onBackClicked,
                        showTranslationOption = _uiState.value.showGoogleTranslations,
                        translationTextState = TranslationTextState(
                            originalText = newExpandedFieldUiState.testimonialListable.testimonialText,
                            onTranslationButtonClick = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {
                                    _expandedFieldUiState.update {
                                        (it as ExpandedFieldUiState.TestimonialUiState?)
                                            ?.copy(
                                                translationTextState = it.translationTextState?.copy(
                                                    translationState = TranslationState.TRANSLATING
                                                )
                                            )
                                    }
                                    changeTextToTranslation(
                                        state = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.TestimonialUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            },
                            onShowOriginalClick = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {

                                    changeTextToOriginal(
                                        state = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.TestimonialUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }

        // Navigation happens after the state is set, so the expanded screen reads the filled-in
        // item.
        tutorProfileCambioRouter.goToExpandProfileField.invoke()
    }

    // Checks the user's plan and minutes and the tutor's availability before starting a practice request.
    private fun handlePracticeClicked() = viewModelScope.launch {

        // Students on a groups-only plan are blocked before any minute check.
        if (userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()) {
            tutorProfileCambioRouter.onBlockGroupUser.invoke()
        } else {
            // The check is awaited straight away. A non-Success result ends the click silently.
            val resultDeferred = async { checkForUserMinutesUseCase.execute() }
            val result = resultDeferred.await() as? Result.Success ?: return@launch

            // Missing minutes and a missing plan each raise a different modal through showTrigger,
            // which the UI clears with onTriggerShown.
            if (result.data is CheckForUserMinutesOutcome.NoMinutes) {
                _uiState.update {
                    it.copy(
                        showTrigger = Trigger.NoMinutesModal
                    )
                }
            } else if (result.data is CheckForUserMinutesOutcome.NoActivePlan) {
                _uiState.update {
                    it.copy(
                        showTrigger = Trigger.SubscribeModal
                    )
                }
            } else {
                // The status comes from the latest polling round. Before the first round has one,
                // the click does nothing.
                val tutorStatus = _bottomBarUiState.value.tutorStatus ?: return@launch
                val requestedPractice = LessonRequestType.OnDemandRequested(tutorId, isLessonV2 = true)
                // A tutor busy soon gets an alert that carries the practice request as its confirm
                // action. An available tutor is requested at once.
                when (val busySoonOutcome = getTutorBusySoonUseCase.execute(tutorStatus)) {
                    is GetTutorBusySoonOutcomeV2.BusySoon -> {
                        _uiState.update {
                            it.copy(
                                showTrigger = Trigger.TutorBusySoonAlert(busySoonOutcome.busyTime) {
                                    tutorProfileCambioRouter.onPracticeClicked(requestedPractice)
                                }
                            )
                        }
                    }
                    GetTutorBusySoonOutcomeV2.Available -> {
                        tutorProfileCambioRouter.onPracticeClicked(requestedPractice)
                    }
                }
            }
        }
    }

    // -1L is passed as the initial day, the same value handleSeeFullScheduleClickedV3 uses by
    // default. A student who cannot reserve is sent to buy minutes.
    fun handleScheduleClicked() {
        viewModelScope.launch {
            val hasMinutes = canReserveUseCase()
            if (hasMinutes) {
                tutorProfileCambioRouter.onScheduleClicked(getTutorId(), -1L)
            } else {
                tutorProfileCambioRouter.onBuyMinutesClicked()
            }
        }
    }

    // The default -1 is the same value the non-V3 schedule handler passes, used when no day was
    // chosen.
    fun handleSeeFullScheduleClickedV3(initialDayEpoch: Long = -1) {
        tutorProfileCambioRouter.onScheduleClicked(getTutorId(), initialDayEpoch)
    }

    // collectLatest keeps following the experiment flow, so every new result triggers navigation
    // again until the returned Job is cancelled.
    fun onHandleScheduleClicked(): Job = viewModelScope.launch {
        this@TutorProfileCambioViewModel.experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID)
            .resultFlow
            .collectLatest { result -> onHandleScheduleClickedCollector(result) }
    }

    // The selected curriculum is serialized with no error handling. The two optional values fall
    // back to null on any exception and reach the router as empty strings.
    fun onCurriculumClicked(
        selectedCurriculum: Curriculum,
        selectedEnrollment: Enrollment?,
        enrolledCurriculum: Curriculum?,
    ) {
        val serializedCurriculum = moshi.adapter(Curriculum::class.java).toJson(selectedCurriculum)
        val serializedEnrollment = selectedEnrollment?.let {
            try {
                moshi.adapter(Enrollment::class.java).toJson(selectedEnrollment)
            } catch (argException: IllegalArgumentException) {
                Timber.e("TutorProfileCambioViewModel enrollment parsing illegalArgument: ${argException.message}")
                null
            } catch (e: Exception) {
                Timber.e("TutorProfileCambioViewModel enrollment parsing general exception: ${e.message}")
                null
            }
        }
        val serializedEnrolledCurriculum = enrolledCurriculum?.let {
            try {
                moshi.adapter(Curriculum::class.java).toJson(enrolledCurriculum)
            } catch (argException: IllegalArgumentException) {
                Timber.e("TutorProfileCambioViewModel enrolledCurriculum parsing illegalArgument: ${argException.message}")
                null
            } catch (e: Exception) {
                Timber.e("TutorProfileCambioViewModel enrolledCurriculum parsing general exception: ${e.message}")
                null
            }
        }

        tutorProfileCambioRouter.onCurriculumClicked(
            serializedCurriculum,
            serializedEnrollment.orEmpty(),
            serializedEnrolledCurriculum.orEmpty()
        )
    }

    // Navigation happens only when the result carries a tutor review id.
    private fun goToTestimonialNavigation(testimonialResult: ShowTestimonialResult, tutorId: String) {
        testimonialResult.tutorReviewId?.let { tutorProfileCambioRouter.goToRebookingTestimonial(tutorId, it) }
    }

    // The experiment decides which schedule screen opens: the V3 full schedule, or the older flow
    // that checks the balance first.
    private fun onHandleScheduleClickedCollector(result: ExperimentResult<*>) {
        if (result.isEnabled()) handleSeeFullScheduleClickedV3() else handleScheduleClicked()
    }

    // Delegates to startPolling, so it suspends for as long as the tick flow runs.
    suspend fun pollTick() = startPolling()

    // Delegates to the pending-booking check after a purchase.
    suspend fun handleCheckoutPurchase() = continueBookingAfterPurchaseFinished()

    // Runs in applicationScope, so the check can finish even if this ViewModel is cleared first.
    // It needs a signed-in user and a Success(true) prompt result. It navigates on the main
    // dispatcher, and only when the loader says to show the testimonial.
    fun goToTestimonial(tutorId: String) {
        applicationScope.launch {
            val displayUser = userSessionManager.displayUserFlow.first()
            val userId = displayUser?.userId ?: return@launch
            val result = userRepository.promptForTestimonial(userId, tutorId)

            if (result is com.quavavex.data.core.Result.Success && result.data) {
                val testimonialResult = showTestimonialDataLoader.shouldShowTestimonial(userId, tutorId)

                if (testimonialResult.shouldShow) {
                    withContext(dispatcherProvider.main()) {
                        goToTestimonialNavigation(
                            testimonialResult = testimonialResult,
                            tutorId = tutorId
                        )
                    }
                }
            }
        }
    }

    // Only the first pending-booking value is read, and it is booked only if it belongs to this
    // profile's tutor. With no pending booking, nothing happens.
    suspend fun continueBookingAfterPurchaseFinished() {
        pendingBookingDataLoader.load(this.getTutorId(), false).first()?.let {
            if (getTutorId() == it.tutorId) {
                this.bookPrivateLesson(
                    it.tutorId,
                    it.startTime,
                    it.durationMinutes
                )
            }
        }
    }

    // The reservation runs in applicationScope so leaving the screen does not cancel it. On
    // success, the first-day slots are reloaded so the booked time disappears. A failed
    // reservation is ignored here.
    private fun bookPrivateLesson(
        tutorId: String,
        startTime: Instant,
        durationMinutes: Int,
    ) {
        applicationScope.launch {
            val response = makeReservationUseCase(
                tutorId           = tutorId,
                startTime         = startTime,
                durationInMinutes = durationMinutes
            )

            if (response is com.quavavex.data.core.Result.Success) {
                loadFirstDayAvailableTimeSlots()
            }
        }
    }
}
