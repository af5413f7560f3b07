package com.quavavex.classroom.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.quavavex.classroom.components.VideoContainer
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.StudentPreferenceTextField
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The lobby before a lesson: the student's own camera with its switches, the lesson's length and
 * course, and the way into the classroom once the tutor has started the lesson. Back leaves.
 */
@AndroidEntryPoint
class ClassroomV2LobbyFragment : Hilt_ClassroomV2LobbyFragment() {

    @Inject
    lateinit var lobbyResource: ClassroomLobbyResource

    private val viewModel: ClassroomV2LobbyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SyntaxTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    val publisherView by viewModel.publisherView.collectAsState()
                    Column(
                        modifier = Modifier.fillMaxSize().background(Colors.white).verticalScroll(rememberScrollState()).padding(Spacing.spacing400),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    ) {
                        Text(text = uiState.headerTitle, color = Colors.black, style = Typography.Size500.bold())
                        uiState.tutorName?.let { Text(text = it, color = Colors.gray700, style = Typography.Size300.regular()) }
                        uiState.errorMessage?.let { Text(text = it, color = Colors.black, style = Typography.Size300.regular()) }
                        VideoContainer(publisherView, Modifier.fillMaxWidth().height(260.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200)) {
                            QuavavexButton(
                                text = stringResource(if (uiState.audioOn) R.string.classroom_mic_on else R.string.classroom_mic_off),
                                modifier = Modifier.weight(1f),
                                onClick = { viewModel.onToggleAudio(!uiState.audioOn) },
                            )
                            QuavavexButton(
                                text = stringResource(if (uiState.videoOn) R.string.classroom_camera_on else R.string.classroom_camera_off),
                                modifier = Modifier.weight(1f),
                                onClick = { viewModel.onToggleVideo(!uiState.videoOn) },
                            )
                        }
                        if (uiState.durationEditable) {
                            StudentPreferenceTextField(
                                label = stringResource(R.string.lobby_duration_label),
                                value = uiState.durationText,
                                onValueChange = viewModel::onLessonDurationChanged,
                                maxLines = 1,
                                isError = uiState.durationError != null,
                                helperText = uiState.durationError,
                            )
                        }
                        if (uiState.courses.isNotEmpty()) {
                            Text(text = stringResource(R.string.lobby_course_label), color = Colors.black, style = Typography.Size300.bold())
                            uiState.courses.forEach { course ->
                                val selected = course.value == uiState.selectedCourse
                                Text(
                                    text = course.title,
                                    color = if (selected) Colors.black else Colors.gray700,
                                    style = if (selected) Typography.Size300.bold() else Typography.Size300.regular(),
                                    modifier = Modifier.fillMaxWidth().clickable { viewModel.onLessonPrefCourseChanged(course.value) },
                                )
                            }
                        }
                        QuavavexButton(
                            text = stringResource(R.string.lobby_enter_classroom),
                            modifier = Modifier.fillMaxWidth(),
                            enabled = uiState.classroomState == ClassroomState.OPEN,
                            loading = !uiState.connected && uiState.errorMessage == null,
                            onClick = viewModel::onEnterClassroom,
                        )
                        if (uiState.canCancelForRefund && uiState.classroomState == ClassroomState.WAITING) {
                            QuavavexButton(
                                text = stringResource(R.string.cancel_for_refund_title),
                                modifier = Modifier.fillMaxWidth(),
                                onClick = viewModel::onCancelForRefund,
                            )
                        }
                        QuavavexButton(
                            text = stringResource(R.string.lobby_leave),
                            modifier = Modifier.fillMaxWidth(),
                            onClick = viewModel::onLeave,
                        )
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.allowableDurationInfoListener?.let { viewLifecycleOwner.lifecycle.addObserver(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onLeave() }
    }
}
