/*
 * Stacks a step indicator with STEP_1 active, two bold heading lines and a text line in a top- and
 * start-aligned column. The caller's click handler reaches only the log-in span of that text line.
 * A preview shows the header on a white box.
 */
package com.quavavex.uicomponent.steptopbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.ClickableTextSpan

import kotlinx.collections.immutable.persistentListOf

/**
 * onClick defaults to an empty lambda, so the log-in span does nothing unless a handler is passed.
 */
@Composable
public fun StepOneHeader(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // A fresh Modifier is used here, so the caller's modifier applies only to the outer column.
    SignUpStepHeader(activeStep = ActiveStep.STEP_1, modifier = Modifier.fillMaxWidth())
    Spacer(modifier = Modifier.height(Spacing.spacing_24))
    Text(
      text = stringResource(R.string.onboarding_step_one),
      modifier = Modifier.fillMaxWidth(),
      color = Colors.gray700,
      style = Typography.Heading500.bold(),
    )
    // This uses the first heading's style but black instead of gray700.
    Text(
      text = stringResource(R.string.onboarding_login_prompt),
      modifier = Modifier.fillMaxWidth(),
      color = Colors.black,
      style = Typography.Heading500.bold(),
    )
    Spacer(modifier = Modifier.height(12.dp))
    // The handler goes to the span in spans, not to the whole text.
    QuavavexClickableText(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(R.string.onboarding_existing_account),
      style = Typography.Size200.regular(),
      spans =
        persistentListOf(
          ClickableTextSpan(
            text = stringResource(R.string.log_in),
            style = Typography.Size200.link().toSpanStyle(),
            onClick = onClick,
          )
        ),
    )
  }
}

@Preview
@Composable
public fun StepOneHeaderPreview() {
  // The preview uses the default arguments, so it has no click handler.
  Box(modifier = Modifier.background(Colors.white), contentAlignment = Alignment.TopStart) {
    StepOneHeader()
  }
}
