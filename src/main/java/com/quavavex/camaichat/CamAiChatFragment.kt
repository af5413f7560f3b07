/*
 * Builds the chat in Compose from the view model's uiState and upsell flows and wires in the
 * platform pieces the view model can't hold: the mic permission flow, a SpeechRecognizer whose
 * listener feeds what is heard into the view model, and a TextToSpeech engine whose progress
 * callbacks report what plays. Both engines are made on first use and released in onDestroyView.
 */
package com.quavavex.camaichat

import android.Manifest.permission.RECORD_AUDIO
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.camaichat.ui.CamAiChatScreen
import com.quavavex.camaichat.ui.CamAiLessonBottomSheet
import com.quavavex.camaichat.ui.CamAiUpsell
import com.quavavex.camaichat.ui.MicPermissionDeniedDialog
import com.quavavex.camaichat.ui.MicPermissionRationaleDialog
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chat with the AI tutor: its messages (read aloud and translated on request), the answer it
 * suggests, the student's spoken answer (recorded, written out, then sent or cleared), the lesson
 * sheet, and the offer at the end of a lesson. Back closes the chat.
 */
@AndroidEntryPoint
class CamAiChatFragment : Hilt_CamAiChatFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    private val viewModel: CamAiChatViewModel by viewModels()

    private enum class MicDialog { RATIONALE, DENIED }

    /**
     * Held as Compose state so that setting it from the permission callback or a dialog button
     * recomposes the content; null shows no dialog.
     */
    private var micDialog by mutableStateOf<MicDialog?>(null)

    /**
     * Made on the first recording, reused after that, and destroyed with the view.
     */
    private var recognizer: SpeechRecognizer? = null

    /**
     * Made on the first speak call and shut down with the view.
     */
    private var textToSpeech: TextToSpeech? = null

    /**
     * Registered while the fragment is constructed, as the result API requires. A refusal with no
     * rationale left to show opens the DENIED dialog and its settings link; a refusal that still
     * has one shows nothing, and the next mic tap runs onMicClick again.
     */
    private val askForMic = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecording() else if (!shouldShowRequestPermissionRationale(RECORD_AUDIO)) micDialog = MicDialog.DENIED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, not when the view is
            // merely detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    val upsell by viewModel.upsell.collectAsState()
                    // Kept only in the composition and not saved, so the sheet closes if the view
                    // is recreated.
                    var showLessons by remember { mutableStateOf(false) }
                    Box(Modifier.fillMaxSize().background(Colors.gray100)) {
                        // A null message id from textToSpeak marks the suggested answer; a manual
                        // stop ends listening and moves the state to Transcribing, after which
                        // onResults or onError settles the text.
                        CamAiChatScreen(
                            chatUiState = uiState,
                            textToSpeak = { speak(it, null) },
                            stopAudio = { textToSpeech?.stop() },
                            onRefreshSuggestionClick = viewModel::onRefreshSuggestion,
                            onConfirmClick = viewModel::onConfirmRecording,
                            onCancelClick = viewModel::onCancelRecording,
                            onPlayMessageClick = { speak(it.content, it.id) },
                            onTranslationClicked = viewModel::onTranslationClicked,
                            modifier = Modifier.padding(horizontal = 20.dp),
                            onPrimaryAction = ::onMicClick,
                            onSecondaryAction = { recognizer?.stopListening(); viewModel.onRecordingStopped() },
                            onTertiaryAction = { showLessons = true },
                        )
                    }
                    if (showLessons) {
                        CamAiLessonBottomSheet(chatUiState = uiState, onUpdate = viewModel::onLessonChosen, onDismiss = { showLessons = false })
                    }
                    upsell?.let { CamAiUpsell(state = it, onDismiss = viewModel::onUpsellDismissed) }
                    // Each button clears micDialog first, so the dialog leaves before the
                    // permission prompt or the settings screen opens.
                    when (micDialog) {
                        MicDialog.RATIONALE -> MicPermissionRationaleDialog(
                            onAccept = { micDialog = null; askForMic.launch(RECORD_AUDIO) },
                            onDecline = { micDialog = null },
                        )
                        MicDialog.DENIED -> MicPermissionDeniedDialog(
                            onDismiss = { micDialog = null },
                            onSettingsClick = {
                                micDialog = null
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                            },
                        )
                        null -> Unit
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so it is removed with the view; while present it takes
        // every back press and sends it to the router's onClose.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onClose() }
    }

    /**
     * The engines are released and the fields nulled, so a new view makes fresh ones.
     */
    override fun onDestroyView() {
        recognizer?.destroy()
        recognizer = null
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroyView()
    }

    /**
     * Granted records at once; a needed rationale shows the RATIONALE dialog, whose accept button
     * asks; otherwise the system prompt opens straight away.
     */
    private fun onMicClick() = when {
        ContextCompat.checkSelfPermission(requireContext(), RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED -> startRecording()
        shouldShowRequestPermissionRationale(RECORD_AUDIO) -> micDialog = MicDialog.RATIONALE
        else -> askForMic.launch(RECORD_AUDIO)
    }

    /** Listens to the student; what the recognizer hears goes to the view model as it comes. */
    private fun startRecording() {
        val speech = recognizer ?: SpeechRecognizer.createSpeechRecognizer(requireContext()).also {
            it.setRecognitionListener(recognitionListener)
            recognizer = it
        }
        // Marks Recording and clears earlier text before listening, so partial results land on a
        // fresh recording.
        viewModel.onRecordingStarted()
        // Free-form American English, with partial results on so that onPartialResults streams the
        // words as they come.
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onPartialResults(partialResults: Bundle?) {
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let(viewModel::onHeard)
        }

        // Ignored by the view model unless still Recording, so a manual stop followed by this call
        // moves the state only once.
        override fun onEndOfSpeech() = viewModel.onRecordingStopped()

        override fun onResults(results: Bundle?) =
            viewModel.onTranscribed(results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull())

        // An error keeps what was heard so far: with partial text "hello" the answer goes to
        // review as "hello"; with none, the recording ends.
        override fun onError(error: Int) = viewModel.onTranscribed(viewModel.uiState.value.userIsSaying)

        override fun onReadyForSpeech(params: Bundle?) = Unit
        override fun onBeginningOfSpeech() = Unit
        override fun onRmsChanged(rmsdB: Float) = Unit
        override fun onBufferReceived(buffer: ByteArray?) = Unit
        override fun onEvent(eventType: Int, params: Bundle?) = Unit
    }

    /** Reads [text] aloud; [messageId] names the message, null the suggested answer. */
    private fun speak(text: String, messageId: String?) {
        // The utterance id lets the progress listener tell which item is playing.
        val utterance = messageId ?: SUGGESTION_UTTERANCE
        val tts = textToSpeech
        if (tts != null) {
            // QUEUE_FLUSH drops whatever is being read, so one item plays at a time.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utterance)
            return
        }
        // The engine starts asynchronously, so the first text is spoken from the init callback,
        // and only if the engine reports SUCCESS.
        textToSpeech = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, utterance)
        }.apply {
            // Set once on the new engine; each callback maps the utterance id back to a message
            // id, null for the suggestion, and passes it to onAudioPlaying.
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) = viewModel.onAudioPlaying(utteranceId.messageId(), true)
                override fun onDone(utteranceId: String?) = viewModel.onAudioPlaying(utteranceId.messageId(), false)
                // Flushing one utterance for another reports onStop for the old one, which clears
                // its playing mark.
                override fun onStop(utteranceId: String?, interrupted: Boolean) = viewModel.onAudioPlaying(utteranceId.messageId(), false)
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) = viewModel.onAudioPlaying(utteranceId.messageId(), false)
            })
        }
    }

    /**
     * Turns SUGGESTION_UTTERANCE back into null, the view model's sign for the suggested answer.
     */
    private fun String?.messageId(): String? = takeIf { it != SUGGESTION_UTTERANCE }

    private companion object {
        const val SUGGESTION_UTTERANCE = "suggestion"
    }
}
