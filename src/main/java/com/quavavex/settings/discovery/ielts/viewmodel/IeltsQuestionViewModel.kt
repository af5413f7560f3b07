/*
 * Drives one question of the IELTS flow. It loads the question by the group id from saved state
 * and records an answer with the audio recorder. It transcribes the recording using credentials
 * from a preparation call, asks the AI to polish the transcript, and stars the chosen answer on
 * the server. Screens read one UiState flow; onRecordClick toggles between starting and stopping,
 * and each new recording clears the previous transcript, AI answer and saved flag.
 */
package com.quavavex.settings.discovery.ielts.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.service.ielts.PreparationResult
import com.quavavex.service.ielts.Question
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase
import com.quavavex.settings.discovery.ielts.domain.GetQuestionUseCase
import com.quavavex.settings.discovery.ielts.domain.StarAiAnswerUseCase
import com.quavavex.settings.discovery.ielts.domain.invoke
import com.quavavex.settings.discovery.ielts.domain.StartPreparationUseCase
import com.quavavex.settings.discovery.ielts.util.AudioRecorderUtil
import com.quavavex.settings.discovery.ielts.util.TencentSpeechRecognizer
import com.quavavex.videoplayback.AudioPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A question group's speaking question (scoped to the IELTS flow, so the draft screen reads the same
 * question): the student records an answer, listens to it, asks the AI for a draft or finishes.
 */
@HiltViewModel
class IeltsQuestionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val router: DiscoveryRouter,
    private val audioPlayer: AudioPlayer,
    private val audioRecorderUtil: AudioRecorderUtil,
    private val getQuestionUseCase: GetQuestionUseCase,
    private val getAiPromptUseCase: GetAiPromptUseCase,
    private val starAiAnswerUseCase: StarAiAnswerUseCase,
    private val startPreparationUseCase: StartPreparationUseCase,
    private val tencentSpeechRecognizer: TencentSpeechRecognizer,
) : ViewModel() {

    /**
     * Empty when the argument is absent, in which case the use cases are called with an empty id.
     */
    private val groupId: String = savedStateHandle.get<String>(ARG_GROUP_ID).orEmpty()

    /** The practice under way: its credentials transcribe the recording. */
    private var preparation: PreparationResult? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        loadQuestion()
    }

    /** Loads the question again, with the answer the server keeps for the student. */
    fun loadQuestion() {
        viewModelScope.launch {
            // A failed load leaves question null, which the screen shows as loading even though
            // isLoading turns false. A reload keeps showing the old question until it finishes.
            val question = (getQuestionUseCase(groupId).first() as? Result.Success)?.data
            _uiState.update { it.copy(isLoading = false, question = question) }
        }
    }

    fun onRecordClick() {
        if (_uiState.value.isRecording) {
            // Returns null when the recorder fails to stop. That clears recordingPath and sends
            // the screen back to the idle recording state.
            val recording = audioRecorderUtil.stop()
            _uiState.update { it.copy(isRecording = false, recordingPath = recording?.absolutePath) }
            // Transcription needs the preparation's credentials. If the preparation call failed or
            // hasn't returned yet, the recording stays without a transcript.
            val secret = preparation?.secret
            if (recording != null && secret != null) {
                viewModelScope.launch {
                    val transcript = tencentSpeechRecognizer.recognize(recording, secret)
                    // A null transcript leaves myAnswer null, which keeps AI polish unavailable.
                    _uiState.update { it.copy(myAnswer = transcript) }
                }
            }
        } else if (audioRecorderUtil.start()) {
            // Only a successful start resets the state; when start fails, for example because the
            // microphone can't be opened, nothing changes.
            _uiState.update { it.copy(isRecording = true, recordingPath = null, myAnswer = null, aiAnswer = null, isAiAnswerSaved = false) }
            // Cleared before the new preparation is requested, so that stopping can't use
            // credentials from an earlier practice.
            preparation = null
            viewModelScope.launch { preparation = (startPreparationUseCase(groupId) as? Result.Success)?.data }
        }
    }

    fun onPlayClick() {
        _uiState.value.recordingPath?.let(audioPlayer::startPlay)
    }

    fun onDraftClick() = router.openIeltsDraft()

    /** Asks the server's AI for an answer written from the student's recorded one. */
    fun onAiPolishClick() {
        val state = _uiState.value
        val question = state.question ?: return
        // A missing question, a blank or missing transcript, or a polish already running all
        // return without a request.
        val myAnswer = state.myAnswer?.takeIf(String::isNotBlank) ?: return
        if (state.isLoadingAiPolish) return
        _uiState.update { it.copy(isLoadingAiPolish = true) }
        viewModelScope.launch {
            val answer = (getAiPromptUseCase(question.id, myAnswer) as? Result.Success)?.data?.answer
            // On failure, the previous AI answer stays.
            _uiState.update { it.copy(isLoadingAiPolish = false, aiAnswer = answer ?: it.aiAnswer) }
        }
    }

    /** Keeps [answer] as the student's answer to the question (the server stars it), then shows the question with it. */
    fun onSaveAnswer(answer: String) {
        val question = _uiState.value.question ?: return
        viewModelScope.launch {
            if (starAiAnswerUseCase.invoke(question.id, answer).first() is Result.Success) {
                // isAiAnswerSaved turns true only when the saved text still equals the current AI
                // answer. For example, saving "A" after a new polish set aiAnswer to "B" gives
                // false. The reload then brings back the starred answer that the fragment shows as
                // the draft.
                _uiState.update { it.copy(isAiAnswerSaved = answer == it.aiAnswer) }
                loadQuestion()
            }
        }
    }

    fun onFinishClick() = router.openIeltsPromotion()

    override fun onCleared() {
        // Stops any running recording so the recorder is released along with the view model.
        audioRecorderUtil.stop()
        audioPlayer.release()
    }

    data class UiState(
        val isLoading: Boolean = true,
        val question: Question? = null,
        val isRecording: Boolean = false,
        val recordingPath: String? = null,
        val myAnswer: String? = null,
        val aiAnswer: String? = null,
        val isLoadingAiPolish: Boolean = false,
        val isAiAnswerSaved: Boolean = false,
    )

    private companion object {
        const val ARG_GROUP_ID = "groupId"
    }
}
