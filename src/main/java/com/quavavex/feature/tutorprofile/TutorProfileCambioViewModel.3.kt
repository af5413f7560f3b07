package com.quavavex.feature.tutorprofile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.domain.paidtrial.NuxOnboardingStateCheckUseCase
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.AppInfoProvider
import com.quavavex.utils.ResourceManager
import com.quavavex.videoplayback.VideoPlaybackDurationListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TutorProfileCambioViewModel @Inject constructor(
    internal val resourceManager: ResourceManager,
    private val environment: Environment,
    internal val tutorProfileCambioRouter: TutorProfileCambioRouter,
    private val savedStateHandle: SavedStateHandle,
    private val moshi: Moshi,
    private val appInfoProvider: AppInfoProvider,
    private val applicationScope: CoroutineScope,
    @ApplicationContext private val context: Context,
    private val nuxOnboardingStateCheckUseCase: NuxOnboardingStateCheckUseCase,
    private val videoPlaybackDurationListener: VideoPlaybackDurationListener,
    private val loggingManager: LoggingManager,
    translatableSectionMapperFactory: TranslatableSectionMapper.Factory,
) : ViewModel() {

    private var _timeRange: List<Long>? = null

    private var queryDays: Set<Instant>? = null

    // Set once the tutor profile has been resolved; falls back to the raw navigation argument
    @Volatile
    private var resolvedTutorIdCache: String? = null

    private val rawTutorIdentifier: String
        get() = TutorProfileCambioFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorId

    internal val tutorId: String
        get() = resolvedTutorIdCache ?: rawTutorIdentifier

    private val _expandedFieldUiState = MutableStateFlow<ExpandedFieldUiState?>(null)
    val expandedFieldUiState: StateFlow<ExpandedFieldUiState?>
        get() = _expandedFieldUiState

    private val _learningTeamState = MutableStateFlow<LearningTeamState?>(null)
    val learningTeamState: StateFlow<LearningTeamState?>
        get() = _learningTeamState

    internal val isLive: Boolean
        get() {
        // True only on the Classic platform.
        return environment.platform is Platform.Classic
    }

    internal val _bottomBarUiState = MutableStateFlow(BottomBarUiState())
    val bottomBarUiState: StateFlow<BottomBarUiState>
        get() = _bottomBarUiState

    internal val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState(
            onBackClicked = {
                _expandedFieldUiState.value = null
                tutorProfileCambioRouter.onBackClicked()
            },
            onBuyMinutesClicked = {
                tutorProfileCambioRouter.onBuyMinutesClicked()
            },
            purchaseCount = 0
        ))

    internal fun onTriggerShown() {
        // Clears the trigger so it is handled only once.
        _uiState.update { it.copy(trigger = null) }
    }

    val uiState: StateFlow<UiState>
        get() = _uiState

    /**
     * Lazy, so the load starts on first access only; later accesses return the same Job instead of
     * starting a second load.
     */
    val initialize: Job by lazy {
        viewModelScope.launch {
            // Reads the raw argument because resolvedTutorIdCache is not set yet at this point.
            val tutorId = rawTutorIdentifier
            val localProfile = fetchTutorProfileLocal(tutorId)
            // Only a cached profile whose tutor is ACTIVE is used; a missing or inactive one falls
            // through to the direct lookup.
            if (localProfile != null && localProfile.tutor?.status == TutorStatus.ACTIVE) {
                // Normal path: cache the resolved tutor ID
                resolvedTutorIdCache = localProfile.tutor?.id
                fetchTutorAvailabilityFromQueryParams()
                partiallyPrepareData(localProfile, null)
                launch {
                    fetchStudentMinutes()
                }
            } else {
                // Fallback: load the tutor directly
                try {
                    val tutorModel = getTutorByIdRepository(tutorId).getOrNull()
                        ?: throw IllegalStateException("Tutor not found")
                    // No profile model here, so partiallyPrepareData prepares no video on this
                    // path.
                    partiallyPrepareData(null, tutorModel)
                    launch {
                        fetchStudentMinutes()
                    }
                } catch (error: IllegalStateException) {
                    _uiState.update { it.copy(isProfileLoadErrorVisible = true) }
                } catch (error: Exception) {
                    _uiState.update { it.copy(isProfileLoadErrorVisible = true) }
                }
            }
        }
    }

    private fun partiallyPrepareData(
        tutorProfileModel: TutorProfileModel?,
        tutorModel: TutorModel?,
    ) {
        val tutor = tutorProfileModel?.tutor ?: tutorModel
        if (tutor == null) {
            _uiState.update { it.copy(isProfileLoadErrorVisible = true) }
        } else {
            tutor.let {
                val tutorApp = TutorApp.fromString(
                    TutorProfileCambioFragmentArgs.fromSavedStateHandle(savedStateHandle).tutorApp
                )
                // Any app other than STANDARD hides the trial button; nothing here sets it back to
                // visible.
                if (tutorApp != TutorApp.STANDARD) {
                    _uiState.update { it.copy(shouldHideRequestTrialButton = true) }
                }
                _uiState.update { it.copy(tutor = tutor) }
                if (tutorProfileModel != null) {
                    prepareVideo(
                        uriString = tutorProfileModel.videoUrl,
                        contentType = tutorProfileModel.videoContentType
                    )
                }
            }
        }
    }

    fun initQueryAvailabilities(
        days: String?,
        timeRange: String?,
        duration: String?
    ) {
        // Both values are required; if either is null the previously parsed values are kept
        // unchanged.
        if (days == null || timeRange == null) return

        // Moshi's fromJson returns null for a JSON null and throws on malformed input.
        queryDays = moshi.adapter<Set<Instant>>(Types.newParameterizedType(Set::class.java,
            Instant::class.java))
            .fromJson(days)

        // Generic type arguments must be boxed, so the object type of Long is used here rather
        // than the primitive.
        _timeRange = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java,
            Long::class.javaObjectType))
            .fromJson(timeRange)
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is already cancelled by the time onCleared runs, so the deregistration is
        // launched in the longer-lived application scope to let it complete.
        applicationScope.launch {
            loggingManager.deregisterAdditionalInformationDataSource("Tutor")
        }
    }

    var exoPlayer: ExoPlayer? = null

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

        val player = ExoPlayer.Builder(context).build()
        player.addListener(listener)
        player.addListener(videoPlaybackDurationListener)

        exoPlayer = player
    }

    fun pauseVideoPlayer() {
        exoPlayer?.pause()
    }

    /**
     * Also forgets the loaded URL so prepareVideo does not skip a player created later.
     */
    fun releasePlayer() {
        exoPlayer?.release()
        exoPlayer = null
        currentVideoUrl = null
    }

    fun videoErrorShown() {
        _uiState.update { it.copy(videoError = null) }
    }

    fun profileLoadErrorShown() {
        // Clears the flag before leaving so the error is not shown again.
        _uiState.update { it.copy(isProfileLoadErrorVisible = null) }
        tutorProfileCambioRouter.goToDashboard()
    }

    fun onPurchaseMade(purchaseId: String) {
        viewModelScope.launch {
            // Only these two onboarding states navigate; every other state leaves the user on this
            // screen.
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

    private var currentVideoUrl: String? = null

    private fun prepareVideo(
        uriString: String,
        contentType: String? = null,
    ) {
        // Skips reloading only when the same URL is already loaded into a live player;
        // releasePlayer clears currentVideoUrl, so after a release the next call always reloads.
        if (currentVideoUrl == uriString && (exoPlayer?.mediaItemCount ?: 0) > 0) return
        currentVideoUrl = uriString
        val mediaItem = MediaItem.Builder().setUri(uriString).build()

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(appInfoProvider.provideUserAgent())

        // Only this exact content type is played as HLS; null or any other value is treated as a
        // progressive file.
        val mediaSource = if (contentType == "application/x-mpegURL") {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        }

        exoPlayer?.setMediaSource(mediaSource)
        // Set before prepare so playback starts as soon as enough is buffered.
        exoPlayer?.playWhenReady = true
        exoPlayer?.prepare()
    }

}
