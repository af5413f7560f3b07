/*
 * Renders the classroom lobby as a stateless composable. Every value shown comes from LobbyUiState
 * or the three string parameters, and every user edit is only forwarded through a callback, so the
 * caller must feed updated values back in before a field or toggle changes. A ConstraintLayout
 * splits the screen into a scrolling content column and a bottom banner area, and the content
 * column is stretched to end where the banner begins. The banner is hidden while the soft keyboard
 * is open, and a WeChat authorization bottom sheet is drawn over everything whenever the state
 * requests it.
 */
package com.quavavex.classroom.lobby

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.classroom.components.LobbyHeader
import com.quavavex.classroom.components.VideoContainer
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.uicomponent.StudentPreferenceTextField
import com.quavavex.uicomponent.ToggleButton
import com.quavavex.uicomponent.ToggleButtonIcon
import com.quavavex.uicomponent.ToggleButtonOption
import com.quavavex.uicomponent.utils.OnKeyboardIsOpenDisposableEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Lobby screen: camera preview with audio/video toggles, the lobby header and the
 * lesson preference fields, plus a bottom area that hides while the keyboard is open.
 */
@Composable
fun ClassroomV2LobbyScreen(
    uiState: LobbyUiState,
    publisherView: View?,
    preferredName: String,
    selectedLessonPlanId: String,
    lessonDurationText: String,
    modifier: Modifier = Modifier,
    onWechatAuthDismiss: () -> Unit = {},
    onWechatAuthDone: () -> Unit = {},
    onToggleAudio: (Boolean) -> Unit = {},
    onToggleVideo: (Boolean) -> Unit = {},
    onPreferredNameChanged: (String) -> Unit = {},
    onLessonPrefCourseChanged: (String) -> Unit = {},
    onLessonDurationChanged: (String) -> Unit = {},
) {
    val systemUiController = rememberSystemUiController()
    // Hide the system bars while the lobby is shown.
    DisposableEffect(systemUiController) {
        systemUiController.isSystemBarsVisible = false
        // onDispose runs when the screen leaves composition or the key changes, so navigating away
        // brings the bars back without any separate cleanup by the caller.
        onDispose { systemUiController.isSystemBarsVisible = true }
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(SyntaxTheme.colors.background),
    ) {
        // Only two references are needed, because just the content column and the bottom area take
        // constraints; everything else is laid out inside them.
        val (lobbyContent, bottomContent) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(lobbyContent) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomContent.top)
                    // fillToConstraints sizes the column to exactly the gap between the parent top
                    // and the banner's top. Together with verticalScroll, this makes overflowing
                    // content scroll instead of sliding under the banner.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Box has a fixed 260dp height matching the video, so the toggle row aligned
                // to BottomStart overlays the bottom edge of the preview rather than sitting below
                // it.
                Box(
                    modifier = Modifier.height(height = 260.dp),
                ) {
                    VideoContainer(
                        publisherView,
                        Modifier
                            .fillMaxWidth()
                            .height(height = 260.dp),
                    )
                    // Audio and Video toggle buttons
                    Row(
                        modifier = Modifier
                            .padding(bottom = 20.dp)
                            .align(Alignment.BottomStart)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // The option is built from uiState.audioOn and uiState.connected, and
                        // clicks only call onToggleAudio with the new value. The button therefore
                        // reflects whatever the caller puts back into uiState, not the click
                        // itself.
                        ToggleButton(
                            option = ToggleButtonOption(
                                ToggleButtonIcon(com.quavavex.uicomponent.R.drawable.ic_mic_off),
                                ToggleButtonIcon(com.quavavex.uicomponent.R.drawable.ic_mic),
                                uiState.audioOn,
                                uiState.connected,
                                Colors.gray900,
                                Colors.white,
                                Colors.white,
                                Colors.transparent,
                                Colors.white,
                            ),
                            onCheckedChange = { onToggleAudio(it) },
                        )
                        Spacer(Modifier.size(20.dp))
                        // Mirrors the audio toggle: its state comes from uiState.videoOn and
                        // uiState.connected, and changes go only to onToggleVideo.
                        ToggleButton(
                            option = ToggleButtonOption(
                                ToggleButtonIcon(com.quavavex.uicomponent.R.drawable.ic_videocam_off),
                                ToggleButtonIcon(com.quavavex.uicomponent.R.drawable.ic_videocam),
                                uiState.videoOn,
                                uiState.connected,
                                Colors.gray900,
                                Colors.white,
                                Colors.white,
                                Colors.transparent,
                                Colors.white,
                            ),
                            onCheckedChange = { onToggleVideo(it) },
                        )
                    }
                }
            }

            // Both locals are read once here, so the Done actions of the name and duration fields
            // share them. The keyboard controller can be null, which is why those actions call
            // hide through a safe call.
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current

            // Large header
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                Spacer(Modifier.padding(top = 20.dp))
                LobbyHeader(
                    uiState.headerTitle,
                    uiState.headerSubtitle,
                    uiState.recordingWarning,
                    uiState.showProgressSpinner,
                    uiState.isConnecting,
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                Spacer(Modifier.padding(top = 20.dp))
                // Single-line name field. Pressing Done hides the keyboard and clears focus, which
                // lets the bottom banner return once the keyboard is reported closed.
                StudentPreferenceTextField(
                    label = uiState.namePref.label,
                    value = preferredName,
                    enabled = uiState.namePref.enabled,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    ),
                    onValueChange = { onPreferredNameChanged(it) },
                )
            }

            Column(
                modifier = Modifier.padding(20.dp),
            ) {
                // The field is marked as an error exactly when durationPref.error is non-null, and
                // that error then replaces the helper text. With error null and helperText "x",
                // "x" is shown with no error styling. NumberPassword gives a digit keypad, but the
                // raw string is still passed to onLessonDurationChanged, so any parsing belongs to
                // the caller.
                StudentPreferenceTextField(
                    label = uiState.durationPref.label,
                    value = lessonDurationText,
                    enabled = uiState.durationPref.enabled,
                    isError = uiState.durationPref.error != null,
                    helperText = uiState.durationPref.error ?: uiState.durationPref.helperText,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.NumberPassword,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    ),
                    onValueChange = { onLessonDurationChanged(it) },
                    trailingIcon = { Text(text = "min") },
                )
            }

            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
            ) {
                // The selected value comes from the selectedLessonPlanId parameter rather than
                // uiState, so a choice made here is displayed only after the caller passes the new
                // id back.
                LessonPrefCourseDropdown(
                    titleText = uiState.lessonPref.label,
                    courses = uiState.lessonPref.courses,
                    enabled = uiState.lessonPref.enabled,
                    selectedValue = selectedLessonPlanId,
                    onSelect = { onLessonPrefCourseChanged(it) },
                )
            }
        }

        // The bottom area is constrained only to the parent bottom and wraps its content, so its
        // top edge, which the content column links to, moves as the banner appears or hides.
        Column(
            modifier = Modifier.constrainAs(bottomContent) {
                bottom.linkTo(parent.bottom)
            },
        ) {
            // This state is local to the composition and starts false. If this column leaves
            // composition and returns, the banner is shown until the effect reports otherwise.
            var isKeyboardOpen by remember { mutableStateOf(false) }
            OnKeyboardIsOpenDisposableEffect { isShowing ->
                isKeyboardOpen = isShowing
            }
            // The offset lambdas return the banner's full height, so it slides completely below
            // the screen edge while fading rather than moving part of the way.
            AnimatedVisibility(
                visible = !isKeyboardOpen,
                enter = fadeIn() +
                    slideInVertically(initialOffsetY = { it }),
                exit = fadeOut() +
                    slideOutVertically(targetOffsetY = { it }),
            ) { ClassroomV2LobbyScreenBanner(state = uiState) }
        }
    }

    // The sheet is declared after the ConstraintLayout, so it draws above the lobby. It stays
    // visible until the caller clears wechatAuthRequired, because both callbacks only notify the
    // caller.
    if (uiState.wechatAuthRequired) {
        PaidTrialWechatAuthBottomSheet(
            onCancel = onWechatAuthDismiss,
            onOpenWechat = onWechatAuthDone,
        )
    }
}

/**
 * The preview uses a default LobbyUiState, empty strings and no publisher view, so it shows the
 * layout with no live video.
 */
@Preview
@Composable
fun ClassroomV2LobbyScreenPreview() {
    SyntaxTheme(true) {
        ClassroomV2LobbyScreen(
            uiState = LobbyUiState(),
            publisherView = null,
            preferredName = "",
            selectedLessonPlanId = "",
            lessonDurationText = "",
        )
    }
}
