/*
 * Renders a lesson summary card from an InfoPageUiState. The card holds the tutor's avatar, name
 * and date/time, an overflow menu with profile, save and message actions, and, optionally, a
 * two-by-two grid of lesson statistics. LessonInfoView reads every value from the state object and
 * forwards menu taps to the state's callbacks. StatItem draws one statistic tile that toggles an
 * explanation popup on tap. DropDownMenuItem draws one menu row that flips its own checked flag
 * and passes the new value to its callback. Taps on tiles and menu rows are wrapped by
 * loggedOnClick with the given tag.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

@Composable
fun LessonInfoView(modifier: Modifier = Modifier, infoPageUiState: InfoPageUiState) {
  Column(
    modifier = modifier.fillMaxWidth().background(color = Colors.gray100),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Avatar(
          url = infoPageUiState.tutorAvatarUrl,
          size = AvatarSize.Small,
          modifier = Modifier
        )

        Spacer(modifier = Modifier.size(Spacing.spacing200))

        // weight(1f) gives the name column all remaining row width, which pushes the overflow
        // button to the end edge.
        Column(modifier = Modifier.weight(1f)) {
          Text(
            text = infoPageUiState.tutorName,
            style = Typography.Size200.semiBold()
          )
          Spacer(modifier = Modifier.size(2.dp))
          // Joins date, a bullet separator and time into one secondary line.
          Text(
            text = infoPageUiState.date +
              " • " +
              infoPageUiState.time,
            color = Colors.gray800,
            style = Typography.Size100.regular()
          )
        }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
          // Menu visibility is local to this Box and survives recomposition through remember. The
          // button toggles it, and every menu item toggles it again on tap; since the menu is open
          // at that moment, this closes it before the item's callback runs.
          var expanded by remember { mutableStateOf(false) }
          IconButton(
            icon = Icons.Default.MoreVert,
            contentDescription = null,
            color = IconButtonColor.Tertiary,
            onClick = {
              expanded = !expanded
            }
          )

          // onDismissRequest, raised by an outside tap or back press, always forces the menu
          // closed rather than toggling.
          DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(Colors.white)
          ) {
            // Go to profile
            DropDownMenuItem(
              title = infoPageUiState.goToProfileTitle,
              icon = infoPageUiState.goToProfileIcon,
              tag = LoggingTags.TUTOR_DETAILS_GO_TO_PROFILE,
              checked = false,
              onClick = {
                expanded = !expanded
                infoPageUiState.onGoToProfileClicked()
              }
            )
            // The save row below starts checked when isFavorite is true. In that case it logs the
            // un-save tag, and otherwise the save tag. It hands onSaveTutorClicked the flipped
            // checked value, so the callback gets false when the row started as a favorite.
            Divider()

            // Save tutor
            DropDownMenuItem(
              title = infoPageUiState.saveTutorTitle,
              checked = infoPageUiState.isFavorite,
              icon = infoPageUiState.saveTutorIcon,
              tag = if (infoPageUiState.isFavorite) LoggingTags.TUTOR_DETAILS_UN_SAVE else LoggingTags.TUTOR_DETAILS_SAVE,
              onClick = {
                expanded = !expanded
                infoPageUiState.onSaveTutorClicked(it)
              }
            )

            Divider()

            // Messaging
            DropDownMenuItem(
              title = infoPageUiState.messageTitle,
              icon = infoPageUiState.messageIcon,
              tag = LoggingTags.TUTOR_DETAILS_MESSAGING_TUTOR,
              checked = false,
              onClick = {
                expanded = !expanded
                infoPageUiState.onMessageClicked()
              }
            )
          }
        }
      }
    }

    // The whole statistics grid, including the spacer above it, is skipped when
    // showUserLessonStats is false.
    if (infoPageUiState.showUserLessonStats) {
      Spacer(modifier = Modifier.size(Spacing.spacing600))

      ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
      ) {
        // Four references lay out a two-by-two grid: duration and wpm on the first row, talkRatio
        // and uniqueWords on the second.
        val (
          duration,
          wpm,
          talkRatio,
          uniqueWords
        ) = createRefs()

        // The value is the minute count with an "m" suffix, so 45 minutes shows as "45m".
        StatItem(
          title = infoPageUiState.durationTitle,
          value = infoPageUiState.duration.toMinutes().toString() + "m",
          modifier = Modifier.constrainAs(duration) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            // Linking this tile's end to wpm's start, and wpm's start back to this end, forms a
            // horizontal chain. With fillToConstraints widths the two tiles share the row instead
            // of sizing to content.
            end.linkTo(wpm.start)
            width = Dimension.fillToConstraints
          }
        )
        StatItem(
          title = infoPageUiState.wpmTitleShort,
          value = infoPageUiState.wordsPerMinute.toString(),
          explanationTitle = infoPageUiState.wpmTitle,
          explanation = infoPageUiState.wpmExplanation,
          showInfoIcon = true,
          tag = LoggingTags.LESSON_STATS_WORDS_PER_MINUTE,
          modifier = Modifier.constrainAs(wpm) {
            // Aligning to duration.top keeps both first-row tiles on the same top edge.
            top.linkTo(duration.top)
            start.linkTo(duration.end)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
        StatItem(
          title = infoPageUiState.talkRatioTitle,
          value = infoPageUiState.talkRatio.toString() + "%",
          explanationTitle = infoPageUiState.talkRatioTitle,
          explanation = infoPageUiState.talkRatioExplanation,
          showInfoIcon = true,
          tag = LoggingTags.LESSON_STATS_TALK_RATIO,
          modifier = Modifier.constrainAs(talkRatio) {
            // The second row hangs below the first-row tile in the same column, and its tiles are
            // chained the same way. No margins are set, so tiles sit directly against each other.
            top.linkTo(duration.bottom)
            start.linkTo(parent.start)
            end.linkTo(uniqueWords.start)
            width = Dimension.fillToConstraints
          }
        )
        StatItem(
          title = infoPageUiState.uniqueWordsTitle,
          value = infoPageUiState.uniqueWords.toString(),
          explanationTitle = infoPageUiState.uniqueWordsTitle,
          explanation = infoPageUiState.uniqueWordsExplanation,
          showInfoIcon = true,
          tag = LoggingTags.LESSON_STATS_UNIQUE_WORDS,
          modifier = Modifier.constrainAs(uniqueWords) {
            top.linkTo(wpm.bottom)
            start.linkTo(talkRatio.end)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
          }
        )
      }
    }
  }
}

/**
 * One statistic tile: a small title, a large value, and, when showInfoIcon is true, an info icon
 * plus an optional explanation popup.
 */
