package com.quavavex.feature.tutorprofile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.core.Result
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
import com.quavavex.feature.tutorprofile.data.GroupButtonState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.TutorOnlineStatus
import com.quavavex.feature.tutorprofile.data.TutorProfileButtonState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.featuredump.FeaturedBadgesUseCase
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.lib.coroutine.TickerHandler
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.ResourceManager
import com.quavavex.videoplayback.VideoPlaybackDurationListener
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt view model for the tutor profile screen. It first resolves the tutor id from the raw
 * identifier, then builds the screen and bottom-bar state.
 */
@HiltViewModel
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
    translatableSectionMapperFactory: TranslatableSectionMapper.Factory,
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

    private companion object

    // Set once the id is resolved, so callers can read it without suspending. Volatile so a write
    // from the init coroutine is seen by other threads; it stays null until then and on failure.
    @Volatile
    private var resolvedTutorIdCache: String? = null

    // Completes with null when the identifier cannot be resolved, so awaiters must handle null. It
    // stays incomplete if the resolving coroutine throws or is cancelled first.
    internal val resolvedTutorIdDeferred = CompletableDeferred<String?>()

    init {
        // Resolves the raw identifier (an object id or a user link) to a tutor id.
        viewModelScope.launch {
            val rawTutorIdentifier = getRawTutorIdentifier()
            Timber.d("--> raw: $rawTutorIdentifier")
            // An identifier already shaped like an object id is used as is, with no network call.
            // Anything else is treated as a user link and looked up.
            val tutorId = if (OBJECT_ID_REGEX.matches(rawTutorIdentifier)) {
                rawTutorIdentifier
            } else {
                // Any non-success result, whatever its kind, counts as an unknown tutor.
                when (val result = tutorRepository.getTutorIdByUserLink(rawTutorIdentifier)) {
                    is Result.Success -> result.data
                    else -> null
                }
            }
            // The cache is written before the deferred completes, so code resumed by the deferred
            // also sees it.
            if (tutorId != null) {
                resolvedTutorIdCache = tutorId
            } else {
                // Without a tutor id the screen shows the unavailable message.
                _uiState.update {
                    it.copy(errorMessage = resourceManager.getString(com.quavavex.common.R.string.tutor_unavailable))
                }
            }
            // Reached on both the success and the failure path, so awaiters are not left waiting
            // after a lookup that returns.
            resolvedTutorIdDeferred.complete(tutorId)
        }
    }

    private val showTestimonials = MutableStateFlow(false)
    private val _expandedFieldUiState = MutableStateFlow<ExpandedFieldUiState?>(null)
    private val _learningTeamState = MutableStateFlow(LearningTeamState())

    // isLive() is read once here, when the view model is created. Later changes come only from
    // updates to this flow.
    internal val _bottomBarUiState = MutableStateFlow(
        BottomBarUiState(
            lessonPlanId = null,
            tutorId = null,
            isLive = isLive(),
            tutorOnlineStatus = TutorOnlineStatus.UNKNOWN,
            isTryForFree = false,
            buttonState = TutorProfileButtonState.SCHEDULE,
            groupButtonState = GroupButtonState.Unknown(),
        )
    )

    // isLoading starts true until data arrives. collapsedMaxLines is the number of lines an
    // expandable field shows before it is expanded.
    internal val _uiState = MutableStateFlow(
        UiState(
            isLoading = true,
            onFavoriteClick = ::onFavoriteClick,
            onReportClick = { onReportClicked() },
            onLearningTeamClick = ::onLearningTeamClick,
            onAvailabilityClick = ::onAvailabilityClick,
            showTranslateButton = localeProvider.language != "en",
            onTranslateClick = ::onTranslateClick,
            onBackClick = { onBackClicked() },
            onExpandField = ::onExpandField,
            onSeeIeltsTutorClick = tutorProfileCambioRouter.onSeeIeltsTutorClick,
            collapsedMaxLines = 3,
        )
    )

    // Launched on first access to this property, not in the constructor. The default synchronized
    // lazy guarantees a single launch even with concurrent first reads.
    // translatableSectionMapperFactory is a plain constructor parameter, so it is reachable only
    // through this captured initializer.
    private val initialize: Job by lazy { launchInitialization(translatableSectionMapperFactory) }
}
