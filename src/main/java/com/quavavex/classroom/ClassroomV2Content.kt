/*
 * Draws the classroom screen from the view model's UI state flow. A lesson summary banner sits on
 * top. Below it is either a centred loading card or the connected layout. The connected layout
 * stacks the tutor tile, a presentation area picked by the `Connected` subtype (slides or
 * screenshare), and the student grid. Each new emitted state recomposes the tree, and any state
 * other than `Loading` or `Connected` draws nothing below the banner.
 */
package com.quavavex.classroom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.classroom.LessonSlideState
import com.quavavex.classroom.components.PresentationBox
import com.quavavex.classroom.components.Screenshare
import com.quavavex.classroom.components.SlideImage
import com.quavavex.classroom.components.SlideIntro
import com.quavavex.uicomponent.LessonSummary
import com.quavavex.uicomponent.TutorVideoTile
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * The default `viewModel()` returns the instance scoped to the nearest ViewModel owner, so
 * recompositions reuse one model; callers may pass their own.
 */
@Composable
fun ClassroomV2Content(
    model: ClassroomV2ViewModel = viewModel(),
) {
    // `collectAsState` subscribes to the flow, and the `by` delegate makes every read of `uiState`
    // recompose when a new value arrives.
    val uiState by model.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(QuavavexTheme.colors.gray900)
            .padding(QuavavexTheme.spacing.regular150)
    ) {
        // The banner value is read once into a local, so the visibility check and the content
        // below see the same snapshot.
        val lessonSummaryUpdate = uiState.lessonSummaryUpdate
        AnimatedVisibility(
            visible = lessonSummaryUpdate != null,
        ) {
            // The content lambda gets no smart cast from the `visible` check, so `?.let` is needed
            // to reach the non-null update.
            lessonSummaryUpdate?.let { update ->
                LessonSummary(
                    title = update.title,
                    subtitle = update.subtitle,
                    timeLeft = update.timeLeft,
                )
            }
        }
        // Binding `uiState` to `state` is needed for smart casts, since Kotlin cannot smart-cast a
        // delegated property.
        when (val state = uiState) {
            is ClassroomUiState.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The card gets its text from the `Loading` state, so the state decides what
                    // message appears while connecting.
                    ClassroomLoadingCard(
                        loadingCardText = state.loadingCardText,
                    )
                }
            }
            is ClassroomUiState.Connected -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The tutor tile is drawn only when a tutor participant is present; otherwise
                    // the presentation moves up to take its place.
                    state.tutorParticipant?.let {
                        TutorVideoTile(
                            modifier = Modifier
                                .padding(
                                    top = QuavavexTheme.spacing.small100,
                                ),
                            name = it.displayName,
                            videoView = it.videoView,
                        )
                    }
                    // This nested `when` narrows `Connected` further. The `else` branch covers
                    // connected states with neither slides nor screenshare, which show only the
                    // tutor and the students.
                    when (state) {
                        is ClassroomUiState.Connected.LessonSlides -> {
                            PresentationBox(
                                modifier = Modifier
                                    .padding(
                                        top = QuavavexTheme.spacing.small100,
                                    ),
                            ) {
                                // Binding the slide state allows the `Image` and `Intro` smart
                                // casts. `Unknown` is matched by equality, not `is`, so it is a
                                // single object.
                                when (val slideState = state.lessonSlideUpdate.state) {
                                    is LessonSlideState.Image -> {
                                        SlideImage(
                                            url = slideState.imgUrl,
                                        )
                                    }
                                    // An unknown slide still renders a `SlideImage`, with a null
                                    // URL, so the presentation box keeps its content slot filled.
                                    LessonSlideState.Unknown -> {
                                        SlideImage(
                                            url = null,
                                        )
                                    }
                                    is LessonSlideState.Intro -> {
                                        SlideIntro(
                                            title = slideState.title,
                                            subtitle = slideState.subtitle,
                                        )
                                    }
                                }
                            }
                        }
                        is ClassroomUiState.Connected.Screenshare -> {
                            PresentationBox(
                                modifier = Modifier
                                    .padding(
                                        top = QuavavexTheme.spacing.small100,
                                    ),
                            ) {
                                // The shared view comes from the latest screenshare update, so a
                                // new update with a different view swaps what is shown.
                                Screenshare(
                                    view = state.screenshareUpdate.screenshareView,
                                )
                            }
                        }
                        else -> {
                            // No slide or screenshare
                        }
                    }
                    // The student grid is drawn in every connected state, always last, so it stays
                    // below any presentation area.
                    ParticipantGrid(
                        modifier = Modifier
                            .padding(
                                top = QuavavexTheme.spacing.small100,
                            ),
                        participants = state.studentParticipants,
                    )
                }
            }
            else -> {
            }
        }
    }
}
