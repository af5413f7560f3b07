/*
 * Draws the learning-team screen from one LearningTeamUiState: a back-navigation app bar, then
 * either a large centered loading indicator or a scrollable list. That list shows the page title,
 * one item per team tutor and numbered empty placeholders for unused team slots up to the cap.
 * When the state's showRecentTutors() is true, it also shows a recent-tutors block. Every callback
 * a tutor item needs comes from the state object, and the screen itself takes only onBackClick.
 * Two previews and mockTutors build sample states.
 */
package com.quavavex.feature.learningteam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.domain.learningteam.LearningTeamTutor
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

/**
 * Upper bound on team slots, used both for the number of placeholders and for the size of the mock
 * list.
 */
private const val MAX_LEARNING_TEAM_TUTORS = 3

@Composable
fun LearningTeamScreen(
    uiState: LearningTeamUiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(color = Colors.gray100),
    ) {
        // App Bar
        AppBar(
            align = TitleAlign.Center,
            type = AppBarNavType.Back,
            containerColor = Colors.gray100,
            onNavIconClick = onBackClick,
        )

        // Both branches use weight(1f), so the loader or the list takes all the height left below
        // the app bar.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Loading(size = LoadingSize.Large)
            }
        } else {
            // Padding comes after verticalScroll, so it is applied to the scrolled content and the
            // bottom padding appears only at the end of the list.
            Column(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = Spacing.spacing400, end = Spacing.spacing400, bottom = Spacing.spacing400),
            ) {
                // Title
                Text(
                    text = uiState.resource.pageTitle,
                    style = Typography.Heading400.bold(),
                    color = Colors.black,
                )

                Spacer(
                    modifier = Modifier.size(Spacing.spacing600),
                )

                uiState.learningTeamTutors.let {
                    // When the team is empty, nothing is drawn here, and the placeholders come
                    // from the recent-tutors branch below instead.
                    if (it.isNotEmpty()) {
                        it.forEach { tutor ->
                            LearningTeamTutorItem(
                                tutor = tutor,
                                resource = uiState.resource,
                                onUpdate = uiState.onUpdateNotesClick,
                                onGoToProfileClick = uiState.onAvatarClick,
                                onTakeLessonNowClick = uiState.onTakeLessonClick,
                                onSeeScheduleClick = uiState.onSeeScheduleClick,
                                menuItems =
                                if (tutor.isFavorite) {
                                    // Favorite tutors get one menu and the rest get the not-saved
                                    // menu, both supplied by the state.
                                    uiState.learningTeamTutorMenuItems
                                } else {
                                    uiState.learningTeamTutorNotSavedMenuItems
                                },
                            )
                            Spacer(modifier = Modifier.size(Spacing.spacing300))
                        }
                        // Fill the remaining team slots with empty placeholders
                        for (i in it.size + 1..MAX_LEARNING_TEAM_TUTORS) {
                            // Placeholder numbers continue after the real tutors, so with one
                            // tutor the slots read 2 and 3, while with three or more the range is
                            // empty and no placeholder is drawn. resource.tutor is used as a
                            // format string that receives the slot number.
                            val tutor = String.format(uiState.resource.tutor, i)
                            LearningTeamTutorItemEmpty(tutor)
                            Spacer(modifier = Modifier.size(Spacing.spacing300))
                        }

                        // This divider separates the team list from the recent-tutors block that
                        // follows.
                        if (uiState.showRecentTutors()) {
                            Divider(modifier = Modifier.padding(top = Spacing.spacing500, bottom = Spacing.spacing700))
                        }
                    }
                }

                if (uiState.showRecentTutors()) {
                    RecentTutorsBlock(state = uiState)

                    // When the team is empty, all slots from 1 to MAX_LEARNING_TEAM_TUTORS appear
                    // as placeholders after the recent tutors. If recent tutors are hidden as
                    // well, only the title is shown.
                    if (uiState.learningTeamTutors.isEmpty()) {
                        Divider(modifier = Modifier.padding(vertical = Spacing.spacing700))
                        repeat(MAX_LEARNING_TEAM_TUTORS) { idx ->
                            val tutor = String.format(uiState.resource.tutor, idx + 1)
                            LearningTeamTutorItemEmpty(tutor)
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LearningTeamContentEmptyPreview() {
    val ctx = LocalContext.current
    // Every field except the resource keeps its default value here.
    val res = LearningTeamResource(ctx)
    LearningTeamScreen(
        uiState = LearningTeamUiState(
            resource = res,
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun LearningTeamContentPreview() {
    val ctx = LocalContext.current
    val res = LearningTeamResource(ctx)
    LearningTeamScreen(
        uiState = LearningTeamUiState(
            resource = res,
            learningTeamTutors = mockTutors(),
            recentTutors = mockTutors(),
        ),
    )
}

/**
 * Builds exactly MAX_LEARNING_TEAM_TUTORS tutors with ids id0 to id2, names Tutor0 to Tutor2 and
 * an empty avatar URL. The preview uses this list as both the team and the recent tutors, which
 * leaves no empty slots.
 */
fun mockTutors(): PersistentList<LearningTeamTutor> {
    return MutableList(MAX_LEARNING_TEAM_TUTORS) { i ->
        LearningTeamTutor(
            tutorId = "id$i",
            tutorName = "Tutor$i",
            avatarUrl = "",
        )
    }.toPersistentList()
}
