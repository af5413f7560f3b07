/*
 * Renders a bordered, full-width card with a round avatar, a bold name, a styled line of text and
 * an optional trailing arrow button. The avatar loads from a URL and shows a bundled placeholder
 * while loading and on failure. The text column takes whatever width remains, so the button stays
 * pinned at the end. A preview composable feeds it sample data.
 */
package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.settings.discovery.R
import com.quavavex.uicomponent.QuavavexImage
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme
import com.quavavex.uicomponent.interactive100TextStyle

/**
 * Keys in inlineContent must match the inline-content ids placed in text, or those spots render
 * empty. Passing null for onUserClick drops the arrow button, so the card then has no click
 * target.
 */
@Composable
fun StudyReportUserCardView(
  modifier: Modifier = Modifier,
  name: String,
  avatarUrl: String,
  text: AnnotatedString,
  inlineContent: Map<String, InlineTextContent> = emptyMap(),
  onUserClick: (() -> Unit)? = null,
) {
  OutlinedBox(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight(),
    borderColor = QuavavexTheme.colors.gray200,
    cornerRadius = QuavavexTheme.corner.regular100,
  ) {
    // Only the start edge gets horizontal padding; the end side relies on the column's own
    // horizontal padding or on the button.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = QuavavexTheme.spacing.regular125)
        .padding(start = QuavavexTheme.spacing.regular125)
    ) {
      AsyncImage(
        model = avatarUrl,
        contentDescription = null,
        modifier = Modifier
          .size(60.dp)
          .clip(CircleShape),
        placeholder = painterResource(id = R.drawable.avatar_placeholder),
        error = painterResource(id = R.drawable.avatar_placeholder)
      )
      // weight(1f) hands this column the width left after the 60dp avatar and any button, so long
      // text wraps instead of pushing the button off the card.
      Column(
        modifier = Modifier
          .weight(1f)
          .align(Alignment.CenterVertically)
          .padding(horizontal = QuavavexTheme.spacing.regular100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        QuavavexText(
          text = name,
          style = interactive100TextStyle(),
        )
        Spacer(Modifier.size(QuavavexTheme.spacing.small50))
        QuavavexText(
          text = text,
          inlineContent = inlineContent,
          style = body200TextStyle(),
        )
      }
      if (onUserClick != null) {
        IconButton(
          onClick = onUserClick,
          modifier = Modifier.align(Alignment.CenterVertically),
        ) {
          QuavavexImage(
            modifier = Modifier,
            imageRes = R.drawable.arrow_right,
            tint = QuavavexTheme.colors.black,
          )
        }
      }
    }
  }
}

@Preview
@Composable
fun PreviewUserCardView() {
  // Only plain text is appended, so the default empty inlineContent map is enough.
  val builder = AnnotatedString.Builder()
  builder.append("本月360分钟，124234名")
  StudyReportUserCardView(
    name = "Alex",
    avatarUrl = "",
    text = builder.toAnnotatedString(),
    onUserClick = {},
  )
}
