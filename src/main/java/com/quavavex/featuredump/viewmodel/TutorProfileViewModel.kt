/*
 * Builds and drives the state of a tutor profile screen. On creation it reads the tutor id from
 * saved state and, if one is present, starts four concurrent loads: tutor name and avatar, profile
 * details, favorite flag and learning team membership. Each load merges its own fields into a
 * single TutorProfileUiState flow. The screen sends TutorProfileEvent values to onEvent, and
 * Started and Stopped start and cancel a status poll whose latest result also gates practice.
 * One-off prompts go out through a buffered effect channel, while navigation goes straight to the
 * router.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.data.core.Result
import com.quavavex.data.core.getOrNull
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.data.tutor.FavoriteTutorRepository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.data.tutorprofile.getProfileVideoURL
import com.quavavex.data.tutorstatus.TutorStatusRepository
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.learningteam.UpdateLearningTeamTutorUseCase
import com.quavavex.domain.ondemand.GetTutorBusySoonOutcome
import com.quavavex.domain.ondemand.GetTutorBusySoonUseCase
import com.quavavex.domain.rebooking.ShowTestimonialDataLoader
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.domain.user.CanReserveUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.FeaturedBadgesUseCase
import com.quavavex.featuredump.navigation.routers.TutorProfileRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.LocaleProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.common.R
import com.quavavex.legacycommon.model.TutorStatus
import com.quavavex.service.tutorprofile.TutorProfile

/**
 * Only the first spoken language coded "en" is looked at; with no such entry, or no mapped
 * dialect, the result is the default flag.
 */
@get:DrawableRes
val TutorProfile.flagImgRes: Int
  get() {

    val flagRes = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let {
          // A specific dialect wins, but an unmapped one still falls back to the broad dialect:
          // dialectSpecific "uk_scotland" gives the Scotland flag, while an unlisted
          // dialectSpecific with dialect "uk" gives the UK flag.
          it.dialectSpecific?.let { englishDialectCodeToFlag[it] } ?:
          it.dialect?.let { englishDialectCodeToFlag[it] }
        }

    return flagRes ?: R.drawable.ic_flag_un
  }

/**
 * Uses the same lookup as flagImgRes against the accent map, with the generic accent string as the
 * default.
 */
@get:StringRes
val TutorProfile.accentStringRes: Int
  get() {
    val accentRes = spokenLanguages
        ?.firstOrNull { it.language == "en" }
        ?.let {
          it.dialectSpecific?.let { englishDialectCodeToAccent[it] } ?:
          it.dialect?.let { englishDialectCodeToAccent[it] }
        }

    return accentRes ?: R.string.other_accent
  }

/**
 * Returns null when either count is missing or when there are fewer than 50 reviews, so zero
 * reviews never reach the division.
 */
fun computePercentPositiveReviews(numPositiveReviews: Int?, numReviews: Int?): Int? {

  val positives = numPositiveReviews ?: return null
  val reviews = numReviews ?: return null
  // Otherwise the percentage is truncated, not rounded: 59 positives out of 60 reviews gives
  // 98.33, which becomes 98, and 45 out of 60 gives 75.
  return if (reviews < 50) {
    null
  } else {
    (100.0 * (positives / reviews.toDouble())).toInt()
  }
}

/**
 * One-to-one mapping from the legacy platform enum to the service enum; the when is exhaustive, so
 * a new legacy value will not compile until it is mapped here.
 */
fun com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.toModern(): TutorProfile.TutorPlatform =
  when (this) {
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.ADULTS -> TutorProfile.TutorPlatform.ADULTS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.KIDS -> TutorProfile.TutorPlatform.KIDS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.IELTS -> TutorProfile.TutorPlatform.IELTS
    com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.UNKNOWN -> TutorProfile.TutorPlatform.UNKNOWN
  }

/**
 * Feeds the busy-soon use case, which takes the legacy model; a missing isBusy becomes false, and
 * missing busy or wait times become 0.
 */
fun com.quavavex.service.tutorstatus.TutorStatus.toLegacy(): TutorStatus =
  TutorStatus(
    id,
    tutorId,
    isOnline,
    isBusy ?: false,
    busyTime ?: 0f,
    waitTime ?: 0f,
    snippet?.let {
      com.quavavex.legacycommon.model.TutorStatusSnippet(
        it.type,
        it.text
      )
    })

/**
 * Keys are broad dialects and their specific variants; any code not listed here falls through to
 * the default flag in flagImgRes.
 */
