package com.quavavex.camaichat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.camailivechat.CamAiLiveChatRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase
import com.quavavex.domain.user.UserFreeTrialStatus
import com.quavavex.domain.user.UserFreeTrialStatusUseCase
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

data class CamAiChatState(
    val messages: List<CamAiChatItem.CamAiChatMessage> = emptyList(),
    val footer: CamAiChatFooterItem? = null,
    val freeTrialStatus: UserFreeTrialStatus? = null,
    /** Tutors the student can have a free trial lesson with, while the free trial lasts. */
    val freeTrialTutors: List<TutorCardUiState> = emptyList(),
)

/**
 * The chat with the AI tutor: the messages in order, the answer it suggests, and what the student
 * sends; while the free trial lasts, the tutors for a trial lesson, and after it, minutes to buy.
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
    private val _uiState = MutableStateFlow(CamAiChatState())
    val uiState: StateFlow<CamAiChatState> = _uiState

    init {
        camAiMessagingUseCase().onEach { (messages, suggestion) ->
            // A message seen before is updated where it stands; a new one goes at the end.
            _uiState.update { state ->
                val incoming = messages.associateBy { it.id }
                val known = state.messages.map { it.id }.toSet()
                state.copy(
                    messages = state.messages.map { incoming[it.id] ?: it } + messages.filter { it.id !in known },
                    footer = suggestion,
                )
            }
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            val status = (userFreeTrialStatusUseCase() as? Result.Success)?.data
            _uiState.update { it.copy(freeTrialStatus = status) }
            if (status == UserFreeTrialStatus.IN_FREE_TRIAL) {
                (getFreeTrialTutorsUseCase().first() as? Result.Success)?.data?.let { tutors ->
                    _uiState.update { state ->
                        state.copy(freeTrialTutors = tutors.map { (tutor, profile) -> buildTutorCardUiStateUseCase(tutor, profile) })
                    }
                }
            }
        }
    }

    fun onSendMessage(text: String) {
        if (text.isBlank()) return
        camAiMessagingUseCase.send(text.trim())
        _uiState.update { it.copy(footer = CamAiChatFooterItem.FetchingCamAiChatResponse) }
    }

    fun onTutorClick(tutorId: String) = router.onTalkToTutor(tutorId)

    fun onBuyMinutes() = router.onBuyMinutes()

    fun onClose() = router.onClose()
}
