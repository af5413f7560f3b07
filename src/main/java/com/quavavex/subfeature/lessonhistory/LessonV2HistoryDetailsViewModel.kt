/*
 * Builds the screen state for a past lesson's video, info, messages, slides and transcript pages,
 * all exposed through one StateFlow. The init block starts a separate collector for each page
 * source, and each collector merges only its own slice into _uiState through update.
 * loadLessonDetails combines the user, the lesson details, corrective feedback, local translation
 * and report state, tutor feedback, stats and the transcript flag into the video and info page
 * state. Tutor feedback ratings live in a local StateFlow owned by handleTutorStudentFeedback, and
 * any changed reactions are written only when the ViewModel is cleared. Correction reports and
 * translations are held in local StateFlows that feed the details combine, so toggling one
 * rebuilds the correction cards.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.common.R as TranslationsR
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.tutorstudentfeedback.AiTutorStudentFeedbackForStudentDataLoader
import com.quavavex.domain.lesson.TutorStudentFeedbackForStudentDataLoader
import com.quavavex.domain.translate.TranslatableText
import com.quavavex.domain.translate.TranslateAction
import com.quavavex.domain.translate.TranslateState
import com.quavavex.domain.tutor.UpdateFavoriteTutorUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.service.tutorstudentfeedback.FeedbackReaction
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback
import com.quavavex.service.userlessonstats.UserLessonStats
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Duration
import java.time.Instant

/**
 * savedStateHandle is not stored as a field; it is read once, only to get the lesson id.
 */
