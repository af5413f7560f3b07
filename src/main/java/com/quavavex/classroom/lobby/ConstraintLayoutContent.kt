/*
 * Builds the lobby screen inside a ConstraintLayout as a function object that the layout calls
 * with a Composer and a change mask. Each run that isn't skipped first updates the shared tracker
 * and composition-source state and resets the constraint scope. It then lays out a scrollable
 * lobby card and a keyboard-aware logo and tutorial column, each tied to a ref created from that
 * scope. Last, it records a side effect that wraps the scope's constraints in a ConstraintSet. On
 * the first pass that set fills the start and end states; after that it is sent through the
 * channel.
 */
package com.quavavex.classroom.lobby

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.State
import com.quavavex.classroom.components.LobbyHeader
import com.quavavex.classroom.components.VideoContainer
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.StudentPreferenceTextField
import com.quavavex.uicomponent.ToggleButton
import com.quavavex.uicomponent.ToggleButtonIcon
import com.quavavex.uicomponent.ToggleButtonOption
import com.quavavex.uicomponent.utils.OnKeyboardIsOpenDisposableEffect
import kotlinx.coroutines.channels.Channel

/**
 * The first six fields are state shared with the surrounding ConstraintLayout: a tracker, the
 * composition source, the scope that collects constraints, the channel for later constraint sets,
 * and the start and end sets. The callbacks only forward user input outward, and the screen values
 * are passed in from outside rather than held as state here.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val publisherView: View,
    private val uiState: LobbyUiState,
    private val onToggleAudio: (Boolean) -> Unit,
    private val onToggleVideo: (Boolean) -> Unit,
    private val preferredName: String,
    private val onPreferredNameChanged: (String) -> Unit,
    private val lessonDurationText: String,
    private val onLessonDurationChanged: (String) -> Unit,
    private val selectedLessonPlanId: String,
    private val onLessonPrefCourseChanged: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(contentComposer: Composer, changed: Int) {
        // Records source metadata for tooling only; it has no effect on what is emitted.
        sourceInformation(contentComposer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
        // Kotlin applies infix `and` before `!=`, so this tests the low two bits of the mask. For
        // example, with changed = 6, `6 and 3` is 2, so the body is skipped if the composer is
        // also skipping. With changed = 0 the body always runs.
        if (changed and 3 != 2 || !contentComposer.skipping) {
            // Trace events are emitted only while a trace is being captured; the numeric key is
            // passed through as given.
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // The tracker is assigned on every run of the body, which is why the write sits inside
            // the branch that isn't skipped.
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source that was already recorded is left as
            // it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears the refs and constraints from the previous pass so that createRefs and
            // constrainAs below start from an empty scope rather than piling up across
            // recompositions.
            constraintScope.reset()
            // Opens a replaceable group around the content. It must be matched by the
            // endReplaceGroup call after the content runs.
            contentComposer.startReplaceGroup(2036007824)
            sourceInformation(contentComposer, "C106@4404L345,113@4765L21,103@4302L7577,262@11991L289,259@11888L2719:ClassroomV2LobbyScreen.kt#8im2my")
            // Both refs come from the scope that was just reset, so on every pass they are
            // recreated in the same order.
            val lobbyContent: @Composable () -> Unit = {
                val (lobbyCard, videoBox) = constraintScope.createRefs()
                Column(with(constraintScope) {
                    // The card's top is linked to the parent's top and its bottom to videoBox's
                    // bottom, and it is centered between the parent's sides. The verticalScroll
                    // after this block lets the card's content grow taller than the space those
                    // links leave.
                    Modifier.constrainAs(lobbyCard) {
                        linkTo(
                            parent.top,
                            videoBox.bottom
                        )
                        centerHorizontallyTo(parent)

                        // With fillToConstraints, the width becomes the distance between the start
                        // and end anchors, which here are the parent's edges.
                        width =
                            Dimension.fillToConstraints

                    }
                }
                    .verticalScroll(rememberScrollState())
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The fixed 260dp height matches the video's height, so the toggle row
                        // below overlays the preview instead of stacking under it.
                        Box(modifier = Modifier.height(260.dp)) {
                            VideoContainer(
                                publisherView = publisherView,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(260.dp)
                            )
                            // The row is pinned to the bottom of the box, spans its width, centers
                            // its buttons and sits 20dp up from the bottom edge.
                            Row(modifier = Modifier
                                .padding(bottom = 20.dp)
                                .align(Alignment.BottomStart)
                                .fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                                // The mic-off and mic icons, the current audio flag, the
                                // connection flag and the colors are passed positionally. Whatever
                                // Boolean the button reports is forwarded unchanged to
                                // onToggleAudio.
                                ToggleButton(
                                        buttonOption =
                                                ToggleButtonOption(
                                                        ToggleButtonIcon(R.drawable.ic_mic_off),
                                                        ToggleButtonIcon(R.drawable.ic_mic),
                                                        uiState.audioOn,
                                                        uiState.connected,
                                                        Colors.gray900,
                                                        Colors.white,
                                                        Colors.white,
                                                        Colors.transparent,
                                                        Colors.white,
                                            ),
                                            onToggle = { onToggleAudio(it) })
                                // Leaves a 20dp gap between the two toggle buttons.
                                Spacer(modifier = Modifier.size(20.dp))
                                // Works like the audio toggle, but uses the video flag and
                                // forwards to onToggleVideo.
                                ToggleButton(
                                        buttonOption =
                                                ToggleButtonOption(
                                                        ToggleButtonIcon(R.drawable.ic_videocam_off),
                                                        ToggleButtonIcon(R.drawable.ic_videocam),
                                                        uiState.videoOn,
                                                        uiState.connected,
                                                        Colors.gray900,
                                                        Colors.white,
                                                        Colors.white,
                                                        Colors.transparent,
                                                        Colors.white,
                                            ),
                                            onToggle = { onToggleVideo(it) })
                            }
                        }
                    }
                    // Read once here and shared by the Done actions of both text fields below. The
                    // keyboard controller can be null, which is why the calls below use `?.`.
                    val softwareKeyboardController = LocalSoftwareKeyboardController.current
                    val focusManager = LocalFocusManager.current

                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A Spacer has no size of its own, so its 20dp top padding serves as the
                        // vertical gap above the header.
                        Spacer(modifier = Modifier.padding(top = 20.dp))
                        // Every header value comes straight from uiState, so the header changes
                        // only when a new state is passed in.
                        LobbyHeader(
                            title =
                                uiState.headerTitle,
                                subtitle =
                                uiState.headerSubtitle,
                                recordingWarning =
                                uiState.recordingWarning,
                                showProgressSpinner =
                                uiState.showProgressSpinner,
                                isConnecting =
                                uiState.isConnecting)
                    }

                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Spacer(modifier = Modifier.padding(top = 20.dp))
                        // The label and enabled flag come from uiState, but the text shown is the
                        // preferredName passed to this class. A new value appears only after the
                        // caller handles onPreferredNameChanged and supplies it back. Done hides
                        // the keyboard and clears focus.
                        StudentPreferenceTextField(
                                label =
                                    uiState.namePref.label,
                                value =
                                    preferredName,
                                onValueChange =
                                    { onPreferredNameChanged(it) },
                                maxLines =
                                    1,
                                keyboardOptions =
                                    KeyboardOptions(
                                        keyboardType =
                                        KeyboardType.Text,
                                        imeAction =
                                        ImeAction.Done),
                                keyboardActions =
                                    KeyboardActions(onDone =
                                        {
                                            softwareKeyboardController?.hide()
                                            focusManager.clearFocus()
                                        }),
                                enabled =
                                    uiState.namePref.enabled)
                    }

                    // Unlike the columns around it, this one pads all four sides by 20dp, which
                    // also spaces the duration field vertically.
                    Column(
                        modifier = Modifier.padding(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // helperText shows the error when one exists and the normal helper text
                        // otherwise. isError is true only when the error isn't null. For example,
                        // with error "x" and helperText "h", "x" is shown in the error style; with
                        // a null error, "h" is shown normally.
                        StudentPreferenceTextField(
                                label =
                                    uiState.durationPref.label,
                                value =
                                    lessonDurationText,
                                onValueChange =
                                    { onLessonDurationChanged(it) },
                                keyboardOptions =
                                    KeyboardOptions(
                                        keyboardType =
                                        KeyboardType.NumberPassword,
                                        imeAction =
                                        ImeAction.Done),
                                keyboardActions =
                                    KeyboardActions(onDone =
                                        {
                                            softwareKeyboardController?.hide()
                                            focusManager.clearFocus()
                                        }),
                                enabled =
                                    uiState.durationPref.enabled,
                                helperText =
                                    uiState.durationPref.error
                                    ?: uiState.durationPref.helperText,
                                isError =
                                    uiState.durationPref.error
                                    != null,
                                trailingIcon =
                                    { Text(text = "hours") })
                    }

                    Column(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The course list, label and enabled flag come from uiState, while the
                        // selected id comes from the constructor. A choice is passed to
                        // onLessonPrefCourseChanged and only shows up once the caller passes back
                        // a new selectedLessonPlanId.
                        LessonPrefCourseDropdown(
                                label =
                                    uiState.lessonPref.label,
                                courses =
                                    uiState.lessonPref.courses,
                                enabled =
                                    uiState.lessonPref.enabled,
                                selectedPlanId =
                                    selectedLessonPlanId,
                                onPlanIdChanged =
                                    { onLessonPrefCourseChanged(it) })
                    }

                }

                val animatedContent = with(constraintScope) {
                    // Centered on the parent in both directions. The card above ends at this
                    // column's bottom edge.
                    Modifier.constrainAs(videoBox) {
                        centerTo(parent)
                    }
                }
                Column(
                    animatedContent,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Remembered so the flag survives recomposition. It starts as false, so the
                    // content is visible on the first frame.
                    val keyBoardOpen = remember {
                        mutableStateOf(false)
                    }

                    // The effect reports each change in keyboard visibility, and this flag then
                    // drives the AnimatedVisibility below.
                    OnKeyboardIsOpenDisposableEffect({ isKeyboardOpen -> keyBoardOpen.value = isKeyboardOpen })
                    // Hidden while the software keyboard is open.
                    AnimatedVisibility(visible = !keyBoardOpen.value,
                        enter = fadeIn() + slideInVertically(initialOffsetY = { initialOffSet -> -(initialOffSet) }),
                        exit = fadeOut() + slideOutVertically(targetOffsetY = { targetOffSet -> -(targetOffSet) })
                    ) {
                        // Both the enter and exit offsets are the negative of the content's full
                        // height. The column therefore slides up out of view and drops back in
                        // from above, fading at the same time.
                        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                            QuavavexHeaderBarWithStatus()
                            // When the flag is set, the logo sits centered inside a 250dp square
                            // with 20dp padding. Otherwise it fills the column's width with no
                            // padding.
                            if (MetaBuild.enable4kLogo) {
                                SquareBox(
                                    dimension =
                                        (250.dp),
                                    modifier =
                                        Modifier)
                                {
                                    LottieAnimatedLogo(
                                        modifier =
                                            Modifier
                                                .padding(20.dp)
                                                .fillMaxWidth()
                                                .align(Alignment.Center))

                                }

                            } else {
                                LottieAnimatedLogo(
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .padding(0.dp))

                            }

                            // The section gets the whole uiState and a slot that receives a
                            // string. The slot shows that string as the label of a button.
                            ClassroomTutorialDialogSection(
                                    uiState =
                                        uiState, func =
                                    {
                                        Button(onClick =
                                            { })

                                        {
                                            // Keeps the label to one line, starting at the h6 font
                                            // size and shrinking no smaller than the body1 size.
                                            AutoResizedText(
                                                    text =
                                                        it,
                                                    maxLines =
                                                        1,
                                                    fontSize =
                                                        MaterialTheme
                                                            .typography
                                                            .h6
                                                            .fontSize,
                                                    minFontSize =
                                                        MaterialTheme
                                                            .typography
                                                            .body1
                                                            .fontSize,
                                                    modifier =
                                                        Modifier)

                                        }

                                    }

                            )

                        }

                    }

                }
            }
            // The content is a composable lambda; it is run directly with this composer.
            @Suppress("UNCHECKED_CAST")
            (lobbyContent as (Composer, Int) -> Unit)(contentComposer, 0)
            // Closes the replaceable group opened before the content. Without it, the composer's
            // group structure would be unbalanced.
            contentComposer.endReplaceGroup()

            // `or` is used instead of `||` so that both changedInstance calls always run. Each
            // call reads a slot, and short-circuiting would skip one and throw later slot reads
            // out of line.
            val effectChanged = contentComposer.changedInstance(constraintScope) or contentComposer.changedInstance(channel)
            // On the first composition this returns Composer.Empty, which forces the lambda to be
            // created below.
            var sideEffect = contentComposer.rememberedValue()
            // The lambda is rebuilt only when the scope or channel instance changes or nothing has
            // been remembered yet. Otherwise the stored lambda is reused.
            if (effectChanged || sideEffect === Composer.Empty) {
                sideEffect = {
                    // Publishes the constraints built during this composition to the layout.
                    val newConstraints = object : ConstraintSet {
                        override fun applyTo(state: State, measurables: List<Measurable>) {
                            constraintScope.applyTo(state)
                        }
                    }
                    if (start.value == null || end.value == null) {
                        start.value = newConstraints
                        end.value = newConstraints
                    } else {
                        channel.trySend(newConstraints)
                    }
                }
                // Stored in the slot so later compositions can reuse the same lambda while the
                // scope and channel stay the same.
                contentComposer.updateRememberedValue(sideEffect)
            }
            // The effect is recorded on every composition that isn't skipped, even when the lambda
            // is reused. Each such pass therefore publishes a fresh ConstraintSet after the
            // composition is applied.
            @Suppress("UNCHECKED_CAST")
            contentComposer.recordSideEffect(sideEffect as () -> Unit)
            // Closes the trace section opened above, and only when a trace is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the content emitted before is kept and no side effect is recorded, so
            // no new ConstraintSet is published.
            contentComposer.skipToGroupEnd()
        }
    }
}
