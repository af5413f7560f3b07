/*
 * Renders the classroom from one ClassroomUiState. It shows a loading view, or one of the
 * picture-in-picture, landscape or portrait layouts, and overlays a lesson summary in the upper
 * half and a text-chat panel in the lower half. Lifecycle events from the given owner go to the
 * onStart, onPause and onStop callbacks. Whiteboard errors and the disabled pen tool in
 * presentation mode are queued on a shared SnackbarHostState. A local wide-screen flag, flipped by
 * taps in the landscape and portrait layouts, hides the summary and, unless text chat is on, the
 * chat panel. Mock state and preview lambdas drive the screen in previews.
 */
package com.quavavex.classroom

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quavavex.analytics.utils.LoggedLoadingEffect
import com.quavavex.classroom.analytics.InstrumentationEvents
import com.quavavex.classroom.classroom.ClassroomTimerUpdate
import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.classroom.LessonSummaryUpdate
import com.quavavex.classroom.classroom.TranscriptState
import com.quavavex.classroom.components.PausedModal
import com.quavavex.classroom.emoji.Emoji
import com.quavavex.classroom.emoji.EmojiAnimationContainer
import com.quavavex.classroom.emoji.EmojiUiState
import com.quavavex.classroom.emoji.Skin
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.textchat.TextChatUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