private val englishDialectCodeToFlag = mapOf(
    "australianewzealand" to R.drawable.ic_flag_australia,
    "australianewzealand_aus" to R.drawable.ic_flag_australia,
    "australianewzealand_nz" to R.drawable.ic_flag_nz,
    "uk" to R.drawable.ic_flag_uk,
    "uk_ireland" to R.drawable.ic_flag_ireland,
    "uk_other" to R.drawable.ic_flag_uk,
    "uk_rp" to R.drawable.ic_flag_uk,
    "uk_scotland" to R.drawable.ic_flag_scotland,
    "uk_southafrica" to R.drawable.ic_flag_south_africa,
    "uscanada" to R.drawable.ic_flag_usa,
    "uscanada_canada" to R.drawable.ic_flag_canada,
    "uscanada_other" to R.drawable.ic_flag_usa,
    "uscanada_southern" to R.drawable.ic_flag_usa,
    "uscanada_usa" to R.drawable.ic_flag_usa,
    "other" to R.drawable.ic_flag_un)

/**
 * Uses the same keys as the flag map; an unlisted code falls through to the generic accent string.
 */
private val englishDialectCodeToAccent = mapOf(
    "australianewzealand" to R.string.australianewzealand_accent,
    "australianewzealand_aus" to R.string.australianewzealand_aus_accent,
    "australianewzealand_nz" to R.string.australianewzealand_nz_accent,
    "uk" to R.string.uk_accent,
    "uk_ireland" to R.string.uk_ireland_accent,
    "uk_other" to R.string.uk_other_accent,
    "uk_rp" to R.string.uk_rp_accent,
    "uk_scotland" to R.string.uk_scotland_accent,
    "uk_southafrica" to R.string.uk_southafrica_accent,
    "uscanada" to R.string.uscanada_accent,
    "uscanada_canada" to R.string.uscanada_canada_accent,
    "uscanada_other" to R.string.uscanada_other_accent,
    "uscanada_southern" to R.string.uscanada_southern_accent,
    "uscanada_usa" to R.string.uscanada_usa_accent,
    "other" to R.string.other_accent)

/**
 * A tutor's profile: who they are, their intro video, CV and reviews; saving them as a favorite
 * or to the learning team; messaging, scheduling with them, or starting a lesson now. The tutor
 * comes from the "tutorId" argument. While the screen is started, the tutor's online status is
 * polled.
 */
class TutorProfileViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val router: TutorProfileRouter,
    private val userSessionManager: UserSessionManager,
    private val environment: Environment,
    private val studentBalanceManager: StudentBalanceManager,
    private val getTutorBusySoonUseCase: GetTutorBusySoonUseCase,
    private val canReserveUseCase: CanReserveUseCase,
    private val tutorProfileRepository: TutorProfileRepository,
    private val featuredBadgesUseCase: FeaturedBadgesUseCase,
    savedStateHandle: SavedStateHandle,
    private val loggingManager: LoggingManager,
    private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
    private val updateLearningTeamTutorUseCase: UpdateLearningTeamTutorUseCase,
    private val showTestimonialDataLoader: ShowTestimonialDataLoader,
    private val userRepository: UserRepository,
    private val localeProvider: LocaleProvider,
    private val tutorPlatformProvider: TutorPlatformProvider,
    private val applicationScope: CoroutineScope,
    private val imageUrlProvider: ImageUrlProvider,
    private val serverEnvironment: ServerEnvironment,
    private val modernTutorStatusRepository: TutorStatusRepository,
    private val modernFavoriteTutorRepository: FavoriteTutorRepository,
    private val googleTranslationRepository: GoogleTranslationRepository,
    private val modernTutorRepository: TutorRepository,
) : ViewModel() {

    // A missing argument becomes an empty id, which skips every load in init and also prevents
    // status polling from starting.
    val tutorId: String = savedStateHandle.get<String>(ARG_TUTOR_ID).orEmpty()

    private val _uiState = MutableStateFlow(TutorProfileUiState(tutorId = tutorId))
    val uiState: StateFlow<TutorProfileUiState> = _uiState.asStateFlow()

    // Sends only suspend once the buffer is full, and receiveAsFlow hands each effect to a single
    // collector exactly once, so prompts are not replayed after a configuration change.
    private val _effect = Channel<TutorProfileEffect>(Channel.BUFFERED)
    val effect: Flow<TutorProfileEffect> = _effect.receiveAsFlow()

    private var statusJob: Job? = null
    // Written by every poll round and read by practice; it stays null until the first poll
    // returns, in which case practice skips the busy-soon check.
    private var lastStatus: com.quavavex.service.tutorstatus.TutorStatus? = null

    init {
        if (tutorId.isNotEmpty()) load()
    }

    // The four child coroutines run concurrently and each writes through update, so they can
    // finish in any order without overwriting each other's fields.
    private fun load() {
        viewModelScope.launch {
            launch { loadTutor() }
            launch { loadProfile() }
            launch { loadFavorite() }
            launch { loadLearningTeam() }
        }
    }

    private suspend fun loadTutor() {
        // A failed request or a map without this id leaves the name and avatar at their defaults.
        val tutor = runCatching { Webservice.fetchTutorsByIds(listOf(tutorId)).await()[tutorId] }
            .onFailure { Timber.i(it, "couldn't fetch the tutor") }
            .getOrNull() ?: return
        _uiState.update {
            it.copy(
                displayName = tutor.displayName,
                avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
            )
        }
    }

    private suspend fun loadProfile() {
        // Only the first emission of the repository flow is used. A successful result with no
        // profile just ends loading, and any non-Success result sets callFailed.
        when (val result = tutorProfileRepository.forTutor(tutorId, tutorPlatformProvider.provide()).first()) {
            is Result.Success -> {
                val profile = result.data
                _uiState.update { state ->
                    if (profile == null) {
                        state.copy(isLoading = false)
                    } else {
                        // The rating map is keyed by language, and only the English entry feeds
                        // the positive-review percentage.
                        val rating = profile.rating?.get("en")
                        state.copy(
                            isLoading = false,
                            callFailed = false,
                            flagRes = profile.flagImgRes,
                            accentRes = profile.accentStringRes,
                            from = profile.from,
                            introBlurb = profile.introBlurb,
                            aboutMe = profile.aboutMe,
                            teachingStyle = profile.teachingStyle,
                            introVideoUrl = profile.getProfileVideoURL(serverEnvironment.serverUrl),
                            cvFields = profile.localizedEducation.map {
                                // Education entries come before work experience in cvFields; null
                                // titles and descriptions become empty strings, and null tags are
                                // dropped.
                                CvFieldUiState(it.title.orEmpty(), it.tags.orEmpty().filterNotNull(), it.description.orEmpty())
                            } + profile.localizedWorkExperience.map {
                                CvFieldUiState(it.title.orEmpty(), it.tags.orEmpty().filterNotNull(), it.description.orEmpty())
                            },
                            interests = profile.interests.orEmpty(),
                            percentPositiveReviews = computePercentPositiveReviews(rating?.numPositiveReviews, rating?.numReviews),
                        )
                    }
                }
            }
            else -> _uiState.update { it.copy(isLoading = false, callFailed = true) }
        }
    }

    private suspend fun loadFavorite() {
        // If the favorites list cannot be read, isFavorite keeps whatever value the state already
        // holds.
        val favorites = getFavoriteTutorsUseCase().first().getOrNull() ?: return
        _uiState.update { it.copy(isFavorite = tutorId in favorites) }
    }

    private suspend fun loadLearningTeam() {
        val team = getLearningTeamDataLoader.load(Unit, false).first().getOrNull() ?: return
        // This stays null when the tutor is not on the team, and removal later relies on this
        // stored id.
        _uiState.update { state -> state.copy(learningTeamId = team.firstOrNull { it.tutorId == tutorId }?.learningTeamId) }
    }

    // The first request runs immediately, then again every STATUS_POLL_MILLIS until the job is
    // cancelled. A missing status turns both isOnline and isBusy to false.
    private fun startStatusPolling() {
        // Guards against a second loop when Started arrives twice; after Stopped cancels the job,
        // isActive is false, so a later Started starts a fresh loop.
        if (statusJob?.isActive == true || tutorId.isEmpty()) return
        statusJob = viewModelScope.launch {
            while (isActive) {
                val status = modernTutorStatusRepository.forTutors(listOf(tutorId)).first().getOrNull()?.firstOrNull()
                lastStatus = status
                _uiState.update { it.copy(isOnline = status?.isOnline == true, isBusy = status?.isBusy == true) }
                delay(STATUS_POLL_MILLIS)
            }
        }
    }

    fun onEvent(event: TutorProfileEvent) {
        when (event) {
            TutorProfileEvent.Started -> startStatusPolling()
            // Cancellation takes effect at the delay or at the isActive check, so a request
            // already in flight may still update the state once.
            TutorProfileEvent.Stopped -> statusJob?.cancel()
            // Message, testimonial, buy-minutes and curriculum clicks only navigate; they never
            // touch the UI state.
            TutorProfileEvent.MessageClicked -> router.onMessageClicked(tutorId)
            is TutorProfileEvent.FavoriteClicked -> setFavorite(event.isFavorite)
            is TutorProfileEvent.ExpandTestimonial -> router.onExpandTestimonial()
            is TutorProfileEvent.ExpandCvField -> viewModelScope.launch {
                val field = event.cvField
                _effect.send(TutorProfileEffect.ShowCvField(CvFieldUiState(field.title, field.tags, field.description)))
            }
            TutorProfileEvent.MinimizeProfileField -> viewModelScope.launch { _effect.send(TutorProfileEffect.CloseCvField) }
            // Reserve and Schedule share the same reservation check and the same destination.
            TutorProfileEvent.ReserveButtonClicked, TutorProfileEvent.ScheduleClicked -> schedule()
            TutorProfileEvent.PracticeClicked -> practice()
            is TutorProfileEvent.CurriculumClicked -> {
                // Curriculum and enrollment are passed to the router as JSON strings made with the
                // client's Gson; a null enrollment or curriculum stays null and is not serialized
                // as "null".
                val gson = QuavavexClient.getGsonWithBindings()
                router.onCurriculumClicked(
                    gson.toJson(event.selectedCurriculum),
                    event.selectedEnrollment?.let { gson.toJson(it) },
                    event.enrolledCurriculum?.let { gson.toJson(it) },
                )
            }
            is TutorProfileEvent.LearningTeamClicked -> setInLearningTeam(event.checked, event.learningTeamId)
            TutorProfileEvent.BuyMinutesClicked -> router.onBuyMinutesClicked()
        }
    }

    /** Opens the fullscreen player on the intro video. */
    fun onFullscreenVideoClicked() {
        uiState.value.introVideoUrl?.let(router.onFullscreenVideoClicked)
    }

    // Updates the state optimistically before the request. The call runs in applicationScope on
    // the IO dispatcher, so it completes even if this ViewModel is cleared first.
    private fun setFavorite(isFavorite: Boolean) {
        _uiState.update { it.copy(isFavorite = isFavorite) }
        applicationScope.launch(dispatcherProvider.io()) {
            runCatching { Webservice.Favorite.update(tutorId, isFavorite).await() }
                .onSuccess { userSessionManager.displayUser?.userId?.let(modernFavoriteTutorRepository::refreshForStudent) }
                .onFailure {
                    Timber.i(it, "couldn't update the favorite")
                    // Reverts to the opposite of the requested value rather than to a saved
                    // previous value.
                    _uiState.update { state -> state.copy(isFavorite = !isFavorite) }
                }
        }
    }

    // Adding stores the new team's id only on success. Removing clears the id only when the result
    // is Success.
    private fun setInLearningTeam(checked: Boolean, learningTeamId: String?) {
        viewModelScope.launch {
            if (checked) {
                updateLearningTeamTutorUseCase.addToLearningTeam(tutorId).first().getOrNull()?.let { team ->
                    _uiState.update { it.copy(learningTeamId = team.id) }
                }
            } else {
                // With no id from either the event or the state, the whole launch returns early,
                // which also skips the refresh below.
                val id = learningTeamId ?: uiState.value.learningTeamId ?: return@launch
                if (updateLearningTeamTutorUseCase.removeFromLearningTeam(id) is Result.Success) {
                    _uiState.update { it.copy(learningTeamId = null) }
                }
            }
            // Also runs after a failed add, so the shared learning team data is reloaded whenever
            // an add was attempted or a removal had an id.
            getLearningTeamDataLoader.refresh()
        }
    }

    private fun schedule() {
        viewModelScope.launch {
            // A student who cannot reserve sees the subscribe modal instead of the schedule
            // screen.
            if (canReserveUseCase()) {
                router.onScheduleClicked(tutorId)
            } else {
                _effect.send(TutorProfileEffect.SubscribeModal)
            }
        }
    }

    /**
     * A lesson right now: needs minutes; a tutor who gets busy before the shortest lesson could end
     * asks first.
     */
    private fun practice() {
        viewModelScope.launch {
            // A failed balance read counts as zero minutes, so the student sees the no-minutes
            // modal.
            val minutes = studentBalanceManager.getCurrentBalance().getOrNull()?.allMinutes ?: 0
            if (minutes <= 0) {
                _effect.send(TutorProfileEffect.NoMinutesModal)
                return@launch
            }
            // With no polled status yet, outcome is null and the flow goes straight to practice;
            // the use case itself runs on the IO dispatcher.
            val outcome = lastStatus?.let { withContext(dispatcherProvider.io()) { getTutorBusySoonUseCase.execute(it.toLegacy()) } }
            if (outcome is GetTutorBusySoonOutcome.BusySoon) {
                // The alert carries the busy time and a callback that navigates to practice if the
                // student chooses to continue.
                _effect.send(TutorProfileEffect.TutorBusySoonAlert(outcome.busyTime) { router.onPracticeClicked(tutorId) })
            } else {
                router.onPracticeClicked(tutorId)
            }
        }
    }

    companion object {
        const val ARG_TUTOR_ID = "tutorId"
        /**
         * 30_000 ms is 30 seconds between status requests while the screen is started.
         */
        private const val STATUS_POLL_MILLIS = 30_000L
    }
}
