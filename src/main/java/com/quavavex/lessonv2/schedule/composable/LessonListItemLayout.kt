/*
 * Lays out one lesson row inside a ConstraintLayout, with the time, title, subtitle and optional
 * level stacked on the left and the avatar pinned to the right edge. Each call touches the
 * caller's tracker state and records where the composition came from. It then resets the scope and
 * recreates the references before constraining the children. After composition, a SideEffect
 * snapshots the scope's constraints: the first snapshot seeds both state holders, and later ones
 * are sent to the parent through the channel.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import kotlinx.coroutines.channels.Channel

@Composable
fun ConstraintLayoutScope.LessonListItemLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    channel: Channel<RawConstraintSet>,
    setOfConstraintSets: MutableState<RawConstraintSet?>,
    constraintSetToApply: MutableState<RawConstraintSet?>,
    time: String,
    title: String?,
    subtitle: String,
    level: LessonLevelOption?,
    tutorAvatarUrl: String?
) {
    // Written on every composition, so the caller's state is touched each time this content runs.
    contentTracker.value = Unit

    val source = compositionSource.value
    // Only an Unknown source is changed to Content; any value set earlier is kept.
    if (source == CompositionSource.Unknown) {
        // Track that the composition is from lambda content
        compositionSource.value = CompositionSource.Content
    }

    // Clears the constraints recorded by the previous composition, so this pass describes only the
    // current children.
    reset()

    // All five references are created even when level is null; in that case levelRef is never
    // constrained.
    val (timeText, titleText, subtitleText, avatar, levelRef) = createRefs()

    Text(
        modifier = Modifier.constrainAs(timeText) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(avatar.start)
            // The end is linked to the avatar's start and the width fills the constraints, so each
            // text spans from the parent's start to the avatar and stays on one line.
            width = Dimension.fillToConstraints
        },
        text = time,
        maxLines = 1,
        color = Colors.gray900,
        style = Typography.Size300.bold(),
    )

    Text(
        modifier = Modifier.constrainAs(titleText) {
            start.linkTo(parent.start)
            // The texts stack vertically with 8 dp, 4 dp and then 12 dp gaps.
            top.linkTo(timeText.bottom, margin = 8.dp)
            end.linkTo(avatar.start)
            width = Dimension.fillToConstraints
        },
        text = title ?: "",
        maxLines = 1,
        color = Colors.gray900,
        style = Typography.Size200.semiBold(),
    )

    Text(
        modifier = Modifier.constrainAs(subtitleText) {
            start.linkTo(parent.start)
            top.linkTo(titleText.bottom, margin = 4.dp)
            end.linkTo(avatar.start)
            width = Dimension.fillToConstraints
        },
        text = subtitle,
        maxLines = 1,
        color = Colors.gray900,
        style = Typography.Size200.regular(),
    )

    // The level row is composed only when a level is given.
    level?.let {
        GroupsLevel(
            modifier = Modifier.constrainAs(levelRef) {
                start.linkTo(parent.start)
                top.linkTo(subtitleText.bottom, margin = 12.dp)
                end.linkTo(avatar.start)
                width = Dimension.fillToConstraints
            },
            groupsLevelOption = level
        )
    }

    Avatar(
        modifier = Modifier.constrainAs(avatar) {
            // Linking both the top and the bottom to the parent centres the avatar vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
        },
        size = AvatarSize.Medium,
        tutorAvatarUrl
    )

    // Runs after each successful composition.
    SideEffect {
        // channel only receives updates when constraintSetToApply in parent composable already has value
        val newConstraintSet = RawConstraintSet(containerObject.clone())
        // If either holder is empty, both get the same new set; after that, updates go through the
        // channel, and trySend does not suspend inside this effect.
        if (setOfConstraintSets.value == null || constraintSetToApply.value == null) {
            // initialize the constraint sets
            setOfConstraintSets.value = newConstraintSet
            constraintSetToApply.value = setOfConstraintSets.value
        } else {
            channel.trySend(newConstraintSet)
        }
    }
}
