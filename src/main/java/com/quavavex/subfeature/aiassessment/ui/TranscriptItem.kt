/*
 * Shows an answer as two left-aligned lines: a fixed label from string resources above the answer
 * text, which uses a larger heading style, stacked with fixed spacing.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun TranscriptItem(
  answerText: String,
  modifier: Modifier = Modifier
) {
  // The caller's modifier goes on the outer Column, so sizing and padding apply to the label and
  // the answer together.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(R.string.ai_you_said),
      style = Typography.Size100.regular()
    )

    Text(
      text = answerText,
      style = Typography.Heading400.regular()
    )
  }
}

@Preview
@Composable
private fun TranscriptItemPreview() {
  // Sample answer used only for the design-time preview.
  TranscriptItem(
    answerText = "Technology has never helped me with nothing."
  )
}