@Suppress("LongMethod")
@Composable
fun ClassroomV2Screen(
    uiState: ClassroomUiState,
    emojiUiStates: ImmutableList<EmojiUiState>,
    lessonTimer: ClassroomTimerUpdate,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onStart: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onPausedModalResume: () -> Unit = {},
    onReloadWhiteBoard: () -> Unit = {},
    onScreenOrientationChanged: () -> Unit = {},
    onCheckedChange: (ClassroomUiEvent) -> Unit = {},
    onTranscriptionErrorShown: () -> Unit = {},
    onSelectSkin: (skin: Skin) -> Unit = {},
    onSelectEmoji: (emoji: Emoji) -> Unit = {},
    onLearningTargetsSlideShown: (index: Int, isChecked: Boolean) -> Unit = { _, _ -> },
    onImageDrawingEvent: (DrawingEvent) -> Unit = {},
) {
    // The `is` checks match every subtype, so Screenshare, Presentation and FreeForm all count as
    // connected.
    val isConnected = uiState is ClassroomUiState.Connected
    val isLoading = uiState is ClassroomUiState.Loading

    // The effect is keyed on the loading flag, with the classroom time-to-interactive event as its
    // label.
    LoggedLoadingEffect(isLoading, InstrumentationEvents.TTI_CLASSROOM)

    // This flag is held with remember, not rememberSaveable, so it is not written to saved
    // instance state. It starts false every time the screen first enters composition.
    var isWideScreenMode by remember { mutableStateOf(false) }

    // The modal is composed on top of whatever layout follows, not instead of it, so the classroom
    // stays composed while paused.
    if (uiState.isPaused) {
        PausedModal { onPausedModalResume() }
    }

    // rememberUpdatedState lets the observer, built once per owner, always call the newest
    // lambdas. Without it the observer would keep the callbacks from the first composition.
    val onStartState = rememberUpdatedState(onStart)
    val onStopState = rememberUpdatedState(onStop)
    val onPauseState = rememberUpdatedState(onPause)
    // Keyed on owner, so a new owner removes the old observer and registers a fresh one. A
    // lifecycle registry replays missed events to a newly added observer, so onStart can fire
    // right away if the owner is already started. ON_CREATE, ON_RESUME and ON_DESTROY are ignored.
    DisposableEffect(owner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> onStartState.value()
                    Lifecycle.Event.ON_PAUSE -> onPauseState.value()
                    Lifecycle.Event.ON_STOP -> onStopState.value()
                    else -> Unit
                }
            }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }

    // Read from LocalConfiguration, so a rotation recomposes this screen and picks the other
    // layout branch.
    val orientation = LocalConfiguration.current.orientation
    // One host state is shared by both snackbar effects and the SnackbarHost below. Its
    // showSnackbar calls run one at a time, so a pen-tool message waits until an error snackbar is
    // dismissed.
    val snackbarHostState = remember { SnackbarHostState() }
    // Only the Presentation state carries the whiteboard error, the pen-tool update and their
    // texts. For every other state this block is skipped.
    val presentationConnectedState =
        (uiState as? ClassroomUiState.Connected.Presentation)
    presentationConnectedState?.run {
        val error = whiteboardError
        // A null or empty error shows nothing. The effect is keyed on the error text: a new text
        // cancels the running snackbar and shows the new one, while the same text does not show
        // again unless the error first leaves composition.
        if (!error.isNullOrEmpty()) {
            LaunchedEffect(error) {
                // showSnackbar suspends until the user dismisses it or taps the action. Only the
                // action result, labelled with reloadWhiteboardText, triggers a whiteboard reload.
                when (snackbarHostState.showSnackbar(
                    message = error,
                    actionLabel = reloadWhiteboardText,
                    duration = SnackbarDuration.Long
                )) {
                    SnackbarResult.Dismissed -> {
                    }

                    SnackbarResult.ActionPerformed -> {
                        onReloadWhiteBoard()
                    }
                }
            }
        }

        // Inside apply, `this` is the whiteboard update, so this@run is needed to reach the
        // Presentation state's penToolDisabledText. A null text gives an empty message.
        whiteboardUpdate?.apply {
            if (!enablePenTool) {
                // Keyed on Unit, the message appears once while the pen tool stays disabled. It
                // appears again only after this branch leaves composition and returns.
                LaunchedEffect(Unit) {
                    snackbarHostState.showSnackbar(
                        message = this@run.penToolDisabledText.orEmpty()
                    )
                }
            }
        }
    }
    // The cast is safe because isLoading came from the same `is` check. In both orientations
    // picture-in-picture takes priority over the full layout.
    if (isLoading) {
        ClassroomLoading(
            uiState = uiState as ClassroomUiState.Loading,
            modifier = Modifier
        )
    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        if (uiState.isInPictureInPictureMode) {
            PictureInPictureScreen(state = uiState, onLearningTargetsSlideShown = onLearningTargetsSlideShown)
        } else {
            LandscapeScreen(
                uiState = uiState,
                onTap = { isWideScreenMode = !isWideScreenMode },
                emojiUiStates = emojiUiStates,
                onLearningTargetsSlideShown = onLearningTargetsSlideShown,
                onScreenOrientationChanged = onScreenOrientationChanged,
                onImageDrawingEvent = onImageDrawingEvent,
            )
        }
    } else {
        if (uiState.isInPictureInPictureMode) {
            PictureInPictureScreen(state = uiState, onLearningTargetsSlideShown = onLearningTargetsSlideShown)
        } else {
            PortraitScreen(
                uiState = uiState,
                onTap = { isWideScreenMode = !isWideScreenMode },
                emojiUiStates = emojiUiStates,
                onLearningTargetsSlideShown = onLearningTargetsSlideShown,
                onScreenOrientationChanged = onScreenOrientationChanged,
                onImageDrawingEvent = onImageDrawingEvent,
            )
        }
    }

    // The overlay fills the screen inside the status and navigation bar insets. It holds the
    // summary and chat panel, both positioned against a guideline.
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .statusBarsPadding()
                .navigationBarsPadding()
    ) {
        val (contentRef, controlsRef) = createRefs()
        // The guideline sits at half the height measured from the bottom, so it runs across the
        // middle of the overlay.
        val endGuideline = createGuidelineFromBottom(0.5f)

        // Lesson summary, hidden while text chat, wide-screen mode or picture-in-picture is on.
        AnimatedVisibility(
            visible = isConnected &&
                uiState.lessonSummaryUpdate != null &&
                !uiState.showTextChat &&
                !isWideScreenMode &&
                !uiState.isInPictureInPictureMode,
            modifier =
                Modifier.constrainAs(
                    contentRef
                ) {
                    // The summary's bottom is pinned to the middle guideline, keeping it in the
                    // upper half.
                    bottom.linkTo(endGuideline)
                },
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            ClassroomLessonSummary(
                uiState = uiState,
                orientation = orientation,
                lessonTimer = lessonTimer,
            )
        }

        (uiState as? ClassroomUiState.Connected)?.let { connected ->
            AnimatedVisibility(
                visible = (!isWideScreenMode || uiState.showTextChat) && !uiState.isInPictureInPictureMode,
                modifier =
                    Modifier.constrainAs(
                        controlsRef
                    ) {
                        // The panel's top is pinned to the middle guideline, so it fills the lower
                        // half.
                        top.linkTo(endGuideline)
                    },
                enter = fadeIn() + slideInVertically(initialOffsetY = { fullHeight -> fullHeight }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { fullHeight -> fullHeight }),
            ) {
                ClassroomTextChat(
                    uiState = connected,
                    onTranscriptionErrorShown = onTranscriptionErrorShown,
                    onCheckedChange = onCheckedChange,
                    onSelectSkin = onSelectSkin,
                    onSelectEmoji = onSelectEmoji,
                )
            }
        }
        // The chain also ties the two refs to each other and to the parent edges. SpreadInside
        // pushes the first to the top and the last to the bottom.
        createVerticalChain(contentRef, controlsRef, chainStyle = ChainStyle.SpreadInside)
    }

    // In picture-in-picture no host is composed, so queued snackbars have nowhere to draw.
    if (!uiState.isInPictureInPictureMode) {
        SnackbarHost(
            snackbarHostState,
        ) { snackbarData ->
            Snackbar(snackbarData = snackbarData)
        }
    }
}

