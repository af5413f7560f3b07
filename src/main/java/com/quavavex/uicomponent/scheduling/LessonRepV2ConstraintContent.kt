package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.AvatarStatus
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.LessonAvatar
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.utils.toLocalizedWeekDateTime
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel

/**
 * Top and bottom are both linked with equal margins, which centres the fixed-size avatar
 * vertically.
 */
internal val LessonRepV2AvatarConstraint: (ConstrainScope.() -> Unit) = {
  start.linkTo(parent.start, margin = Spacing.spacing400)
  top.linkTo(parent.top, margin = Spacing.spacing400)
  bottom.linkTo(parent.bottom, margin = Spacing.spacing400)
  width = Dimension.value(AvatarSize.Medium.size)
  height = Dimension.value(AvatarSize.Medium.size)
}
internal val LessonRepV2ChevronConstraint: (ConstrainScope.() -> Unit) = {
  end.linkTo(parent.end, margin = Spacing.spacing400)
  top.linkTo(parent.top, margin = Spacing.spacing400)
}
internal val LessonRepV2BadgeConstraint: (ConstrainScope.() -> Unit) = {
  start.linkTo(parent.start, margin = Spacing.spacing400)
  top.linkTo(parent.top, margin = Spacing.spacing400)
}
/**
 * Both sides are linked and no width is set, so a narrower text is centred between the avatar and
 * the end margin.
 */
internal val LessonRepV2TimeConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { avatar ->
  {
    start.linkTo(avatar.end, margin = Spacing.spacing400)
    top.linkTo(parent.top, margin = Spacing.spacing400)
    end.linkTo(parent.end, margin = Spacing.spacing400)
  }
}
/**
 * Starts under the time and stretches to the parent end minus the margin.
 */
internal val LessonRepV2TitleConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { time ->
  {
    start.linkTo(time.start)
    top.linkTo(time.bottom)
    end.linkTo(parent.end, margin = Spacing.spacing400)
    width = Dimension.fillToConstraints
  }
}
internal val LessonRepV2FlowConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { title ->
  {
    start.linkTo(title.start)
    top.linkTo(title.bottom)
  }
}

internal class LessonRepV2ConstraintContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<RawConstraintSet>,
  private val start: MutableState<RawConstraintSet?>,
  private val end: MutableState<RawConstraintSet?>,
  private val lesson: UpcomingLessonUiItem,
  private val onTutorNameClick: () -> Unit,
  private val avatarStatus: MutableState<AvatarStatus?>,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // The measure policy reads this state, so writing it on every content pass ties that pass to
    // the next measurement.
    contentTracker.value = Unit
    // Only the first pass marks the source; later passes keep whatever was set.
    if (compositionSource.value == CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    // Clears the previous pass's references so createRefs hands out the same ids in the same order
    // every time.
    scope.reset()
    // The fourth reference is created to keep the reference ids in order but is never constrained.
    val (avatar, badge, flow, unusedRef, time, title, chevron) = scope.createRefs()
    Box(modifier = scope.constrainAs(Modifier, avatar, LessonRepV2AvatarConstraint), contentAlignment = Alignment.TopStart) {
      when {
        // The flags are nullable, so null counts as false. A group lesson takes precedence over an
        // IELTS one.
        lesson.isGroupLesson == true -> {
          LessonAvatar(
            participantAvatarUrls = lesson.participantAvatarUrls ?: persistentListOf(),
            avatarSize = AvatarSize.Medium,
            backgroundColor = R.drawable.avatar_placeholder_gray100,
          )
        }
        lesson.isIeltsLesson == true -> {
          Image(
            modifier = Modifier.size(32.dp),
            imageVector = ImageVector.vectorResource(id = com.quavavex.common.R.drawable.ic_speaking_interstitial),
            contentDescription = null
          )
        }
        else -> {
          Avatar(
            avatarSize = AvatarSize.Medium,
            avatarUrl = lesson.tutorAvatarUrl,
            statuses = avatarStatus.value,
          )
        }
      }
    }
    Icon(
      modifier = scope.constrainAs(Modifier.size(16.dp), chevron, LessonRepV2ChevronConstraint),
      imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
      contentDescription = null,
    )
    // Shares the avatar's top-start anchors and is composed after it, so it sits over the avatar.
    // It is only composed when a badge exists.
    lesson.badge?.let { lessonBadge ->
      Badge(
        text = lessonBadge.text,
        modifier = scope.constrainAs(Modifier, badge, LessonRepV2BadgeConstraint),
        textStyle = Typography.Size000.allCaps(),
        badgeColor = lessonBadge.color
      )
    }
    // Keyed on the reference so the same constraint lambda is reused while the reference is
    // unchanged.
    val timeConstraint = remember(avatar) { LessonRepV2TimeConstraint(avatar) }
    Text(
      text = lesson.lessonStartAt.toLocalizedWeekDateTime(),
      modifier = scope.constrainAs(Modifier, time, timeConstraint),
      color = Colors.gray900,
      maxLines = 1,
      style = Typography.Size300.bold(),
    )
    val titleConstraint = remember(time) { LessonRepV2TitleConstraint(time) }
    LessonTitle(
      tutorName = lesson.tutorName,
      isPaidTrial = lesson.isPaidTrial,
      isGroupLesson = lesson.isGroupLesson == true,
      isPro = lesson.isPro == true,
      modifier = scope.constrainAs(Modifier, title, titleConstraint),
      lessonTitle = lesson.lessonPlanTitle,
      onNameClick = onTutorNameClick,
    )
    val flowConstraint = remember(title) { LessonRepV2FlowConstraint(title) }
    FlowRow(
      modifier = scope.constrainAs(Modifier, flow, flowConstraint),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
      verticalArrangement = Arrangement.Center,
    ) {
      LessonRepV2FlowContent(lesson)
    }
    // Runs after composition is applied. The first snapshot seeds both start and end. Every later
    // one goes to the channel, and trySend never suspends here.
    SideEffect {
      // Clone so later changes to the scope's container do not alter the captured set.
      val state = RawConstraintSet(scope.containerObject.clone())
      if (start.value == null || end.value == null) {
        start.value = state
        // Both hold the same instance until a later set arrives through the channel.
        end.value = start.value
      } else {
        channel.trySend(state)
      }
    }
  }
}
