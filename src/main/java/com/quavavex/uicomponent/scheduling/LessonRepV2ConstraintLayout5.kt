/*
 * Lays out one upcoming-lesson row inside a ConstraintLayout scope that the caller passes in. The
 * row has an avatar at the start, a chevron at the end and an optional badge at the top end. The
 * start time, title row and badge flow stack beneath each other from the avatar's end. Each call
 * marks the content tracker, resets the scope, creates fresh refs and then declares every child
 * with its constraints. It then compares the scope's helper hash with the value taken before the
 * reset, and if they differ it schedules onHelpersChanged as a side effect.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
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
 * avatarStatusDelegate is read while composing, so its current value sets the tutor avatar's
 * status on each recomposition.
 */
class LessonRepV2ConstraintLayout5(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val lesson: UpcomingLessonUiItem,
  private val onTutorNameClick: () -> Unit,
  private val avatarStatusDelegate: MutableState<AvatarStatus>
) {
  @Composable
  operator fun invoke() {
    // Signals the enclosing ConstraintLayout that its content was recomposed
    contentTracker.value = Unit
    // This is captured before the reset so that the hash left after the children are declared can
    // be compared with it at the end.
    val helperHashCodeBefore = scope.helpersHashCode
    // Clears what the previous pass declared in the scope, so createRefs and the constraints below
    // are recorded from scratch.
    scope.reset()
    with(scope) {
      val (lessonAvatar, badge, participantsCount, unusedRef, lessonStartAt, tutorRow, chevronIcon) =
        createRefs()

      Box(
        modifier = Modifier.constrainAs(lessonAvatar) {
          centerVerticallyTo(parent)
          start.linkTo(parent.start)
          width = Dimension.wrapContent
          height = Dimension.wrapContent
        },
        contentAlignment = Alignment.TopStart
      ) {
        // Branches are checked in order, and a nullable flag only counts when it is true. A lesson
        // that is both a group and an IELTS lesson shows the group avatar. Null flags fall through
        // to the tutor avatar.
        when {
          lesson.isGroupLesson == true -> LessonAvatar(
            avatarUrls = lesson.participantAvatarUrls ?: persistentListOf(),
            backgroundRes = R.drawable.avatar_placeholder_gray100,
            size = AvatarSize.Medium
          )
          lesson.isIeltsLesson == true -> Image(
            imageVector = ImageVector.vectorResource(com.quavavex.common.R.drawable.ic_speaking_interstitial),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
          )
          else -> Avatar(
            avatarUrl = lesson.tutorAvatarUrl,
            size = AvatarSize.Medium,
            status = avatarStatusDelegate.value
          )
        }
      }

      Icon(
        imageVector = ImageVector.vectorResource(com.quavavex.syntax.R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(16.dp).constrainAs(chevronIcon) {
          centerVerticallyTo(parent)
          end.linkTo(parent.end)
        }
      )

      // When the lesson has no badge, nothing is placed against the badge ref.
      lesson.badge?.let { badgeValue ->
        Badge(
          text = badgeValue.text,
          modifier = Modifier.constrainAs(badge) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
          },
          textStyle = Typography.Size000.allCaps(),
          color = badgeValue.color
        )
      }
      Text(
        text = lesson.lessonStartAt.toLocalizedWeekDateTime(),
        modifier = Modifier.constrainAs(lessonStartAt) {
          // The start time sits after the avatar and provides the start edge that the title row
          // and flow below line up with.
          start.linkTo(lessonAvatar.end, margin = Spacing.spacing300)
          top.linkTo(parent.top)
        },
        color = Colors.gray900,
        maxLines = 1,
        style = Typography.Size300.bold()
      )

      LessonTitle(
        tutorName = lesson.tutorName,
        isPaidTrial = lesson.isPaidTrial,
        isGroup = lesson.isGroupLesson == true,
        isPro = lesson.isPro == true,
        modifier = Modifier.constrainAs(tutorRow) {
          start.linkTo(lessonStartAt.start)
          top.linkTo(lessonStartAt.bottom, margin = Spacing.spacing50)
        },
        lessonTopic = lesson.lessonPlanTitle,
        onTutorNameClick = onTutorNameClick
      )

      FlowRow(
        modifier = Modifier.constrainAs(participantsCount) {
          start.linkTo(tutorRow.start)
          top.linkTo(tutorRow.bottom, margin = Spacing.spacing100)
        },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        verticalArrangement = Arrangement.Center
      ) {
        // A null isExperiencedTutor hides this badge. A null completed count is shown as "0
        // lessons taught".
        if (lesson.isPaidTrial && lesson.isExperiencedTutor == false) {
          Badge(
            text = "${lesson.tutorCompletedLessonCount ?: 0} lessons taught",
            color = Colors.gray400
          )
        }
        lesson.getBadgesOrdered().forEach { badge ->
          Badge(
            text = badge.text,
            color = badge.color
          )
        }
        // This badge is composed after the ordered badges, so it comes last in the flow.
        lesson.renderNormalBadge?.let {
          Badge(
            text = it.text,
            color = it.color
          )
        }
      }
    }

    // SideEffect runs the callback after the composition is applied, and only when this pass
    // changed the helpers.
    if (scope.helpersHashCode != helperHashCodeBefore) {
      SideEffect(onHelpersChanged)
    }
  }
}