/**
 * Lays out the portrait classroom as one vertically packed, horizontally centred column over a
 * dark background. The emoji container floats at the bottom-end corner above the column.
 * pointerInput is keyed on Unit, so the detector keeps the onTap it received on first composition.
 */
@Composable
fun PortraitScreen(
    uiState: ClassroomUiState,
    emojiUiStates: ImmutableList<EmojiUiState>,
    onScreenOrientationChanged: () -> Unit = {},
    onTap: (Offset) -> Unit,
    onLearningTargetsSlideShown: (index: Int, isChecked: Boolean) -> Unit = { _, _ -> },
    onImageDrawingEvent: (DrawingEvent) -> Unit = {},
) {
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Colors.gray900)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = onTap)
                }
    ) {
        // Stars are declared after the presentation but placed by the chain order below, not by
        // declaration order.
        val (tutorRef, starsRef, screenshareRef, presentationRef, studentsRef, emojiRef) = createRefs()

        ClassroomTutorParticipant(
            uiState = uiState,
            modifier =
                Modifier
                    .constrainAs(tutorRef) {
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = Spacing.spacing600),
        )

        ClassroomScreenshare(
            uiState = uiState,
            modifier =
                Modifier
                    .constrainAs(screenshareRef) {
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = Spacing.spacing200)
                    .padding(horizontal = Spacing.spacing600),
        )

        ClassroomPresentation(
            uiState = uiState,
            modifier =
                Modifier
                    .constrainAs(presentationRef) {
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = Spacing.spacing200)
                    .padding(horizontal = Spacing.spacing600),
            onTargetChecked = onLearningTargetsSlideShown,
            onImageDrawingEvent = onImageDrawingEvent,
        )

        // The Box is always composed, so starsRef stays in the chain even when there are no stars
        // to show.
        Box(
            modifier =
                Modifier.constrainAs(starsRef) {
                    centerHorizontallyTo(parent)
                }
        ) {
            (uiState as? ClassroomUiState.Connected)?.lessonStars?.let { lessonStars ->
                LessonStars(
                    lessonStars,
                    Modifier.padding(top = Spacing.spacing200),
                )
            }
        }

        ClassroomStudentParticipants(
            uiState = uiState,
            modifier =
                Modifier
                    .constrainAs(studentsRef) {
                        centerHorizontallyTo(parent)
                    }
                    .padding(top = Spacing.spacing200)
                    .padding(horizontal = Spacing.spacing500),
        )

        // Portrait passes a taller box and larger size and timing arguments than landscape. Height
        // is 400.dp against 300.dp, 350.dp against 150.dp, and each of the three timing values is
        // doubled.
        if (uiState is ClassroomUiState.Connected && !uiState.isInPictureInPictureMode) {
            EmojiAnimationContainer(
                Modifier
                    .constrainAs(emojiRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .height(400.dp)
                    .zIndex(1f),
                emojiUiStates,
                350.dp,
                1500,
                3000,
                1500,
                onScreenOrientationChanged,
            )
        }

        // The chain fixes the vertical order: tutor, screenshare, presentation, stars, students.
        // Packed groups them together in the middle of the height.
        createVerticalChain(
            tutorRef,
            screenshareRef,
            presentationRef,
            starsRef,
            studentsRef,
            chainStyle = ChainStyle.Packed
        )
    }
}

