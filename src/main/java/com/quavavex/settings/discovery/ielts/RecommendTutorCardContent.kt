/*
 * Composes the children of a recommended-tutor card into a ConstraintLayoutScope that the caller
 * supplies, linking each child to the parent or to a sibling through references. Each call first
 * updates contentTracker and compositionSource, then resets the scope and creates fresh
 * references, so the reset has to come before createRefs. The info column shows a row only when
 * its data is present. After composition, a SideEffect fills start and end with the scope on the
 * first pass and sends the scope through the channel on later passes.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.toCalendar
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Typography
import java.time.Instant
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.channels.Channel

// Content of the recommended tutor card, composed inside a ConstraintLayout.
class RecommendTutorCardContent(
  private val contentTracker: MutableState<Unit>,
  private val compositionSource: Ref<CompositionSource>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<Any>,
  private val start: MutableState<Any?>,
  private val end: MutableState<Any?>,
  private val tutorName: String,
  private val accentStringRes: Int,
  private val countryFlag: Int,
  private val numReviews: Int?,
  private val ratingDisplay: String,
  private val avatarUrl: String,
  private val onScheduleClicked: (String) -> Unit,
  private val tutorId: String,
  private val firstChat: Instant?,
  private val tutorBadges: ImmutableList<String>?,
  private val teacherCertified: Boolean,
) {

  @Composable
  operator fun invoke() {
    contentTracker.value = Unit
    // Only Unknown is moved to Content, and any other source is left unchanged.
    if (compositionSource.value === CompositionSource.Unknown) {
      compositionSource.value = CompositionSource.Content
    }
    scope.reset()
    with(scope) {
      // Six references are destructured, one for each constrained child, and each is used by
      // exactly one constrainAs.
      val (tutorNameRef, accentRef, ratingRef, infoRef, avatarRef, scheduleRef) = createRefs()

      Text(
        text = tutorName,
        modifier = Modifier.constrainAs(tutorNameRef) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
        },
        style = Typography.Heading500.bold(),
      )

      IconText(
        stringResource(accentStringRes),
        countryFlag,
        Modifier.constrainAs(accentRef) {
          top.linkTo(tutorNameRef.bottom)
          start.linkTo(tutorNameRef.start)
        },
      )

      // A null numReviews gives no label, so the row shows ratingDisplay alone. With a count, the
      // row joins the two, for example "4.9" plus " · " plus the formatted review string.
      val reviewsLabel = numReviews?.let { stringResource(R.string.tutor_reviews, it.toString()) }
      IconText(
        if (reviewsLabel != null) ratingDisplay + " · " + reviewsLabel else ratingDisplay,
        R.drawable.ic_rating_16dp,
        Modifier.constrainAs(ratingRef) {
          // The 24dp margin places the rating below the accent row, since the accent row sits
          // directly under the name. Both rows share the name's start edge.
          top.linkTo(tutorNameRef.bottom, margin = 24.dp)
          start.linkTo(tutorNameRef.start)
        },
      )

      Column(
        modifier = Modifier.constrainAs(infoRef) {
          top.linkTo(ratingRef.bottom)
          start.linkTo(ratingRef.start)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The year comes from firstChat through toCalendar, so the row shows only the year.
        if (firstChat != null) {
          IconText(
            stringResource(
              R.string.tutor_start_tutoring_from,
              firstChat.toCalendar().get(Calendar.YEAR),
            ),
            R.drawable.ic_calendar_16dp,
            Modifier,
          )
        }

        if (tutorBadges != null && tutorBadges.isNotEmpty()) {
          // Any non-empty list shows a count. The list ["1k_chats"] gives "1000+", and a list such
          // as ["other"] gives "500+".
          val chatCount = if ("1k_chats" in tutorBadges) "1000+" else "500+"
          IconText(
            stringResource(R.string.tutor_chat_count, chatCount),
            R.drawable.ic_forum_16dp,
            Modifier.padding(top = 4.dp),
          )
        }

        if (teacherCertified) {
          IconText(
            stringResource(R.string.tutor_certificated),
            R.drawable.ic_certificat_16dp,
            Modifier.padding(top = 4.dp),
          )
        }
      }

      // The avatar sits in the top-right corner, and the schedule button is anchored beneath it at
      // its end edge.
      Avatar(
        Modifier.constrainAs(avatarRef) {
          top.linkTo(parent.top)
          end.linkTo(parent.end)
        },
        AvatarSize.Large,
        avatarUrl,
      )

      // The click lambda is remembered against onScheduleClicked and tutorId, so the button gets
      // the same instance until either one changes.
      Button(
        text = stringResource(R.string.ielts_recommend_tutor_schedule),
        color = ButtonColor.Secondary,
        modifier = Modifier.constrainAs(scheduleRef) {
          top.linkTo(avatarRef.bottom)
          end.linkTo(avatarRef.end)
        },
        onClick = remember(onScheduleClicked, tutorId) { { onScheduleClicked(tutorId) } },
      )
    }

    // After composition, record the first layout state or forward later ones to the channel.
    val sideEffect: () -> Unit = remember(scope, channel) {
      {
        // If either state is still null, both are set to the scope. Only after both are set does a
        // later pass use the channel, and trySend does not suspend.
        if (start.value == null || end.value == null) {
          start.value = scope
          end.value = scope
        } else {
          channel.trySend(scope)
        }
      }
    }
    // SideEffect runs the remembered lambda after each successful composition of this content.
    SideEffect(sideEffect)
  }
}
