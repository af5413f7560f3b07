/*
 * Keeps one CamAiChatUiState that three sources write into through update: the message stream of
 * CamAiMessagingUseCase, the live chat's responseFlow, and the fragment's calls for recording,
 * audio, translation and lesson choice. The current lesson plan is resolved through lessonPlanIds,
 * which lookups fill before running the resolution again. The offer has its own flow, and its
 * tutor comes from a free trial check started once in init.
 */
package com.quavavex.camaichat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.camaichat.logging.LoggingMetadataKeys
import com.quavavex.common.R
import com.quavavex.data.camailivechat.CamAiLiveChatRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase
import com.quavavex.domain.user.UserFreeTrialStatus
import com.quavavex.domain.user.UserFreeTrialStatusUseCase
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.service.camaiwebsocket.models.ChatRequestLessonPlanChoice
import com.quavavex.service.camaiwebsocket.models.ChatResponseCallToAction
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices
import com.quavavex.service.camaiwebsocket.models.ChatResponseNewLesson
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The chat with the AI tutor: the messages in order with a divider where a lesson starts, the
 * answer it suggests (again on request), translations, the student's spoken answer from recording
 * to sending, the lesson plan, and at the end of a lesson the offer of a lesson with a tutor (while
 * the free trial lasts) or of minutes to buy.
 */