/**
 * Lays out the landscape classroom. A lesson-materials column sits on the left and a participants
 * column on the right, joined in a packed horizontal chain. The emoji container is anchored
 * bottom-end above both. Taps reach onTap the same way as in portrait.
 */
@Composable
fun LandscapeScreen(
    uiState: ClassroomUiState,
    emojiUiStates: ImmutableList<EmojiUiState>,
    onScreenOrientationChanged: () -> Unit = {},
    onTap: (Offset) -> Unit,
    onLearningTargetsSlideShown: (index: Int, isChecked: Boolean) -> Unit = { _, _ -> },
    onImageDrawingEvent: (DrawingEvent) -> Unit = {},
) {
    // Example: a FreeForm state gives false, so the materials column wraps its content.
    // Screenshare or Presentation gives true, and the column stretches between the parent start
    // and the participants column.
    val isShowingLessonMaterials =
        uiState is ClassroomUiState.Connected.Screenshare || uiState is ClassroomUiState.Connected.Presentation
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Colors.gray900)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = onTap)
                }
    ) {
        // The refs are declared emoji, materials, participants, but each is bound by its
        // constrainAs call, so declaration order does not matter.
        val (emojiRef, materialsRef, participantsRef) = createRefs()

        Column(
            modifier =
                Modifier
                    .constrainAs(materialsRef) {
                        // Both horizontal links are needed for fillToConstraints to have bounds to
                        // fill.
                        start.linkTo(parent.start)
                        end.linkTo(participantsRef.start)
                        width =
                            if (isShowingLessonMaterials) Dimension.fillToConstraints else Dimension.wrapContent
                    }
                    .padding(start = Spacing.spacing400)
        ) {
            // Both composables receive every state and are stacked in the column; they get no
            // explicit modifier here.
            ClassroomScreenshare(uiState = uiState)
            ClassroomPresentation(
                uiState = uiState,
                onTargetChecked = onLearningTargetsSlideShown,
                onImageDrawingEvent = onImageDrawingEvent,
            )
        }

        // Only the end is linked to the parent; the horizontal chain below supplies the start
        // side.
        Column(
            modifier =
                Modifier
                    .constrainAs(participantsRef) {
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = Spacing.spacing200, vertical = Spacing.spacing100)
        ) {
            // Tutor, stars and students stack vertically, with small top padding between them.
            ClassroomTutorParticipant(uiState = uiState)
            (uiState as? ClassroomUiState.Connected)?.lessonStars?.let { lessonStars ->
                LessonStars(
                    lessonStars,
                    Modifier.padding(top = Spacing.spacing100),
                )
            }
            ClassroomStudentParticipants(
                uiState = uiState,
                modifier = Modifier.padding(top = Spacing.spacing100),
            )
        }

        // Unlike portrait, this check does not look at picture-in-picture. The caller only reaches
        // this layout outside picture-in-picture.
        if (uiState is ClassroomUiState.Connected) {
            EmojiAnimationContainer(
                Modifier
                    .constrainAs(emojiRef) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .height(300.dp)
                    .zIndex(1f),
                emojiUiStates,
                150.dp,
                750,
                1500,
                750,
                onScreenOrientationChanged,
            )
        }

        // Packed keeps the two columns next to each other. When the materials column wraps its
        // content, the pair is centred as a group.
        createHorizontalChain(materialsRef, participantsRef, chainStyle = ChainStyle.Packed)
    }
}

/**
 * Fills the small picture-in-picture window with black and centres one item. Screenshare or
 * presentation fills the window; any other state falls back to the tutor's video.
 */
@Composable
private fun PictureInPictureScreen(
    state: ClassroomUiState,
    onLearningTargetsSlideShown: (index: Int, isChecked: Boolean) -> Unit = { _, _ -> }
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Colors.black),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is ClassroomUiState.Connected.Screenshare ->
                ClassroomScreenshare(
                    uiState = state,
                    modifier =
                        Modifier
                            .fillMaxSize()
                )

            is ClassroomUiState.Connected.Presentation ->
                ClassroomPresentation(
                    uiState = state,
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    onTargetChecked = onLearningTargetsSlideShown
                )

            else ->
                ClassroomTutorParticipant(
                    uiState = state,
                    aspectRatio = 4 / 3f,
                )
        }
    }
}

