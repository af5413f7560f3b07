/*
 * Draws a home card with a heading, the enrollment title and one clickable row per lesson plan,
 * with dividers between rows. LessonPlanHomeCardUiState supplies the title, the plan list and the
 * click callback. The preview feeds three plans, built from mockLessonPlan with only their titles
 * set, into that state.
 */
package com.quavavex.feature.home.lessonplan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.HomeCard

import kotlinx.collections.immutable.toImmutableList

/**
 * Home card listing this week's lesson plans of the enrollment.
 * Clicking a plan row passes that plan to the state's click handler.
 */
@Composable
fun LessonPlanCard(state: LessonPlanHomeCardUiState, modifier: Modifier = Modifier) {
    // The caller's modifier goes only to the outer HomeCard. Inner elements start from a fresh
    // Modifier, so caller padding or size does not reach them.
    HomeCard(modifier = modifier) {
        Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
            // The heading is inset at the start only, while the enrollment title below is padded
            // on every side.
            Text(
                    stringResource(R.string.this_week_lessons),
                    style = Typography.Heading400.bold(),
                    modifier = Modifier.padding(start = Spacing.spacing300),
            )
            HeightSpacer(Spacing.spacing200)
            Text(
                    text = state.enrollmentTitle,
                    style = Typography.Size300.medium(),
                    color = SyntaxTheme.colors.textSecondary,
                    modifier = Modifier.padding(Spacing.spacing300)
            )
            // The whole Row is clickable. Each lambda captures its own plan, so onPlanClick gets
            // the plan of the tapped row.
            state.planList.forEachIndexed { index, plan ->
                Row(
                        modifier =
                                Modifier.clickable { state.onPlanClick(plan) },
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title shows as empty text. weight(1f) lets the text fill the leftover
                    // width, which pushes the icon to the row's end.
                    Text(
                            text = plan.title?:"",
                            modifier =
                            Modifier
                                .padding(Spacing.spacing400)
                                .weight(1f)
                    )
                    // The icon's description reuses the row title, so a null title gives an empty
                    // description.
                    Icon(
                            painter =
                                    painterResource(com.quavavex.uicomponent.R.drawable.ic_next_16dp),
                            contentDescription = plan.title?:"",
                            tint =
                                    SyntaxTheme.colors.textSecondary
                    )
                }
                // Dividers go only between rows. With three plans, indices 0 and 1 get one and
                // index 2 does not. An empty list has a lastIndex of -1 and draws no rows.
                if (index != state.planList.lastIndex) {
                    Divider()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun LearningTeamHomeCardPreview() {
    // Each copy changes only the title and keeps the mock's null fields and empty id.
    val list =
            listOf(
                    mockLessonPlan().copy(title = "Lesson Plan 1"),
                    mockLessonPlan().copy(title = "Lesson Plan 2"),
                    mockLessonPlan().copy(title = "Lesson Plan 3")
            )
    // toImmutableList turns the plain list into the immutable list that planList takes.
    LessonPlanCard(
            LessonPlanHomeCardUiState(enrollmentTitle = "Advanced English", planList = list.toImmutableList())
    )
}

/**
 * Builds a plan with every nullable field null and no lesson modules. The preview sets only the
 * title through copy.
 */
fun mockLessonPlan() =
        LessonPlan(
                id = "",
                title = null,
                englishTitle = null,
                titleTranslation = null,
                creatorId = null,
                curriculumId = null,
                theme = null,
                notesForTutor = null,
                description = null,
                lessonModuleMinutes = null,
                archived = null,
                preLessonModuleIds = null
        )
