package com.quavavex.camaichat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.common.R
import com.quavavex.domain.user.UserFreeTrialStatus
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.textchat.compose.SendMessageRow
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.tutor.TutorCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The chat with the AI tutor: its messages, the answer it suggests (a tap sends it), the row to
 * write in, and the way to a human tutor. Back closes the chat.
 */
@AndroidEntryPoint
class CamAiChatFragment : Hilt_CamAiChatFragment() {

    @Inject
    lateinit var loggingManager: LoggingManager

    private val viewModel: CamAiChatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    Column(
                        modifier = Modifier.fillMaxSize().background(Colors.white).padding(Spacing.spacing400),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    ) {
                        QuavavexButton(text = stringResource(R.string.close), onClick = viewModel::onClose)
                        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                            items(uiState.messages, key = { it.id }) { message ->
                                Column {
                                    Text(
                                        text = stringResource(if (message.speaker == CamAiMessage.Speaker.AI) R.string.cam_ai_chat_ai_speaker else R.string.you),
                                        color = Colors.gray700,
                                        style = Typography.Size200.bold(),
                                    )
                                    Text(text = message.content, color = Colors.black, style = Typography.Size300.regular())
                                }
                            }
                            items(uiState.freeTrialTutors, key = { it.tutorId }) { tutor ->
                                TutorCard(state = tutor, modifier = Modifier.fillMaxWidth(), onTutorClick = viewModel::onTutorClick)
                            }
                        }
                        when (val footer = uiState.footer) {
                            is CamAiChatFooterItem.SuggestedResponse -> Text(
                                text = stringResource(R.string.cam_ai_chat_suggestion, footer.content),
                                color = Colors.gray700,
                                style = Typography.Size300.regular(),
                                modifier = Modifier.fillMaxWidth().clickable { viewModel.onSendMessage(footer.content) },
                            )
                            CamAiChatFooterItem.FetchingCamAiChatResponse, CamAiChatFooterItem.FetchingNewResponseLoader ->
                                Text(text = stringResource(R.string.cam_ai_chat_writing), color = Colors.gray700, style = Typography.Size300.regular())
                            is CamAiChatFooterItem.SuggestedResponseError, null -> Unit
                        }
                        if (uiState.freeTrialStatus == UserFreeTrialStatus.FREE_TRIAL_USED) {
                            QuavavexButton(text = stringResource(R.string.buy_minutes), modifier = Modifier.fillMaxWidth(), onClick = viewModel::onBuyMinutes)
                        }
                        SendMessageRow(enabled = true, translationEnabled = false, onSendMessageBlock = viewModel::onSendMessage)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onClose() }
    }
}