/**
 * Both previews pass the same arguments. The layout they show follows the preview's configuration
 * orientation, which these annotations do not set.
 */
@Preview(showBackground = true)
@Composable
fun ClassroomScreenPreview() {
    SyntaxTheme(darkTheme = true) {
        ClassroomV2Screen(
            uiState = mockClassroomUiState(),
            lessonTimer = mockTimer(),
            emojiUiStates = persistentListOf()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ClassroomLandscapePreview() {
    SyntaxTheme(darkTheme = true) {
        ClassroomV2Screen(
            uiState = mockClassroomUiState(),
            lessonTimer = mockTimer(),
            emojiUiStates = persistentListOf()
        )
    }
}

/**
 * Preview timer: a five-minute countdown.
 */
fun mockTimer() = ClassroomTimerUpdate(duration = Duration.of(5, ChronoUnit.MINUTES), isCountDown = true)

/**
 * A FreeForm state is connected but neither Screenshare nor Presentation. So previews show the
 * summary path and the wrap-content landscape layout, and no whiteboard snackbars. Tutor and
 * student participants are absent or empty.
 */
fun mockClassroomUiState(): ClassroomUiState.Connected.FreeForm =
    ClassroomUiState.Connected.FreeForm(
        lessonSummaryUpdate =
            LessonSummaryUpdate(
                title = "Intermediate Conversation Topics: Cooking",
                subtitle = "Lesson ends at 12:12PM"
            ),
        textChatUiState =
            TextChatUiState.Connected(
                chatItems = persistentListOf(),
                enabled = false,
                translateSendingEnabled = false,
                onSendMessage = { }
            ),
        transcriptState = TranscriptState(display = true),
        studentParticipants = persistentListOf(),
        tutorParticipant = null,
        isPaused = false,
        showEmojiPanel = false,
        stringNew = "New",
        emojiTooltipMessage =
            "Use emojis during your lesson or turn on tutor captions here.",
        emojiSkin = Skin.Type3,
        raiseHandTitle = "Raise hand",
        offRaiseHandTitle = "Lower hand",
        captionTitle = "Turn on tutor captions",
        offCaptionTitle = "Turn off tutor captions"
    )

/**
 * A custom snackbar layout: a white card pinned to the bottom centre of a full-size box. It sits
 * an extra 60.dp above the regular padding and holds a warning icon, the message and an optional
 * action label.
 */
internal val snackbarContent: (@Composable (SnackbarData) -> Unit) =
    { snackData ->
        Box(
            Modifier.fillMaxSize(),
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.spacing600)
                    .padding(bottom = 60.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(CornerRounding.radius_medium),
                backgroundColor = Colors.white,
                contentColor = Colors.gray900,
            ) {
                Row(
                    modifier = Modifier.padding(Spacing.spacing400),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(id = R.drawable.warning_sign),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    // A Spacer has no size of its own, so the start padding gives it its width and
                    // acts as a horizontal gap.
                    Spacer(modifier = Modifier.padding(start = Spacing.spacing300))
                    // Weight 1 lets the message take the width left after the icon, gap and action
                    // label are measured, so a long message wraps instead of pushing the action
                    // off the card.
                    Text(
                        text = snackData.message,
                        modifier = Modifier.weight(1f),
                        style = Typography.Size100.regular(),
                    )
                    Spacer(modifier = Modifier.padding(top = Spacing.spacing100))
                    // The action label appears only when the snackbar was shown with one. Tapping
                    // it calls performAction, which makes the pending showSnackbar return
                    // ActionPerformed.
                    snackData.actionLabel?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .clickable(onClick = { snackData.performAction() }),
                            style = Typography.Size100.medium(),
                        )
                    }
                }
            }
        }
    }

/**
 * Arguments are positional: uiState, emojiUiStates, then lessonTimer. The other parameters keep
 * their no-op defaults.
 */
internal val classroomV2ScreenPreview: @Composable (() -> Unit) =
    {
        ClassroomV2Screen(
            mockClassroomUiState(),
            persistentListOf(),
            mockTimer()
        )
    }

/**
 * Composes exactly the same screen and mock state as classroomV2ScreenPreview.
 */
internal val classroomV2ScreenPreviewAlt: @Composable (() -> Unit) =
    {
        ClassroomV2Screen(
            mockClassroomUiState(),
            persistentListOf(),
            mockTimer()
        )
    }
