/*
 * Lays out a lesson card inside a ConstraintLayout. The avatar, chevron and badge are anchored to
 * the parent's edges. Time, title and the meta row are chained one below another, starting after
 * the avatar. The content composable clears the scope, creates the references and attaches each
 * child with constrainAs. Constraints that depend on another reference come from factory lambdas
 * and are remembered per reference, so the same constraint instance is reused while that reference
 * stays unchanged.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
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

/**
 * Linking both top and bottom with a fixed height centres the avatar vertically when the card is
 * taller than the avatar plus its margins.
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
/**
 * Uses the same start and top anchors and margins as the avatar, so a badge overlaps the avatar's
 * area instead of taking its own space.
 */
internal val LessonRepV2BadgeConstraint: (ConstrainScope.() -> Unit) = {
  start.linkTo(parent.start, margin = Spacing.spacing400)
  top.linkTo(parent.top, margin = Spacing.spacing400)
}
/**
 * Built from the avatar reference so the time text always starts one margin after the avatar's
 * end, whichever avatar variant is shown.
 */
internal val LessonRepV2TimeConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { avatar ->
  {
    start.linkTo(avatar.end, margin = Spacing.spacing400)
    top.linkTo(parent.top, margin = Spacing.spacing400)
    end.linkTo(parent.end, margin = Spacing.spacing400)
  }
}
/**
 * The title sits directly under the time with no gap. fillToConstraints stretches it from the
 * time's start to the parent's end margin, so a long title is limited to that width.
 */
internal val LessonRepV2TitleConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { time ->
  {
    start.linkTo(time.start)
    top.linkTo(time.bottom)
    end.linkTo(parent.end, margin = Spacing.spacing400)
    width = Dimension.fillToConstraints
  }
}
/**
 * The meta row has no end link, so here its width is not bounded by the parent's end margin.
 */
internal val LessonRepV2FlowConstraint: ((ConstrainedLayoutReference) -> (ConstrainScope.() -> Unit)) = { title ->
  {
    start.linkTo(title.start)
    top.linkTo(title.bottom)
  }
}

/**
 * The lesson card's content inside its ConstraintLayout. The avatar status is read through a
 * lambda, so only this content reads the state.
 */
@Composable
internal fun ConstraintLayoutScope.LessonRepV2ConstraintContent(
  lesson: UpcomingLessonUiItem,
  onTutorNameClick: () -> Unit,
  avatarStatus: () -> AvatarStatus?,
) {
    // Clears the references and constraints recorded in the previous composition so that
    // createRefs below starts from a fresh set.
    reset()
    // The fourth reference is created to keep the reference ids in order but is never constrained.
    val (avatar, badge, flow, unusedRef, time, title, chevron) = createRefs()
    Box(modifier = Modifier.constrainAs(avatar, LessonRepV2AvatarConstraint), contentAlignment = Alignment.TopStart) {
      // Group is checked before IELTS, so a lesson flagged as both shows participant avatars. A
      // null flag fails == true and falls through to the next branch.
      when {
        lesson.isGroupLesson == true -> {
          // A null participant list becomes an empty list, which leaves the placeholder drawable
          // to be shown.
          LessonAvatar(
            avatarUrls = lesson.participantAvatarUrls ?: persistentListOf(),
            size = AvatarSize.Medium,
            fallback = R.drawable.avatar_placeholder_gray100,
          )
        }
        lesson.isIeltsLesson == true -> {
          // The IELTS icon is 32dp at the top-start of the avatar-sized box, not scaled to fill
          // it.
          Image(
            modifier = Modifier.size(32.dp),
            imageVector = ImageVector.vectorResource(id = com.quavavex.common.R.drawable.ic_speaking_interstitial),
            contentDescription = null
          )
        }
        else -> {
          // avatarStatus is invoked only in this branch, so group and IELTS lessons never read the
          // status state.
          Avatar(
            size = AvatarSize.Medium,
            url = lesson.tutorAvatarUrl,
            status = avatarStatus(),
          )
        }
      }
    }
    Icon(
      modifier = Modifier.size(16.dp).constrainAs(chevron, LessonRepV2ChevronConstraint),
      imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
      contentDescription = null,
    )
    // The badge is composed only when present. Its reference is still created, but it stays
    // unconstrained when no badge is shown.
    lesson.badge?.let { lessonBadge ->
      Badge(
        text = lessonBadge.text,
        modifier = Modifier.constrainAs(badge, LessonRepV2BadgeConstraint),
        style = Typography.Size000.allCaps(),
        color = lessonBadge.color
      )
    }
    // Keyed on the avatar reference, so the lambda is rebuilt only when a new reference object is
    // created.
    val timeConstraint = remember(avatar) { LessonRepV2TimeConstraint(avatar) }
    Text(
      text = lesson.lessonStartAt.toLocalizedWeekDateTime(),
      modifier = Modifier.constrainAs(time, timeConstraint),
      color = Colors.gray900,
      maxLines = 1,
      style = Typography.Size300.bold(),
    )
    val titleConstraint = remember(time) { LessonRepV2TitleConstraint(time) }
    // Null isGroupLesson or isPro values are passed as false.
    LessonTitle(
      tutorName = lesson.tutorName,
      isTrial = lesson.isPaidTrial,
      isGroup = lesson.isGroupLesson == true,
      isPro = lesson.isPro == true,
      modifier = Modifier.constrainAs(title, titleConstraint),
      groupName = lesson.lessonPlanTitle,
      onClick = onTutorNameClick,
    )
    val flowConstraint = remember(title) { LessonRepV2FlowConstraint(title) }
    FlowRow(
      modifier = Modifier.constrainAs(flow, flowConstraint),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
      verticalArrangement = Arrangement.Center,
    ) {
      // The meta items wrap onto new lines when they exceed the width, with spacing100 between
      // items on a line.
      LessonMetaRow(lesson)
    }
  }
