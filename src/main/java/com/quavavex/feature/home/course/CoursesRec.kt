/*
 * Lays out a course recommendation section from one CourseCardUiState: a bold title, a horizontal
 * pager of curricula when any exist, and a cluster of category buttons with a see-all action.
 * Every click goes to callbacks carried in the state, and the composable keeps no state of its
 * own.
 */
package com.quavavex.feature.home.course

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.ButtonCluster

import kotlinx.collections.immutable.persistentListOf

/**
 * The caller's modifier is applied only to the outer Column, while the title and button box build
 * their own padding from a fresh Modifier.
 */
@Composable
fun CoursesRec(uiState: CourseCardUiState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = uiState.title,
            modifier = Modifier.padding(vertical = 0.dp, horizontal = Spacing.spacing400),
            color = Colors.black,
            style = Typography.Size500.bold(),
        )
        // The pager gets no horizontal padding, unlike the title and button box. It is skipped
        // entirely when there are no curricula.
        if (uiState.curricula.isNotEmpty()) {
            CoursesHorizontalPager(
                curricula = uiState.curricula,
                onClick = { uiState.onCurriculumClick(it) },
            )
        }

        Box(
            modifier = Modifier.padding(vertical = 0.dp, horizontal = Spacing.spacing400),
            contentAlignment = Alignment.TopStart,
        ) {
            // Each entry in categories pairs a button label with its click lambda, as the
            // preview's "Category" to {} entries show.
            ButtonCluster(
                textToOnClick = uiState.categories,
                color = ButtonColor.Secondary,
                size = ButtonSize.Medium,
                onSeeAllClick = uiState.onSeeAllClicked,
            )
        }
    }
}

/**
 * The preview uses two curricula and three categories, so both the pager and the button cluster
 * render.
 */
@Preview
@Composable
private fun CoursesRecPreview() {
    CoursesRec(
        uiState =
            CourseCardUiState(
                title = "Title",
                curricula = persistentListOf(
                        CourseCardUiState.Curricula(
                            jsonString = "jsonString",
                            title = "Title",
                            courseImageUrl = "courseImageUrl",
                            level = "Level",
                            noOfLessons = 1,
                        ),
                        CourseCardUiState.Curricula(
                            jsonString = "jsonString",
                            title = "Title",
                            courseImageUrl = "courseImageUrl",
                            level = "Level",
                            noOfLessons = 1,
                        ),
                    ),
                categories = persistentListOf(
                        "Category" to {},
                        "Category" to {},
                        "Category" to {},
                    ),
            ),
    )
}
