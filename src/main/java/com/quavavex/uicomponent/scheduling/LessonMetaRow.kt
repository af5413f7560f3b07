/*
 * Renders a lesson's metadata as FlowRow items: a duration label is always shown, followed by
 * optional group and weekly markers. Each marker is its own Row of bullet, icon and label, so the
 * flow can wrap it to a new line as a unit without splitting the icon from its text.
 */
package com.quavavex.uicomponent.scheduling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quavavex.common.R as CommonR
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.LessonMetaRow(lesson: UpcomingLessonUiItem) {
  // The duration is formatted through the n_minutes string resource with lesson.duration as its
  // argument, so a duration of 45 fills the placeholder with 45.
  Text(
    text = stringResource(CommonR.string.n_minutes, lesson.duration),
    modifier = Modifier,
    color = Colors.gray900,
    style = Typography.Size200.regular(),
  )
  // The explicit comparison with true treats any non-true value as no group marker, including null
  // if the property allows it.
  if (lesson.isGroupLesson == true) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = "•",
        color = Colors.gray700,
        style = Typography.Size200.regular(),
      )
      // The icon has no content description because the label next to it carries the meaning.
      Icon(
        imageVector = ImageVector.vectorResource(SyntaxR.drawable.ic_multiple_users),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Colors.gray700,
      )
      Text(
        text = stringResource(CommonR.string.small_group_title),
        color = Colors.gray700,
        style = Typography.Size200.regular(),
      )
    }
  }
  // This is checked independently of the group flag, so a lesson can show both markers, with the
  // group marker first.
  if (lesson.isRepeatingLesson) {
    Row(
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing100),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = "•",
        color = Colors.gray700,
        style = Typography.Size200.regular(),
      )
      Icon(
        imageVector = ImageVector.vectorResource(SyntaxR.drawable.ic_shuffle),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = Colors.gray700,
      )
      Text(
        text = stringResource(CommonR.string.weekly),
        color = Colors.gray700,
        style = Typography.Size200.regular(),
      )
    }
  }
}
