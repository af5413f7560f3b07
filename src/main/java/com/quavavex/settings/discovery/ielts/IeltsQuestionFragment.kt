package com.quavavex.settings.discovery.ielts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsQuestionViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.QuavavexLoading
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IeltsQuestionFragment : Hilt_IeltsQuestionFragment() {

    private val viewModel: IeltsQuestionViewModel by hiltNavGraphViewModels(R.id.graph_ielts_flow)

    private val requestMicrophone = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.onRecordClick()
    }

    /** Recording needs the microphone: ask for it first when it isn't granted yet. */
    private fun onRecordClick() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED
        if (granted) viewModel.onRecordClick() else requestMicrophone.launch(Manifest.permission.RECORD_AUDIO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                Column {
                    AppBar(
                        title = stringResource(R.string.ielts_speaking_test_part_2),
                        onNavIconClick = { findNavController().navigateUp() },
                    )
                    val question = uiState.question
                    if (uiState.isLoading) {
                        QuavavexLoading(Modifier.fillMaxSize())
                    } else if (question != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(Spacing.spacing400),
                            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                        ) {
                            Text(text = question.title, style = Typography.Size500.bold(), color = Colors.gray900)
                            Text(text = question.detail, style = Typography.Size200.regular(), color = Colors.gray900)
                            question.starredAnswer?.let { answer ->
                                Text(
                                    text = stringResource(R.string.ielts_question_answer_saved),
                                    style = Typography.Size200.bold(),
                                    color = Colors.gray900,
                                )
                                Text(text = answer, style = Typography.Size200.regular(), color = Colors.gray700)
                            }
                            Button(
                                text = stringResource(
                                    if (uiState.isRecording) R.string.ielts_recording_in_progress else R.string.ielts_recording_idel,
                                ),
                                modifier = Modifier.fillMaxWidth(),
                                color = if (uiState.isRecording) ButtonColor.DestructivePrimary else ButtonColor.Primary,
                                onClick = ::onRecordClick,
                            )
                            if (uiState.recordingPath != null) {
                                Button(
                                    text = stringResource(R.string.ielts_question_my_answer),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = ButtonColor.Secondary,
                                    onClick = viewModel::onPlayClick,
                                )
                            }
                            Button(
                                text = stringResource(R.string.ielts_draft_ai),
                                modifier = Modifier.fillMaxWidth(),
                                color = ButtonColor.Secondary,
                                onClick = viewModel::onDraftClick,
                            )
                            Button(
                                text = stringResource(R.string.ielts_finish_question),
                                modifier = Modifier.fillMaxWidth(),
                                color = ButtonColor.Tertiary,
                                onClick = viewModel::onFinishClick,
                            )
                        }
                    }
                }
            }
        }
}
