package com.quavavex.classroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.quavavex.classroom.components.PausedModal
import com.quavavex.classroom.components.PresentationBox
import com.quavavex.classroom.components.Screenshare
import com.quavavex.classroom.components.SlideImage
import com.quavavex.classroom.components.VideoContainer
import com.quavavex.common.R
import com.quavavex.common.pip.PipStateManager
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.TextChatUiState
import com.quavavex.textchat.compose.TextChatUi
import com.quavavex.uicomponent.QuavavexButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The classroom: the lesson's summary and slide, the tutor's and the student's cameras, the
 * student's controls and the lesson's text chat. Back leaves the lesson.
 */
@AndroidEntryPoint
class ClassroomV2Fragment : Hilt_ClassroomV2Fragment() {

    @Inject
    lateinit var pipStateManager: PipStateManager

    private val viewModel: ClassroomV2ViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val state by viewModel.classroomState.collectAsState()
                    val publisherView by viewModel.publisherView.collectAsState()
                    val textChat by viewModel.textChatUiState.collectAsState()
                    val error by viewModel.errorMessage.collectAsState()
                    val inPip by pipStateManager.isInPictureInPictureMode.collectAsState()
                    if (state.isPaused) PausedModal(onDismissRequest = {})
                    Column(
                        modifier = Modifier.fillMaxSize().background(Colors.white).padding(Spacing.spacing400),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    ) {
                        state.lessonSummaryUpdate?.let {
                            Text(text = it.title, color = Colors.black, style = Typography.Size400.bold())
                            it.subtitle?.let { subtitle -> Text(text = subtitle, color = Colors.gray700, style = Typography.Size200.regular()) }
                        }
                        state.slideTitle?.let { Text(text = it, color = Colors.gray700, style = Typography.Size300.regular()) }
                        state.screenshareStreamId?.let { streamId ->
                            PresentationBox { Screenshare(view = viewModel.subscriberView(streamId)) }
                        } ?: state.slideImageUrl?.let { url ->
                            PresentationBox { SlideImage(imageUrl = url, contentDescription = state.slideTitle) }
                        }
                        error?.let { Text(text = it, color = Colors.black, style = Typography.Size300.regular()) }
                        if (!state.connected) {
                            Text(text = stringResource(R.string.classroom_connecting), color = Colors.gray700, style = Typography.Size300.regular())
                        }
                        state.tutorName?.let { Text(text = it, color = Colors.black, style = Typography.Size300.bold()) }
                        VideoContainer(state.tutorStreamId?.let(viewModel::subscriberView), Modifier.fillMaxWidth().height(200.dp))
                        VideoContainer(publisherView, Modifier.fillMaxWidth().height(120.dp))
                        if (!inPip) {
                            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                                QuavavexButton(
                                    text = stringResource(if (state.audioOn) R.string.classroom_mic_on else R.string.classroom_mic_off),
                                    modifier = Modifier.weight(1f),
                                    onClick = { viewModel.onToggleAudio(!state.audioOn) },
                                )
                                QuavavexButton(
                                    text = stringResource(if (state.videoOn) R.string.classroom_camera_on else R.string.classroom_camera_off),
                                    modifier = Modifier.weight(1f),
                                    onClick = { viewModel.onToggleVideo(!state.videoOn) },
                                )
                            }
                            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                                QuavavexButton(
                                    text = stringResource(if (state.handRaised) R.string.classroom_hand_raised else R.string.classroom_raise_hand),
                                    modifier = Modifier.weight(1f),
                                    enabled = !state.handRaised,
                                    onClick = viewModel::onRaiseHand,
                                )
                                QuavavexButton(
                                    text = stringResource(if (state.captionOn) R.string.classroom_captions_on else R.string.classroom_captions_off),
                                    modifier = Modifier.weight(1f),
                                    onClick = viewModel::onToggleCaption,
                                )
                            }
                            (textChat as? TextChatUiState.Connected)?.let {
                                TextChatUi(
                                    chatItems = it.chatItems,
                                    enabled = it.enabled,
                                    translationEnabled = it.translateSendingEnabled,
                                    modifier = Modifier.weight(1f),
                                    onSendMessage = it.onSendMessage,
                                    onTranslateChatItemClicked = it.onTranslateChatItem,
                                )
                            } ?: Spacer(Modifier.weight(1f))
                            EndButton(onEndClick = viewModel::onLeave)
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onLeave() }
    }
}
