/*
 * Jetpack Compose pieces of a classroom screen, each turning part of the UI state into one region
 * that the caller lays out. Every region except the loading one starts as a Box, and the Box stays
 * empty unless the state is the matching Connected variant. The presentation region picks a slide
 * renderer by LessonSlideState type and then stacks a whiteboard after it in the same
 * PresentationBox. That whiteboard is either a legacy stroke board or an Agora board. Drawing,
 * whiteboard-close and target events leave only through caller-supplied callbacks. The only local
 * state is a remembered visibility flag for the Agora board.
 */
package com.quavavex.classroom

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.classroom.ClassroomUiState.Connected
import com.quavavex.classroom.classroom.LessonSlideState
import com.quavavex.classroom.components.PremiumIntroModuleView
import com.quavavex.classroom.components.PresentationBox
import com.quavavex.classroom.components.Screenshare
import com.quavavex.classroom.components.SlideFirstLessonIntro
import com.quavavex.classroom.components.SlideImage
import com.quavavex.classroom.components.SlideIntro
import com.quavavex.classroom.components.SlideLearningTargets
import com.quavavex.classroom.components.SlideLearningTargetsCheckIn
import com.quavavex.classroom.components.SlideProIntro
import com.quavavex.classroom.components.rgbaToColor
import com.quavavex.classroom.components.Whiteboard
import com.quavavex.classroom.whiteboard.AgoraWhiteboard
import com.quavavex.classroom.whiteboard.WhiteboardState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.DrawingOption
import com.quavavex.uicomponent.TutorVideoTile
import kotlinx.collections.immutable.toImmutableList

/**
 * Fills the whole screen in dark gray and centres the loading card, which takes its text from the
 * Loading state and keeps horizontal padding from the screen edges.
 */
@Composable
fun ClassroomLoading(
    uiState: ClassroomUiState.Loading,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray900),
        contentAlignment = Alignment.Center
    ) {
        ClassroomLoadingCard(
            loadingText = uiState.loadingCardText,
            Modifier.padding(horizontal = Spacing.spacing600)
        )
    }
}

@Composable
fun ClassroomTutorParticipant(
    uiState: ClassroomUiState,
    modifier: Modifier = Modifier,
    aspectRatio: Float = (16f / 9f)
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The flag starts true only for Connected states, and the picture-in-picture check can
        // only turn it off. For example, Connected.Screenshare in picture-in-picture hides the
        // tutor, while the same state outside picture-in-picture shows it, because the small
        // window has room for just one view.
        var showTutor = uiState is Connected
        if (uiState.isInPictureInPictureMode) {
            if (uiState is Connected.Screenshare || uiState is Connected.Presentation) {
                showTutor = false
            }
        }
        if (showTutor) {
            // This cast cannot fail, since showTutor is true only for Connected. It is needed
            // because the compiler cannot smart-cast through the mutable flag.
            uiState as Connected
            val tutorParticipant = uiState.tutorParticipant
            // A Connected state with no tutor participant leaves the Box empty rather than showing
            // an empty tile.
            if (tutorParticipant != null) {
                // The tutor's whiteboard colour is converted from its rgba form when present and
                // left null otherwise. No draw callback is passed, so this tile only reflects the
                // drawing flag.
                val drawOption = DrawingOption(
                    uiState.isDrawing,
                    color = tutorParticipant.whiteboardColor?.let { it.rgbaToColor() },
                    onDraw = null
                )
                val videoView: View? = tutorParticipant.videoView
                // A null transcript state counts as off, so no transcript shows. The speaking
                // highlight needs both the participant's speaking flag and the state's
                // showActiveSpeaker switch.
                TutorVideoTile(
                    modifier = Modifier,
                    displayName = tutorParticipant.displayName,
                    isTranscriptVisible = uiState.transcriptState?.on == true,
                    transcriptText = uiState.transcriptState?.speechText,
                    hasAudio = tutorParticipant.hasAudio,
                    draw = drawOption,
                    videoView = videoView,
                    isSpeaking = tutorParticipant.isSpeaking && uiState.showActiveSpeaker,
                    aspectRatio = aspectRatio
                )
            }
        }
    }
}

