/*
 * Lays out one lesson row inside a ConstraintLayout scope: time, title and subtitle stacked as
 * single-line texts on the left, an optional level indicator beneath them, and a tutor avatar on
 * the right. Invoking it writes the shared content tracker, so a measure pass that reads the same
 * state runs again once this content recomposes. It resets the scope before creating references.
 * It then compares the helpers hash from before and after composing, and reports any change
 * through onHelpersChanged.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.material.Text
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.runtime.Composable

import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

internal class LessonListItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val time: String,
    private val title: String?,
    private val subtitle: String,
    private val lessonLevel: LessonLevelOption?,
    private val tutorAvatarUrl: String?,
) {
    @Composable
    operator fun invoke() {
        // The write carries no data; it only invalidates readers of this state, such as
        // measurement.
        contentTracker.value = Unit
        // Captured before the reset so that helpers created during this composition can be
        // compared afterwards.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous composition's references so that createRefs starts from a clean
        // scope each time.
        scope.reset()
        // Five references are always created; row4 is only constrained when lessonLevel is
        // non-null.
        val (row1, row2, row3, rightColumn, row4) = scope.createRefs()

        with(scope) {
            Text(
                modifier =
                    Modifier.constrainAs(row1) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start, margin = 10.dp)
                        end.linkTo(rightColumn.start, margin = 5.dp)
                        // Filling the space between the 10dp start inset and 5dp before the avatar
                        // keeps a long one-line time from running under the avatar.
                        width = Dimension.fillToConstraints
                    },
                color = Colors.gray900,
                text = time,
                style = Typography.Size300.bold(),
                maxLines = 1,
            )

            Text(
                modifier =
                    Modifier.constrainAs(row2) {
                        // Rows chain downward: each one is linked below the previous row and
                        // shares its start edge.
                        top.linkTo(row1.bottom)
                        start.linkTo(row1.start)
                        end.linkTo(rightColumn.start, margin = 5.dp)
                        width = Dimension.fillToConstraints
                    },
                text = title ?: "",
                color = Colors.gray900,
                style = Typography.Size200.semiBold(),
                maxLines = 1,
            )
            Text(
                modifier =
                    Modifier.constrainAs(row3) {
                        top.linkTo(row2.bottom)
                        start.linkTo(row2.start)
                        end.linkTo(rightColumn.start, margin = 5.dp)
                        width = Dimension.fillToConstraints
                    },
                color = Colors.gray900,
                text = subtitle,
                style = Typography.Size200.regular(),
                maxLines = 1,
            )
            // When no level is given, nothing is composed below row3.
            lessonLevel?.let {
                GroupsLevel(
                    level = it,
                    modifier =
                        Modifier.constrainAs(row4) {
                            top.linkTo(row3.bottom, margin = 5.dp)
                            start.linkTo(row3.start)
                            end.linkTo(rightColumn.start)
                            width = Dimension.fillToConstraints
                        },
                )
            }
            Avatar(
                modifier =
                    Modifier.constrainAs(rightColumn) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Linking top and bottom to the parent centres the avatar vertically.
                        // absoluteRight keeps it on the right even in right-to-left layouts, where
                        // the text rows' start edges flip.
                        absoluteRight.linkTo(parent.absoluteRight, margin = 10.dp)
                    },
                size = AvatarSize.Medium,
                avatarUrl = tutorAvatarUrl,
            )
        }

        val newHelpersHashCode = scope.helpersHashCode
        if (newHelpersHashCode != helpersHashCode) {
            // Runs the callback after the composition is applied, not during composition, and only
            // when the helpers hash differs.
            SideEffect(onHelpersChanged)
        }
    }
}
