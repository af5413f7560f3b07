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

/**
 * Hilt supplies every constructor argument, including a SavedStateHandle scoped to this ViewModel.
 * It only does so when the ViewModel is obtained through Hilt's ViewModel factory.
 */
@HiltViewModel
class TutorProfileCambioViewModel
@Inject
constructor(
    val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    val resourceManager: ResourceManager,
    private val environment: Environment,
    private val getTutorBusySoonUseCase: GetTutorBusySoonV2UseCase,
    private val canReserveUseCase: CanReserveUseCase,
    private val studentTestimonialListableDataLoader: StudentTestimonialListableDataLoader,
    private val tutorRepository: TutorRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    val tutorProfileCambioRouter: TutorProfileCambioRouter,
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
    val tutorPlatformProvider: TutorPlatformProvider,
    private val experimentFactory: ExperimentUseCase.Factory,
    val imageUrlProvider: ImageUrlProvider,
    val checkForUserMinutesUseCase: CheckForUserMinutesUseCase,
    private val applicationScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val nuxOnboardingStateCheckUseCase: NuxOnboardingStateCheckUseCase,
    private val videoPlaybackDurationListener: VideoPlaybackDurationListener,
    private val loggingManager: LoggingManager,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val makeReservationUseCase: MakeReservationUseCase,
    private val pendingBookingDataLoader: PendingBookingDataLoader,
    private val tickerHandler: TickerHandler,
    val studentBalanceManager: StudentBalanceManager,
    val getUpcomingLessonsUiStateUseCase: GetUpcomingLessonsUiStateUseCase,
    val getJoinableFirstLessonDataLoader: GetJoinableFirstLessonDataLoader,
    private val happeningNowTitleProvider: HappeningNowTitleProvider,
    val lessonPlanRepository: LessonPlanRepository,
    private val featuredBadgesUseCase: FeaturedBadgesUseCase,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
    private val getTutorScheduleGroupByDayUseCase: GetTutorScheduleGroupByDayUseCase,
    private val proficiencyMapper: ProficiencyMapper,
    private val serverEnvironment: ServerEnvironment,
    private val googleTranslationRepository: GoogleTranslationRepository,
) : ViewModel() {

    // The regex is compiled once for the class, not once per instance. The ^ and $ anchors require
    // the whole string to match, so a 25-character hex string or one with a space fails. 24 hex
    // digits hold 12 bytes.
    private companion object {
        // Matches a 24-character hexadecimal object id.
        val OBJECT_ID_REGEX = Regex("^[0-9a-fA-F]{24}$")

        /**
         * Code that references this constant still compiles but gets a deprecation warning. The
         * message says the column count is now chosen on the UI side.
         */
        @Deprecated(
            "Now we can adjust this dynamically based on screen size on UI side.",
        )
        const val V3_SCHEDULE_COLUMNS_PER_PAGE = 3
    }

    // This is assigned from outside the class. Reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var translatableSectionMapper: TranslatableSectionMapper

    // This can complete only once. Callers that await it suspend until the id is set, and any
    // later complete call returns false and leaves the first value in place.
    val resolvedTutorIdDeferred: CompletableDeferred<String> = CompletableDeferred()

    // This throws UninitializedPropertyAccessException if read before it is assigned. The same
    // applies to queryDays and queryAvailabilities.
    private lateinit var _timeRange: List<Long>

    // StateFlow skips a value equal to the current one, so setting false again while already false
    // emits nothing to collectors.
    private val showTestimonials: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _expandedFieldUiState: MutableStateFlow<ExpandedFieldUiState> =
        MutableStateFlow(ExpandedFieldUiState())
    private val _learningTeamState: MutableStateFlow<LearningTeamState> =
        MutableStateFlow(LearningTeamState())
    // Internal gives every class in this module write access to this flow, not just read access.
    internal val _bottomBarUiState: MutableStateFlow<BottomBarUiState> =
        MutableStateFlow(BottomBarUiState())
    internal val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    private lateinit var queryDays: Set<Instant>
    private lateinit var queryAvailabilities: List<TimeRange>

    // Volatile makes each write visible to other threads without a lock, but a read followed by a
    // write is still not atomic, so two threads may both resolve the id and both store it.
    @Volatile
    private var resolvedTutorIdCache: String? = null
    private var currentVideoUrl: String? = null
    // An ExoPlayer keeps its codec and playback resources until release() is called. Before this
    // reference is replaced or set to null, the old player is released.
    private var exoPlayer: ExoPlayer? = null
    private var saveJob: Job? = null

    private val initialize by lazy { }
}