@Composable
fun StatItem(
  modifier: Modifier = Modifier,
  title: String,
  value: String,
  explanationTitle: String? = null,
  explanation: String? = null,
  showInfoIcon: Boolean = false,
  tag: LoggingTag? = null
) {
  // Any tap on the tile flips this flag. It only has a visible effect when showInfoIcon is true
  // and explanation is non-null, because only then is the popup composed.
  var expanded by remember { mutableStateOf(false) }
  // padding is applied after clickable and background, so the gray rounded background and the tap
  // target both cover the padded area.
  ConstraintLayout(
    modifier = modifier
      .fillMaxWidth()
      .clickable(
        onClick = loggedOnClick(
          tag = tag,
          onClick = {
            expanded = !expanded
          }
        )
      )
      .background(
        color = Colors.gray200,
        shape = RoundedCornerShape(4.dp)
      )
      .padding(Spacing.spacing300)
  ) {
    val (titleRef, valueRef, infoIconRef) = createRefs()

    Text(
      text = title,
      modifier = Modifier.constrainAs(titleRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        // The title's end stops at the info icon when one is shown. With fillToConstraints, a long
        // title then wraps before the icon instead of running under it.
        if (showInfoIcon) {
          end.linkTo(infoIconRef.start)
        } else {
          end.linkTo(parent.end)
        }
        width = Dimension.fillToConstraints
      },
      color = Colors.gray800,
      style = Typography.Size100.semiBold(),
      textAlign = TextAlign.Start
    )

    Text(
      text = value,
      modifier = Modifier.constrainAs(valueRef) {
        // The value has no end constraint, so it takes its content width under the title.
        top.linkTo(titleRef.bottom)
        start.linkTo(parent.start)
      },
      color = Colors.black,
      style = Typography.Size300.semiBold()
    )

    if (showInfoIcon) {
      Icon(
        modifier = Modifier
          .constrainAs(infoIconRef) {
            top.linkTo(titleRef.top)
            end.linkTo(parent.end)
          }
          .size(20.dp),
        painter = painterResource(id = R.drawable.ic_info_24dp),
        contentDescription = null,
        tint = Colors.gray300
      )

      // With a null explanation the icon still shows but no popup exists. A null explanationTitle
      // falls back to an empty title line.
      if (explanation != null) {
        // The popup takes 90% of the available width and is shifted 120dp upward from its default
        // anchored position.
        DropdownMenu(
          expanded = expanded,
          onDismissRequest = { expanded = false },
          modifier = Modifier.fillMaxWidth(0.9f).background(
            color = Colors.white,
            shape = RoundedCornerShape(16.dp)
          ),
          offset = DpOffset(x = 0.dp, y = (-120).dp)
        ) {
          Text(
            text = explanationTitle ?: "",
            style = Typography.Size100.semiBold()
          )

          Text(
            text = explanation,
            style = Typography.Size100.regular()
          )
        }
      }
    }
  }
}