class LessonV2HistoryDetailsViewModel @Inject constructor(
    private val getLessonV2DetailsUseCase: GetLessonV2DetailsUseCase,
    private val getTextChatHistoryUseCase: GetTextChatHistoryUseCase,
    private val getLessonModulesUseCase: GetLessonModulesUseCase,
    private val resource: LessonV2HistoryResource,
    private val router: LessonV2HistoryDetailsRouter,
    private val transcriptPageSubViewModel: TranscriptPageSubViewModel,
    private val dispatcherProvider: DispatcherProvider,
    private val translateAction: TranslateAction,
    private val userSessionManager: UserSessionManager,
    private val updateFavoriteTutorUseCase: UpdateFavoriteTutorUseCase,
    private val updateFeedbackReactionsAction: UpdateFeedbackReactionsAction,
    private val correctFeedbackDomainModelDataLoader: CorrectiveFeedbackDomainModelDataLoader,
    private val transcriptBasedFeatureEnabledUseCase: TranscriptBasedFeatureEnabledUseCase,
    private val applicationScope: CoroutineScope,
    private val resourceManager: ResourceManager,
    private val reportCorrectionAction: ReportCorrectionAction,
    private val translateCorrectionAction: TranslateCorrectionAction,
    private val tutorStudentFeedbackDataLoader: TutorStudentFeedbackForStudentDataLoader,
    private val getUserLessonStatsDataLoader: GetUserLessonStatsDataLoader,
    private val aiTutorStudentFeedbackForStudentDataLoader: AiTutorStudentFeedbackForStudentDataLoader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        const val LANGUAGE_EN = "en"
    }

    // Handle of the running details collector, cancelled before a new one starts so that two
    // combines never write the page at the same time.
    private var lessonDetailsJob: Job? = null
    // Collector started by processInfoPageData for the current feedback; it is replaced whenever
    // tutorStudentFeedbackHandlerKey changes.
    private var tutorStudentFeedbackHandler: Job? = null
    // The tier flag and feedback that the running handler was started with, compared by equality
    // to decide whether a restart is needed.
    private var tutorStudentFeedbackHandlerKey: Pair<Boolean, TutorStudentFeedback?>? = null
    // Deferred write of changed reactions, rebuilt on every feedback emission and invoked once
    // from onCleared; null when there is no feedback to compare.
    private var tutorStudentFeedbackUpdateAction: (() -> Unit)? = null
    // Starts with the page and messages loading; isLoading becomes false only after
    // processInfoPageData runs for a successful details result.
    private val _uiState = MutableStateFlow(
        LessonV2HistoryDetailsUiState(
            isLoading = true,
            messagesPageUiState = MessagesPageUiState(isLoading = true),
            slidesPageUiState = SlidesPageUiState()
        )
    )
    val uiState = _uiState.asStateFlow()

    // Playback position and playing flag, reported by the video callbacks and passed to the
    // transcript sub-ViewModel as inputs.
    private val currentPosition = MutableStateFlow<Duration>(Duration.ZERO)
    private val videoIsPlaying = MutableStateFlow(false)

    // Read once at construction; every loader below is keyed by this id.
    private val lessonV2Id = LessonV2HistoryDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).lessonId

    // Translation status per correction id; because it is a details combine input, each change
    // rebuilds the correction cards.
    private val correctionTranslationById = MutableStateFlow<Map<String, FeedbackTranslationStatus>>(emptyMap())
    // Ids of corrections the student has reported; seeded from the first corrective feedback
    // result in init and then toggled locally by reportCorrection.
    private val reportedCorrections = MutableStateFlow<Set<String>>(setOf())

    // Shared eagerly with a replay of 1, so isEnabled runs once when the ViewModel is created and
    // every later collector receives the cached answer.
    private val transcriptBasedFeatureIsEnabled = flow {
        emit(transcriptBasedFeatureEnabledUseCase.isEnabled(lessonV2Id))
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // When the feature is off this emits Success(null), which both the seeding in init and the
    // combine treat as having no corrections.
    private val correctiveFeedbackFlow = transcriptBasedFeatureIsEnabled.flatMapLatest { isEnabled ->
        if (isEnabled) {
            correctFeedbackDomainModelDataLoader.load(lessonV2Id, false)
        } else {
            flowOf(Result.Success(null))
        }
    }

    init {
        viewModelScope.launch {
            // Only the first emission seeds the set, so later loads do not overwrite local
            // toggles; a non-success result or null data leaves it empty. Example: corrections a
            // (reported true), b (false) and c (null) give {a}.
            val result = correctiveFeedbackFlow.first()
            if (result is Result.Success) {
                result.data?.correctiveFeedbackCorrections?.filter {
                    it.reported ?: false
                }?.map {
                    it.id
                }?.toSet()?.let { reportedCorrections.value = it }
            }
        }

        // reportedCorrections is one of the combine's inputs, so a seed that arrives after the
        // first render re-runs the page build.
        loadLessonDetails()

        viewModelScope.launch {
            // videoSeekTo is passed so that message entries can move the video. A non-success
            // result is skipped, so the previous messages state stays in place, which is isLoading
            // true until the first success.
            getTextChatHistoryUseCase.invoke(lessonV2Id, ::videoSeekTo)
                .collectLatest { result ->
                    val messagesPageUiState = (result as? Result.Success)?.data ?: return@collectLatest
                    _uiState.update { it.copy(messagesPageUiState = messagesPageUiState) }
                }
        }

        viewModelScope.launch {
            getLessonModulesUseCase.invoke(lessonV2Id)
                .map {
                    // A failed load falls back to a default-constructed GetLessonModulesOutcome
                    // and does not keep the earlier modules.
                    when (it) {
                        is Result.Success -> it.data
                        else -> GetLessonModulesOutcome()
                    }
                }
                .collectLatest { state ->
                    val slidesUiState = uiState.value.slidesPageUiState
                    // Only the two module lists are replaced; the other slides fields come from
                    // the state read just before this update.
                    _uiState.update {
                        it.copy(slidesPageUiState = slidesUiState.copy(preLessonModules = state.preLessonModules, lessonModules = state.lessonModules))
                    }
                }
        }
        viewModelScope.launch {
            // Launched in its own coroutine because it suspends on the feature check.
            initializeTranscriptPageSubViewModel()
        }
    }

    private fun loadLessonDetails() {
        // In the shown code this is only called from init, so the cancel does nothing on the first
        // run.
        lessonDetailsJob?.cancel()
        // The stats and tutor feedback loaders run only when the transcript feature is on;
        // otherwise they emit an empty successful list so that input still produces a value.
        // flowOn moves the combine and processInfoPageData onto the default dispatcher, while
        // launchIn only collects.
        lessonDetailsJob = combine(
            userSessionManager.displayUserFlow,
            getLessonV2DetailsUseCase.invoke(lessonV2Id, CacheOption.USE_CACHE),
            correctiveFeedbackFlow,
            correctionTranslationById,
            reportedCorrections,
            transcriptBasedFeatureIsEnabled.flatMapLatest {
                if (it) {
                    tutorStudentFeedbackDataLoader.load(setOf(lessonV2Id), false)
                } else {
                    flowOf(Result.Success(emptyList()))
                }
            },
            transcriptBasedFeatureIsEnabled.flatMapLatest {
                if (it) {
                    getUserLessonStatsDataLoader.load(lessonV2Id, false)
                } else {
                    flowOf(Result.Success(emptyList()))
                }
            },
            transcriptBasedFeatureIsEnabled,
            aiTutorStudentFeedbackForStudentDataLoader.load(setOf(lessonV2Id), false)
        ) { user, result, correctiveFeedback, correctionTranslations, reportedCorrections, tutorStudentFeedback, userLessonStats, transcriptIsEnabled, aiTutorStudentFeedback ->

            val aiFeedback = (aiTutorStudentFeedback as? Result.Success)?.data?.firstOrNull()
            // Each auxiliary source falls back to null on a non-success result, so only a details
            // failure stops the page. The loaders are asked for one lesson id, so the first list
            // element is that lesson's entry.
            val correctiveFeedbackResult = (correctiveFeedback as? Result.Success)?.data
            val tutorStudentFeedback = (tutorStudentFeedback as? Result.Success)?.data?.firstOrNull()
            val userLessonStats = (userLessonStats as? Result.Success)?.data?.firstOrNull()

            when (result) {
                is Result.Success -> {
                    processInfoPageData(
                        user?.glacierArchived ?: false,
                        user?.hasActivePlan() == true,
                        result.data,
                        correctiveFeedbackResult,
                        correctionTranslations,
                        reportedCorrections,
                        tutorStudentFeedback = tutorStudentFeedback,
                        aiTutorStudentFeedback = aiFeedback,
                        userLessonStats = userLessonStats,
                        transcriptBasedFeatureEnabled = transcriptIsEnabled
                    )
                }

                else -> {
                    // Only errorMessage is set here and isLoading keeps its value, so a failed
                    // first load leaves the page loading while showing an error.
                    emitErrorMessage(resource.errorMessage)
                }
            }
        }.flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    private suspend fun initializeTranscriptPageSubViewModel() {
        // The flag is checked again directly; when it is off the sub-ViewModel is never
        // initialized and transcriptPageUiState keeps its initial value.
        if (!transcriptBasedFeatureEnabledUseCase.isEnabled(lessonV2Id)) return
        // Initialized first, then its state is mirrored into transcriptPageUiState below; it
        // receives the shared position and playing flows plus callbacks into this class.
        transcriptPageSubViewModel.initialize(
            viewModelScope,
            TranscriptPageSubViewModel.Params(
                lessonV2Id,
                currentPosition,
                videoIsPlaying,
                onError = { emitErrorMessage(resource.errorMessage) },
                onVideoSeek = ::videoSeekTo
            )
        )
        transcriptPageSubViewModel.uiState
            .onEach { state -> _uiState.update { it.copy(transcriptPageUiState = state) } }
            .flowOn(dispatcherProvider.default())
            .launchIn(viewModelScope)
    }

    // Has no effect until processInfoPageData has created lessonVideoUiState, because the copy
    // goes through a null-safe call. onSeekDone lets the player clear the request once the seek is
    // done.
    private fun videoSeekTo(value: Duration) {
        _uiState.update {
            it.copy(
                lessonVideoUiState = it.lessonVideoUiState?.copy(
                    timeToSeekTo = value,
                    onSeekDone = ::onVideoSeekDone
                )
            )
        }
    }

    // Resets timeToSeekTo to null so the pending seek request counts as used.
    private fun onVideoSeekDone() {
        _uiState.update {
            it.copy(
                lessonVideoUiState = it.lessonVideoUiState?.copy(
                    timeToSeekTo = null
                )
            )
        }
    }

    private fun emitErrorMessage(message: String) {
        _uiState.update { it.copy(errorMessage = message) }
    }

    // Error messages are one-shot: the failure paths set the field, and the UI clears it here
    // after showing it.
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    private fun onPositionChanged(positionInMillis: Long) {
        // Converts the player's milliseconds to a Duration; for example, 90500 becomes 90.5
        // seconds.
        currentPosition.value = Duration.ofMillis(positionInMillis)
    }

    private fun onIsPlayingChanged(isPlaying: Boolean) {
        videoIsPlaying.value = isPlaying
    }

    // Builds the video and info page from one combine result, then starts or keeps the tutor
    // feedback collector.
    private fun processInfoPageData(
        glacierArchived: Boolean,
        isSubscribeUser: Boolean,
        outcome: GetLessonV2DetailsOutcome,
        correctiveFeedbackDomainModel: CorrectiveFeedbackDomainModel?,
        correctionTranslationById: Map<String, FeedbackTranslationStatus>,
        reportedCorrections: Set<String>,
        tutorStudentFeedback: TutorStudentFeedback?,
        aiTutorStudentFeedback: AiTutorStudentFeedback?,
        userLessonStats: UserLessonStats?,
        transcriptBasedFeatureEnabled: Boolean,
    ) {
        // Built with its callbacks first, then copied with the explanation chosen below.
        var videoUiState = LessonVideoUiState(
            videoMediaSource = outcome.videoMediaSource,
            onPositionChanged = ::onPositionChanged,
            onIsPlayingChanged = ::onIsPlayingChanged
        )
        // Exactly one branch applies, checked from top to bottom. A group lesson without video
        // comes before the archive checks. The archive checks apply whether or not a video source
        // exists. An ongoing lesson is told apart from one that never connected by scheduledEndAt.
        // Example: no video, not a group lesson, not archived and scheduledEndAt ten minutes ahead
        // gives noPlaybackOngoing. With scheduledEndAt null the isAfter check gives null, not
        // true, so it falls through to noPlaybackDidNotConnect.
        val errorMsg: String?
        val loggingTag: LoggingTag?
        when {
            outcome.videoMediaSource == null && outcome.isGroupLesson -> {
                errorMsg = resource.noPlaybackForGroups
                loggingTag = LoggingTags.LESSON_HISTORY_VIEW_VIDEO_GROUP_LESSON
            }

            // glacierArchived comes from the user, not the lesson outcome; the subscription flag
            // only changes which message and tag are used.
            glacierArchived && !isSubscribeUser -> {
                errorMsg = resource.videoNotAvailableForNonSubscribed
                loggingTag = LoggingTags.LESSON_HISTORY_VIEW_VIDEO_GLACIER_ARCHIVED
            }

            glacierArchived && isSubscribeUser -> {
                errorMsg = resource.videoNotAvailable
                loggingTag = LoggingTags.LESSON_HISTORY_VIEW_VIDEO_GLACIER_RESTORE_IN_PROGRESS
            }

            outcome.videoMediaSource == null &&
                outcome.scheduledEndAt?.isAfter(Instant.now()) == true -> {
                errorMsg = resource.noPlaybackOngoing
                loggingTag = LoggingTags.LESSON_HISTORY_VIEW_VIDEO_ONGOING
            }
            outcome.videoMediaSource == null -> {
                errorMsg = resource.noPlaybackDidNotConnect
                loggingTag = LoggingTags.LESSON_HISTORY_VIEW_VIDEO_DELETED
            }
            else -> {
                // A playable video gets no explanation and no impression tag.
                errorMsg = null
                loggingTag = null
            }
        }

        // videoMediaSource is kept even when an explanation is set.
        videoUiState = videoUiState.copy(
            explanationText = errorMsg,
            impressionTag = loggingTag
        )

        // Stats fall back to 0 and favorite falls back to false when missing, and the save-tutor
        // title and icon use the same favorite value. The favorite update runs in viewModelScope
        // with the state the UI passes in.
        val infoPageData = InfoPageUiState(
            tutorAvatarUrl = outcome.tutorAvatarUrl,
            tutorName = outcome.tutorName,
            date = resource.getDateFormattedLong(outcome.scheduledStartAt),
            time = resource.getTimeRangeFormatted(
                outcome.startedAt,
                outcome.doneAt,
                outcome.scheduledStartAt,
                outcome.scheduledEndAt
            ),
            onTutorClicked = {
                router.onTutorClicked.invoke(outcome.tutorId)
            },
            lessonId = outcome.lessonId,
            durationTitle = resource.durationTitle,
            duration = outcome.scheduledDuration ?: Duration.ZERO,
            uniqueWordsTitle = resource.uniqueWordsTitle,
            uniqueWords = userLessonStats?.uniqueWords ?: 0,
            uniqueWordsExplanation = resource.uniqueWordsExplanation,
            wpmTitleShort = resource.wpmTitleShort,
            wpmTitle = resource.wpmTitle,
            wpmExplanation = resource.wpmExplanation,
            wordsPerMinute = userLessonStats?.wordsPerMinute ?: 0,
            talkRatioTitle = resource.talkRatioTitle,
            talkRatio = userLessonStats?.talkRatio ?: 0,
            talkRatioExplanation = resource.talkRatioExplanation,
            isFavorite = outcome.favorite ?: false,
            goToProfileTitle = resource.goToProfileTitle,
            goToProfileIcon = resource.goToProfileIcon,
            saveTutorTitle = resource.getSaveTutorTitle(outcome.favorite ?: false),
            saveTutorIcon = resource.getSaveTutorIcon(outcome.favorite ?: false),
            messageTitle = resource.messageTitle,
            messageIcon = resource.messageIcon,
            onGoToProfileClicked = {
                router.onTutorClicked.invoke(outcome.tutorId)
            },
            onSaveTutorClicked = { curState ->
                viewModelScope.launch { updateFavoriteTutorUseCase(outcome.tutorId, curState) }
            },
            onMessageClicked = {
                router.goToMessages(outcome.tutorId)
            },
            correctiveFeedbackItems = correctiveFeedbackDomainModel
                ?.toListItems(correctionTranslationById, reportedCorrections)
                ?: persistentListOf(),
            showUserLessonStats = transcriptBasedFeatureEnabled,
            aiFeedback = aiTutorStudentFeedback
        )

        // Carries over the feedback section written by the feedback collector. infoPageData is
        // built without it, so a plain replace would drop it, and the collector only writes again
        // when its feedback changes.
        _uiState.update {
            it.copy(
                isLoading = false,
                lessonVideoUiState = videoUiState,
                infoPageUiState = infoPageData.copy(feedbackUiState = it.infoPageUiState?.feedbackUiState),
                tutorName = outcome.tutorName
            )
        }

        // Every re-run of the details combine rebuilds the page. Feedback handling restarts only
        // when the loaded feedback or lesson tier changes, and then drops the previous collector,
        // so only one collector writes tutorStudentFeedbackInfoPageUiState.
        val isIeltsLesson = outcome.subscriptionTier == LessonV2.SubscriptionTier.IELTS
        // Pair equality relies on TutorStudentFeedback's equals, so a reload that returns equal
        // feedback keeps the running collector and its local ratings.
        val handlerKey = isIeltsLesson to tutorStudentFeedback
        if (tutorStudentFeedbackHandler == null || tutorStudentFeedbackHandlerKey != handlerKey) {
            tutorStudentFeedbackHandlerKey = handlerKey
            tutorStudentFeedbackHandler?.cancel()
            tutorStudentFeedbackHandler = viewModelScope.launch {
                handleTutorStudentFeedback(
                    isIeltsLesson = isIeltsLesson,
                    initialFeedback = tutorStudentFeedback
                )
            }
        }
    }

    // Does not return on its own: it collects a local StateFlow seeded with the loaded feedback
    // until its job is cancelled. The rating callbacks update that flow, and each emission
    // rebuilds the feedback section and the deferred write. StateFlow drops equal values, so
    // choosing the same rating twice causes no rebuild.
    private suspend fun handleTutorStudentFeedback(
        isIeltsLesson: Boolean,
        initialFeedback: TutorStudentFeedback?
    ) {
        val feedbackFlow = MutableStateFlow(initialFeedback)
        feedbackFlow
            .onEach { latestFeedback ->
                tutorStudentFeedbackUpdateAction = if (initialFeedback == null || latestFeedback == null) {
                    null
                } else {
                    {
                        val requiresFeedbackUpdate = requiresReactionUpdates(initialFeedback, latestFeedback)
                        if (requiresFeedbackUpdate) {
                            // Launched in applicationScope because this runs from onCleared, and
                            // viewModelScope is already cancelled by then.
                            applicationScope.launch {
                                updateFeedbackReactionsAction.execute(latestFeedback)
                            }
                        }
                    }
                }
            }
            .map { feedback ->
                feedback?.let {
                    // A null feedback maps to a null section, which removes it. The IELTS tier
                    // gets three translatable items; other tiers get a modal item in the middle.
                    FeedbackUiState(
                        feedbackItems = if (isIeltsLesson) it.ieltsFeedBackItems() else it.feedBackItems(),
                        didWellRating = it.feedbackDidWellStudentReaction?.toBinaryRating(),
                        couldImproveRating = it.feedbackCouldImproveStudentReaction?.toBinaryRating(),
                        nextStepsRating = it.feedbackNextStepsStudentReaction?.toBinaryRating(),
                        onDidWellRated = { rating ->
                            feedbackFlow.update { current ->
                                current?.copy(feedbackDidWellStudentReaction = rating.toFeedbackReaction())
                            }
                        },
                        onCouldImproveRated = { rating ->
                            feedbackFlow.update { current ->
                                current?.copy(feedbackCouldImproveStudentReaction = rating.toFeedbackReaction())
                            }
                        },
                        onNextStepsRated = { rating ->
                            feedbackFlow.update { current ->
                                current?.copy(feedbackNextStepsStudentReaction = rating.toFeedbackReaction())
                            }
                        },
                        onTranslateClicked = ::onTranslateClicked
                    )
                }
            }
            .collect { uiState ->
                _uiState.update { current ->
                    current.copy(
                        infoPageUiState = current.infoPageUiState?.copy(
                            feedbackUiState = uiState
                        )
                    )
                }
            }
    }

    // This mapping and the one below are exact inverses over the two values, so converting there
    // and back returns the input.
    private fun FeedbackReaction.toBinaryRating() = when (this) {
        FeedbackReaction.POSITIVE -> BinaryRating.LIKE
        FeedbackReaction.NEGATIVE -> BinaryRating.DISLIKE
    }

    private fun BinaryRating.toFeedbackReaction() = when (this) {
        BinaryRating.LIKE -> FeedbackReaction.POSITIVE
        BinaryRating.DISLIKE -> FeedbackReaction.NEGATIVE
    }

    // True if any of the three reactions differs. Example: didWell changing from POSITIVE to
    // NEGATIVE gives true; changing it back gives false.
    private fun requiresReactionUpdates(
        feedback: TutorStudentFeedback,
        latestFeedback: TutorStudentFeedback
    ) =
        feedback.feedbackCouldImproveStudentReaction != latestFeedback.feedbackCouldImproveStudentReaction ||
            feedback.feedbackNextStepsStudentReaction != latestFeedback.feedbackNextStepsStudentReaction ||
            feedback.feedbackDidWellStudentReaction != latestFeedback.feedbackDidWellStudentReaction

    // UNKNOWN has no work-on entry, and pronunciation has no explanation text.
    fun FeedbackCategory.res() = when (this) {
        FeedbackCategory.VOCABULARY -> WorkOn(resource.vocabularyTitle, resource.vocabularyDes, resource.vocabularyExplanation)
        FeedbackCategory.GRAMMAR -> WorkOn(resource.grammarTitle, resource.grammarDes, resource.grammarExplanation)
        FeedbackCategory.FLUENCY -> WorkOn(resource.fluencyTitle, resource.fluencyDes, resource.fluencyExplanation)
        FeedbackCategory.COHERENCE -> WorkOn(resource.coherenceTitle, resource.coherenceDes, resource.coherenceExplanation)
        FeedbackCategory.PRONUNCIATION -> WorkOn(resource.pronunciationTitle, resource.pronunciationDes, null)
        FeedbackCategory.UNKNOWN -> null
    }

    // Items are translated one after another, and each result is written as soon as it arrives.
    // Replacement matches items by equality, so an item that changed during translation is left as
    // it is; if there is no feedback section, the state is returned unchanged.
    private fun onTranslateClicked(feedbackItems: List<FeedbackItem.Translatable>) {
        viewModelScope.launch {
            feedbackItems.forEach { feedbackItem ->
                val translated = translate(feedbackItem)
                _uiState.update { state ->
                    val feedback = state.infoPageUiState?.feedbackUiState ?: return@update state
                    val items = feedback.feedbackItems.map { if (it == feedbackItem) translated else it }
                    state.copy(infoPageUiState = state.infoPageUiState.copy(feedbackUiState = feedback.copy(feedbackItems = items.toImmutableList())))
                }
            }
        }
    }

    // Works as a toggle: NotTranslated fetches a translation into the user's display language,
    // Translating is left as it is, and Translated goes back to NotTranslated while the copy keeps
    // translatedText.
    private suspend fun translate(feedbackItem: FeedbackItem.Translatable): FeedbackItem = when (feedbackItem.translatableText.translateState) {
        TranslateState.NotTranslated ->
            userSessionManager.displayUserFlow.value?.language
                .also {
                    // This return exits translate itself and leaves the item untranslated when the
                    // user or language is missing or blank, which is why lang!! below holds.
                    if (it.isNullOrBlank()) return feedbackItem
                }
                .let { lang ->
                    val result = translateAction.execute(TranslateAction.Params(feedbackItem.translatableText.originString, lang!!))
                    // A failed call keeps the item NotTranslated, so the next tap tries again.
                    if (result is Result.Success) {
                        feedbackItem.copy(
                            translatableText = feedbackItem.translatableText.copy(
                                translateState = TranslateState.Translated,
                                translatedText = result.data.translatedText
                            )
                        )
                    } else {
                        feedbackItem
                    }
                }

        TranslateState.Translating -> feedbackItem
        TranslateState.Translated -> feedbackItem.copy(
            translatableText = feedbackItem.translatableText.copy(
                translateState = TranslateState.NotTranslated
            )
        )
    }

    fun onToastShown() {
        // Clears the one-shot message field once the UI has shown it.
        _uiState.update { it.copy(message = null) }
    }

    override fun onCleared() {
        super.onCleared()
        // Writes any reaction changes once, when the ViewModel is cleared.
        tutorStudentFeedbackUpdateAction?.invoke()
    }

    private fun CorrectiveFeedbackDomainModel.toListItems(
        translationStatusById: Map<String, FeedbackTranslationStatus>,
        reportedCorrections: Set<String>
    ) : ImmutableList<CorrectiveFeedbackCardUiState> {
        // Ids with no entry default to NotTranslated. isReported reads the local set rather than
        // the server flag, so a report toggle shows at once.
        return correctiveFeedbackCorrections.map { correction ->
            CorrectiveFeedbackCardUiState(
                category = correction.category.toDisplayString(),
                translateState = translationStatusById[correction.id]?.state ?: TranslateState.NotTranslated,
                sentence = correction.sentence,
                correction = correction.correction,
                reasoning = correction.reasoning,
                reasoningTranslated = translationStatusById[correction.id]?.translation,
                isReported = correction.id in reportedCorrections,
                workOn = correction.category.res(),
                onReportClicked = { reportCorrection(correction.id) },
                onTranslateClicked = { translateCorrection(correction.id) }
            )
        }.toImmutableList()
    }

    private fun reportCorrection(correctionId: String) {
        // Toggles the report in the local set first, then sends the new value in applicationScope
        // rather than viewModelScope; the call's result is not used.
        if (reportedCorrections.value.contains(correctionId)) {
            reportedCorrections.update { it - correctionId }
            applicationScope.launch {
                reportCorrectionAction.execute(ReportCorrectionAction.Params(correctionId, false))
            }
        } else {
            reportedCorrections.update { it + correctionId }
            applicationScope.launch {
                reportCorrectionAction.execute(ReportCorrectionAction.Params(correctionId, true))
            }
        }
    }

    private fun translateCorrection(correctionId: String) {
        // Translated changes to NotTranslated and keeps the text. NotTranslated moves to
        // Translating, then to Translated with the text, or back to NotTranslated if the call
        // fails. Translating is ignored, so a second tap during a request does nothing. Example:
        // the first tap fetches text t, the second tap hides it, and the third tap reuses t
        // without a call.
        viewModelScope.launch {
            var currentTranslationStatus = correctionTranslationById.value[correctionId] ?: FeedbackTranslationStatus(TranslateState.NotTranslated)
            if (currentTranslationStatus.state == TranslateState.Translated) {
                correctionTranslationById.update { it + (correctionId to currentTranslationStatus.copy(state = TranslateState.NotTranslated)) }
            } else if (currentTranslationStatus.state == TranslateState.NotTranslated) {
                correctionTranslationById.update { it + (correctionId to currentTranslationStatus.copy(state = TranslateState.Translating)) }
                // Reuse a translation fetched earlier before asking the service again
                val translation = currentTranslationStatus.translation
                    ?: (translateCorrectionAction.execute(correctionId) as? Result.Success)?.data
                currentTranslationStatus = if (translation != null) {
                    FeedbackTranslationStatus(TranslateState.Translated, translation)
                } else {
                    FeedbackTranslationStatus(TranslateState.NotTranslated)
                }
                correctionTranslationById.update { it + (correctionId to currentTranslationStatus) }
            }
        }
    }

    // UNKNOWN still gets a label here, unlike res(), which returns null for it.
    private fun FeedbackCategory.toDisplayString() = when (this) {
        FeedbackCategory.VOCABULARY -> resourceManager.getString(TranslationsR.string.vocabulary)
        FeedbackCategory.GRAMMAR -> resourceManager.getString(TranslationsR.string.grammar)
        FeedbackCategory.FLUENCY -> resourceManager.getString(TranslationsR.string.fluency)
        FeedbackCategory.COHERENCE -> resourceManager.getString(TranslationsR.string.coherence)
        FeedbackCategory.PRONUNCIATION -> resourceManager.getString(TranslationsR.string.pronunciation)
        FeedbackCategory.UNKNOWN -> resourceManager.getString(TranslationsR.string.other)
    }

    // listOfNotNull keeps all three items because none of them is null; the middle Modal has a
    // null modalItem when feedbackCouldImproveOn is null or UNKNOWN.
    private fun TutorStudentFeedback.feedBackItems(): ImmutableList<FeedbackItem> =
        listOfNotNull(
            FeedbackItem.Translatable(
                translatableText = TranslatableText(
                    id = "did_well",
                    originString = feedbackDidWell,
                    translatedText = null,
                    translateState = TranslateState.NotTranslated
                ),
                title = resource.doingGreat
            ),
            FeedbackItem.Modal(
                modalItem = feedbackCouldImproveOn?.res()?.let { res ->
                    FeedbackModalItem(
                        title = res.title,
                        description = res.description,
                        explanation = res.explanation
                    )
                },
                title = resource.workOn
            ),
            FeedbackItem.Translatable(
                translatableText = TranslatableText(
                    id = "could_improve",
                    originString = feedbackCouldImprove,
                    translatedText = null,
                    translateState = TranslateState.NotTranslated
                ),
                title = resource.noticedWhen
            )
        ).toImmutableList()

    // Uses the same did_well and could_improve ids as the other builder, with next steps as a
    // third translatable item in place of the modal.
    private fun TutorStudentFeedback.ieltsFeedBackItems(): ImmutableList<FeedbackItem> =
        persistentListOf(
            FeedbackItem.Translatable(
                translatableText = TranslatableText(
                    id = "did_well",
                    originString = feedbackDidWell,
                    translatedText = null,
                    translateState = TranslateState.NotTranslated
                ),
                title = resource.doingGreat
            ),
            FeedbackItem.Translatable(
                translatableText = TranslatableText(
                    id = "could_improve",
                    originString = feedbackCouldImprove,
                    translatedText = null,
                    translateState = TranslateState.NotTranslated
                ),
                title = resource.workOn
            ),
            FeedbackItem.Translatable(
                translatableText = TranslatableText(
                    id = "next_focus",
                    originString = feedbackNextSteps,
                    translatedText = null,
                    translateState = TranslateState.NotTranslated
                ),
                title = resource.nextFocus
            )
        )
}