@Composable
fun ClassroomScreenshare(
    uiState: ClassroomUiState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Only Connected.Screenshare shows the shared view. Every other state leaves this region
        // blank, so the caller can always place it.
        if (uiState is Connected.Screenshare) {
            PresentationBox {
                Screenshare(
                    view = uiState.screenshareUpdate.screenshareView
                )
            }
        }
    }
}

/**
 * Renders only for Connected.Presentation. The slide and the whiteboard are checked separately, so
 * either can appear without the other. Image-slide strokes go to onImageDrawingEvent, and
 * presentation-level board strokes go to onWhiteboardEvent.
 */
@Composable
fun ClassroomPresentation(
    uiState: ClassroomUiState,
    modifier: Modifier = Modifier,
    onImageDrawingEvent: (DrawingEvent) -> Unit = {},
    onWhiteboardEvent: (DrawingEvent) -> Unit = {},
    onWhiteboardText: (String) -> Unit = {},
    onTargetChecked: (Int, Boolean) -> Unit = { _, _ -> }
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val presentation = uiState as? Connected.Presentation
        if (presentation != null) {
            PresentationBox {
                val lessonSlideUpdate = presentation.lessonSlideUpdate
                // A null or disabled slide update skips the slide entirely but does not stop the
                // whiteboard block below.
                if (lessonSlideUpdate != null && lessonSlideUpdate.isEnabled) {
                    when (val state = lessonSlideUpdate.state) {
                        is LessonSlideState.Image -> {
                            // The white backing keeps images with transparent areas readable
                            // against the presentation background.
                            Box(
                                modifier = Modifier
                                    .background(Colors.white),
                                contentAlignment = Alignment.TopStart
                            ) {
                                SlideImage(state.imgUrl)
                            }
                            // An image slide may carry its own whiteboard, drawn over the image.
                            // Only the Legacy kind is drawn here; an Agora whiteboard on an image
                            // slide renders nothing.
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.TopStart
                            ) {
                                val whiteboard = state.whiteboard
                                if (whiteboard is WhiteboardState.Legacy) {
                                    Whiteboard(
                                        drawingId = whiteboard.strokesHistory.drawingId,
                                        history = whiteboard.strokesHistory,
                                        onDrawingEvent = onImageDrawingEvent
                                    )
                                }
                            }
                        }

                        is LessonSlideState.Intro -> SlideIntro(
                            title = state.title,
                            subtitle = state.subtitle
                        )

                        is LessonSlideState.ProIntro -> SlideProIntro(
                            title = state.title,
                            subtitle = state.subtitle,
                            description = state.description
                        )

                        is LessonSlideState.PremiumIntroModule -> {
                            PremiumIntroModuleView(
                                tutorName = state.tutorName,
                                studentName = state.studentName,
                                suggestedLesson = state.suggestedNextLesson,
                                studentLesson = state.lessonPlanTitle
                            )
                        }

                        is LessonSlideState.LearningTargets -> SlideLearningTargets(
                            targets = state.targets.toImmutableList(),
                            isSuggested = state.isSuggested,
                            isLoading = state.isLoading,
                            avatarUrl = state.studentAvatarUrl,
                            studentName = state.studentName,
                            onSlideShown = onTargetChecked
                        )

                        is LessonSlideState.LearningTargetsCheckIn -> SlideLearningTargetsCheckIn(
                            targets = state.targets.toImmutableList()
                        )

                        is LessonSlideState.ProIntroV2 -> SlideFirstLessonIntro(
                            avatarUrl = state.studentAvatarUrl,
                            studentName = state.studentName,
                            type = state.type
                        )

                        // The Unknown state falls back to a placeholder message instead of an
                        // empty region.
                        LessonSlideState.Unknown -> UnknownLessonSlide()
                    }
                }

                val whiteboardUpdate = presentation.whiteboardUpdate
                // The whiteboard is drawn after the slide in the same PresentationBox, so it
                // layers on top when both are enabled.
                if (whiteboardUpdate != null && whiteboardUpdate.isEnabled) {
                    when (whiteboardUpdate) {
                        is WhiteboardState.Legacy -> {
                            Whiteboard(
                                drawingId = whiteboardUpdate.strokesHistory.drawingId,
                                history = whiteboardUpdate.strokesHistory,
                                onDrawingEvent = onWhiteboardEvent
                            )
                        }

                        is WhiteboardState.Agora -> {
                            // The flag is remembered without keys, so it survives recompositions
                            // while this branch stays composed. It goes back to false only when
                            // the branch leaves composition or onClose runs. While it is false,
                            // the board shows its loading indicator.
                            val isVisible = remember { mutableStateOf(false) }
                            // A null error text becomes an empty string for the board.
                            val errorText = presentation.whiteboardErrorText.orEmpty()

                            // Remembering the lambda keeps one instance across recompositions, so
                            // the board does not see a new onReady on every pass.
                            val onLoad = remember { { isVisible.value = true } }
                            // The key is onWhiteboardText so that a replaced callback is picked
                            // up. The lambda hides the board again, returning it to loading, and
                            // forwards the text.
                            val onClose = remember(onWhiteboardText) {
                                { text: String ->
                                    isVisible.value = false
                                    onWhiteboardText(text)
                                }
                            }

                            // When loading finishes with a null error, the board is marked
                            // visible. When there is an error, onClose receives the error string,
                            // resets the loading state and reports the string through
                            // onWhiteboardText. reloadWhiteboard decides whether to join on
                            // attach, and enablePenTool decides whether the board is writable.
                            AgoraWhiteboard(
                                lessonId = whiteboardUpdate.lessonId,
                                authRole = whiteboardUpdate.authRole,
                                displayName = whiteboardUpdate.displayName,
                                userId = whiteboardUpdate.userId,
                                appId = whiteboardUpdate.appId,
                                wbRegion = whiteboardUpdate.region,
                                roomId = whiteboardUpdate.roomId,
                                token = whiteboardUpdate.token,
                                writable = whiteboardUpdate.enablePenTool,
                                showLoading = !isVisible.value,
                                errorText = errorText,
                                joinOnAttach = presentation.reloadWhiteboard,
                                onReady = onLoad,
                                onLoadingFinished = { error -> if (error == null) onLoad() else onClose(error) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun ClassroomStudentParticipants(
    uiState: ClassroomUiState,
    modifier: Modifier = Modifier,
    hideStudents: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // return@Box leaves only the Box content lambda, so hideStudents still composes the outer
        // Box with nothing inside.
        if (hideStudents) return@Box

        // Only Connected states have student participants; any other state leaves the grid out.
        if(uiState is Connected) {
            ParticipantGrid(
                modifier = Modifier,
                draw = uiState.isDrawing,
                participants = uiState.studentParticipants,
                showActiveSpeaker = uiState.showActiveSpeaker
            )
        }
    }
}

/**
 * Always draws five star icons, the first `stars` of them in yellow and the rest in gray. For
 * example, stars = 3 colours indices 0, 1 and 2 yellow and 3 and 4 gray. A value of 0 or less
 * gives all gray, and 5 or more gives all yellow. The icons have no content description.
 */
@Composable
fun LessonStars(
    stars: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        verticalAlignment = Alignment.Top
    ) {
        val iconSize = 24.dp
        repeat(5) { index ->
            val tint = if (index < stars) Colors.yellow700 else Colors.gray800
            Icon(
                painterResource(R.drawable.baseline_star_24),
                null,
                Modifier.size(iconSize),
                tint
            )
        }
    }
}

/**
 * A full-width white box with a 4:3 aspect ratio that centres the localized "unsupported lesson
 * module" text from the common resources.
 */
@Composable
fun UnknownLessonSlide(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(Colors.white)
            .fillMaxWidth()
            .aspectRatio(4f / 3f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(com.quavavex.common.R.string.unsupported_lesson_module),
            modifier = Modifier.padding(horizontal = Spacing.spacing400),
            textAlign = TextAlign.Center,
            style = Typography.Size200.regular()
        )
    }
}

/**
 * Shows three of the five stars lit on a black background, so both tints are visible.
 */
@Composable
fun LessonStarsPreview() {
    Box(
        modifier = Modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        LessonStars(3)
    }
}

/**
 * Renders the unsupported-slide placeholder with a preview background.
 */
@PreviewWithBackground
@Composable
fun UnknownLessonSlidePreview() {
    UnknownLessonSlide()
}