@Composable
fun DropDownMenuItem(
  title: String,
  @DrawableRes icon: Int,
  checked: Boolean = false,
  tag: LoggingTag? = null,
  onClick: (Boolean) -> Unit = {}
) {
  // isChecked is seeded from checked on first composition only. remember has no key, so later
  // changes to the checked argument do not reset it while this row stays composed.
  var isChecked by remember {
    mutableStateOf(checked)
  }
  // The click lambda is rebuilt only when the onClick instance changes. It flips isChecked first
  // and then reports the new value. For example, with checked true, one tap sets isChecked to
  // false and calls onClick(false).
  val onClickState: () -> Unit = remember(onClick) {
    {
      isChecked = !isChecked
      onClick(isChecked)
    }
  }
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(
        onClick = loggedOnClick(
          tag = tag,
          onClick = onClickState
        )
      )
      .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing200),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // weight(1f) lets the title absorb free width, keeping the icon at the row's end. The title
    // doubles as the icon's content description.
    Text(text = title, modifier = Modifier.weight(1f))
    Spacer(modifier = Modifier.size(Spacing.spacing400))
    Icon(
      painter = painterResource(id = icon),
      contentDescription = title,
      modifier = Modifier.size(20.dp)
    )
  }
}

/**
 * Preview of the full card fed by mockInfoPageUiState, with extra outer padding.
 */
@Preview(showBackground = true)
@Composable
fun PreviewLessonInfoCard() {
  LessonInfoView(
    modifier = Modifier
      .background(Colors.gray100)
      .padding(Spacing.spacing500),
    infoPageUiState = mockInfoPageUiState
  )
}

/**
 * Preview of a single menu row using defaults: unchecked, no tag and a no-op callback.
 */
@Preview(showBackground = true)
@Composable
fun DropDownMenuItemPreview() {
  Column(
    modifier = Modifier.background(
      color = Colors.gray100
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    DropDownMenuItem(
      title = "Go to profile",
      icon = R.drawable.ic_profile_20dp
    )
  }
}