@HiltViewModel
class CamAiChatViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val camAiMessagingUseCase: CamAiMessagingUseCase,
    private val userFreeTrialStatusUseCase: UserFreeTrialStatusUseCase,
    private val getFreeTrialTutorsUseCase: GetFreeTrialTutorsUseCase,
    private val camAiLiveChatRepository: CamAiLiveChatRepository,
    private val buildTutorCardUiStateUseCase: BuildTutorCardUiStateUseCase,
    private val router: CamAiChatRouter,
    private val resourceManager: ResourceManager,
    private val imageUrlProvider: ImageUrlProvider,
) : ViewModel() {
    /**
     * The avatar is read from the display user once, when the view model is made.
     */
    private val _uiState = MutableStateFlow(
        CamAiChatUiState(userAvatarUrl = imageUrlProvider.getAvatarUrl(userSessionManager.displayUser?.avatarDynamicUrl)),
    )
    val uiState: StateFlow<CamAiChatUiState> = _uiState

    private val _upsell = MutableStateFlow<UpsellUiState?>(null)
    /** The offer to show, from the end of a lesson until the student closes it. */
    val upsell: StateFlow<UpsellUiState?> = _upsell

    /**
     * Empty until the free trial check finds tutors; while empty, the offer is to buy minutes.
     */
    private var freeTrialTutors: List<TutorCardUiState> = emptyList()

    /** The plan of each lesson that the messages name. */
    private val lessonPlanIds = mutableMapOf<String, String>()

    /** The message (or [SUGGESTION]) whose audio plays. */
    private var playing: String? = null

    init {
        // Example: items [divider, m1, m2] and a batch [m2', m3] give [divider, m1, m2', m3].
        // pendingMessage is cleared because the sent text now comes in the batch; without a
        // suggestion, a footer survives only after a student message.
        camAiMessagingUseCase().onEach { (messages, suggestion) ->
            // A message seen before is updated where it stands; a new one goes at the end.
            _uiState.update { state ->
                val incoming = messages.associateBy { it.id }
                val known = state.chatItems.filterIsInstance<CamAiChatItem.CamAiChatMessage>().map { it.id }.toSet()
                val items = state.chatItems.map { item ->
                    if (item is CamAiChatItem.CamAiChatMessage) incoming[item.id] ?: item else item
                } + messages.filter { it.id !in known }
                state.copy(
                    chatItems = items.toImmutableList(),
                    pendingMessage = null,
                    // The student's own message comes back first: the AI's answer is still on its way.
                    messageFooter = suggestion
                        ?: state.messageFooter.takeIf { messages.last().speaker == CamAiMessage.Speaker.STUDENT },
                ).withCurrentLesson()
            }
        }.launchIn(viewModelScope)
        // New plan choices replace the old list and may now hold the current plan, so it is
        // resolved again; a new lesson appends a divider; a call to action replaces any shown
        // offer only when it asks for one.
        camAiLiveChatRepository.responseFlow.onEach { response ->
            when (response) {
                is ChatResponseLessonPlanChoices -> _uiState.update {
                    it.copy(lessonPlanChoices = response.lessonPlanChoices.toImmutableList()).withCurrentLesson()
                }
                is ChatResponseNewLesson -> _uiState.update {
                    it.copy(chatItems = (it.chatItems + CamAiChatItem.NewLesson()).toImmutableList())
                }
                is ChatResponseCallToAction -> if (response.shouldSuggestUpsell) _upsell.value = upsellOf(response)
                else -> Unit
            }
        }.launchIn(viewModelScope)
        // Runs once: only a successful IN_FREE_TRIAL status leads to the tutor fetch, and only its
        // first emission is used; any failure leaves freeTrialTutors empty.
        viewModelScope.launch {
            val status = (userFreeTrialStatusUseCase() as? Result.Success)?.data
            if (status == UserFreeTrialStatus.IN_FREE_TRIAL) {
                (getFreeTrialTutorsUseCase().first() as? Result.Success)?.data?.let { tutors ->
                    freeTrialTutors = tutors.map { (tutor, profile) -> buildTutorCardUiStateUseCase(tutor, profile) }
                }
            }
        }
    }

    /** The lesson plan of the last message's lesson, among the plans the chat offers; an unknown lesson is looked up first. */
    private fun CamAiChatUiState.withCurrentLesson(): CamAiChatUiState {
        // Takes the newest message that names a lesson; with none, the state is returned
        // unchanged.
        val lessonId = chatItems.filterIsInstance<CamAiChatItem.CamAiChatMessage>().lastOrNull { it.lessonPlanId != null }?.lessonPlanId
            ?: return this
        // On a miss the state stays as is while lookUpLesson runs; once it stores the plan id it
        // calls this again, which then hits.
        val planId = lessonPlanIds[lessonId]
        if (planId == null) {
            lookUpLesson(lessonId)
            return this
        }
        // With choices [a, b] and plan c, currentLessonId becomes c while currentLessonPlan keeps
        // its old value until a choices list holds c.
        return copy(currentLessonId = planId, currentLessonPlan = lessonPlanChoices.firstOrNull { it.id == planId } ?: currentLessonPlan)
    }

    /**
     * A failed lookup stores nothing, so the next resolution looks the lesson up again.
     */
    private fun lookUpLesson(lessonId: String) = viewModelScope.launch {
        val lesson = (camAiLiveChatRepository.getLesson(lessonId) as? Result.Success)?.data ?: return@launch
        lessonPlanIds[lessonId] = lesson.aiLessonPlanId
        _uiState.update { it.withCurrentLesson() }
    }

    /**
     * The first free trial tutor fills the card; without one, the button reads buy minutes. A
     * click closes the offer, then a tutor id goes to onTalkToTutor and null to onBuyMinutes.
     */
    private fun upsellOf(callToAction: ChatResponseCallToAction): UpsellUiState {
        val tutor = freeTrialTutors.firstOrNull()
        return UpsellUiState(
            header = callToAction.title.orEmpty(),
            subtitle = callToAction.subHeader.orEmpty(),
            achievementHeader = callToAction.title.orEmpty(),
            achievementCompleted = callToAction.achievementItems.firstOrNull(),
            ctaText = if (tutor == null) resourceManager.getString(R.string.buy_minutes) else null,
            ctaOnClick = { tutorId ->
                _upsell.value = null
                if (tutorId != null) router.onTalkToTutor(tutorId) else router.onBuyMinutes()
            },
            tutorCard = tutor,
            upsellType = LoggingMetadataKeys.UpsellType.CALL_TUTOR,
        )
    }

    fun onUpsellDismissed() {
        _upsell.value = null
    }

    /**
     * Blank text is dropped and the rest sent trimmed. The pending message gets a random local id
     * and the current lesson, and shows until the next batch clears it.
     */
    fun onSendMessage(text: String) {
        if (text.isBlank()) return
        camAiMessagingUseCase.send(text.trim())
        _uiState.update {
            it.copy(
                pendingMessage = CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = it.currentLessonId,
                    content = text.trim(),
                    speaker = CamAiMessage.Speaker.STUDENT,
                ),
                messageFooter = CamAiChatFooterItem.FetchingCamAiChatResponse,
            )
        }
    }

    /** Asks for another suggested answer to the message [messageId]. */
    fun onRefreshSuggestion(messageId: String) {
        // The loader shows at once; a failed request, or a message with no suggested answer,
        // leaves an error footer naming messageId, so it can be asked for again.
        _uiState.update { it.copy(messageFooter = CamAiChatFooterItem.FetchingNewResponseLoader) }
        viewModelScope.launch {
            val suggestion = (camAiLiveChatRepository.requestNewGeneratedSuggestion(messageId) as? Result.Success)?.data?.toSuggestedResponse()
            _uiState.update { it.copy(messageFooter = suggestion ?: CamAiChatFooterItem.SuggestedResponseError(messageId)) }
        }
    }

    /** Shows or hides the translation of [message]; the first time, fetches it. */
    fun onTranslationClicked(message: CamAiChatItem.CamAiChatMessage) {
        // Example: the first tap on an untranslated message sets show and fetch; a failed fetch
        // returns null, which hides the translation again and clears isTranslationBeingFetched.
        // Later taps reuse the stored text.
        val show = !message.showTranslationIfAvailable
        val fetch = show && message.contentTranslation == null
        updateMessage(message.id) { it.copy(showTranslationIfAvailable = show, isTranslationBeingFetched = fetch) }
        if (!fetch) return
        viewModelScope.launch {
            val translation = (camAiLiveChatRepository.requestTranslation(message.id) as? Result.Success)?.data?.contentTranslation
            updateMessage(message.id) {
                it.copy(contentTranslation = translation, showTranslationIfAvailable = translation != null, isTranslationBeingFetched = false)
            }
        }
    }

    /**
     * Changes only the message with that id, in the latest state; an unknown id changes nothing.
     */
    private fun updateMessage(id: String, change: (CamAiChatItem.CamAiChatMessage) -> CamAiChatItem.CamAiChatMessage) {
        _uiState.update { state ->
            state.copy(chatItems = state.chatItems.map { if (it is CamAiChatItem.CamAiChatMessage && it.id == id) change(it) else it }.toImmutableList())
        }
    }

    /** The student chose the lesson [lessonPlanId] on the lesson sheet. */
    fun onLessonChosen(lessonPlanId: String) {
        // Choosing the current lesson sends nothing. Otherwise the choice goes to the server and
        // the state switches at once; a plan id not among the choices leaves currentLessonPlan
        // null.
        if (lessonPlanId == _uiState.value.currentLessonId) return
        camAiLiveChatRepository.sendData(ChatRequestLessonPlanChoice(lessonPlanId = lessonPlanId))
        _uiState.update { state ->
            state.copy(currentLessonId = lessonPlanId, currentLessonPlan = state.lessonPlanChoices.firstOrNull { it.id == lessonPlanId })
        }
    }

    fun onRecordingStarted() = _uiState.update { it.copy(audioRecordingState = AudioRecordingState.Recording, userIsSaying = null) }

    /** What the recognizer has heard so far. */
    fun onHeard(text: String) = _uiState.update { it.copy(userIsSaying = text) }

    /**
     * Only Recording moves on, so a second stop, or one after the recording was cleared, changes
     * nothing.
     */
    fun onRecordingStopped() = _uiState.update {
        if (it.audioRecordingState == AudioRecordingState.Recording) it.copy(audioRecordingState = AudioRecordingState.Transcribing) else it
    }

    /** The recognizer's final text; nothing heard ends the recording. */
    fun onTranscribed(text: String?) = _uiState.update {
        if (text.isNullOrBlank()) {
            it.copy(audioRecordingState = AudioRecordingState.None, userIsSaying = null)
        } else {
            it.copy(audioRecordingState = AudioRecordingState.InReview, userIsSaying = text)
        }
    }

    /** Sends what the student said. */
    fun onConfirmRecording() {
        // The text is read before the state is cleared; an empty text is dropped by onSendMessage,
        // so confirming then only ends the recording.
        val text = _uiState.value.userIsSaying.orEmpty()
        _uiState.update { it.copy(audioRecordingState = AudioRecordingState.None, userIsSaying = null) }
        onSendMessage(text)
    }

    fun onCancelRecording() = _uiState.update { it.copy(audioRecordingState = AudioRecordingState.None, userIsSaying = null) }

    /** Audio of [messageId] (or of the suggested answer, with null) started (true) or ended (false). */
    fun onAudioPlaying(messageId: String?, isPlaying: Boolean) {
        // playing holds one key: a start sets it, and an end clears it only if it names the same
        // item. Example: B starts while A plays, then A's stop comes; playing stays B.
        val key = messageId ?: SUGGESTION
        playing = if (isPlaying) key else playing.takeIf { it != key }
        _uiState.update { state ->
            state.copy(
                isSuggestedAudioPlaying = playing == SUGGESTION,
                chatItems = state.chatItems.map {
                    // Every message's flag is recomputed from playing, so only the matching
                    // message is marked.
                    if (it is CamAiChatItem.CamAiChatMessage) it.copy(isAudioPlaying = it.id == playing) else it
                }.toImmutableList(),
            )
        }
    }

    fun onClose() = router.onClose()

    private companion object {
        const val SUGGESTION = "suggestion"
    }
}
