/*
 * Renders the body of an informational sheet as a top-aligned column on a light gray panel: a bold
 * heading, a body paragraph and a full-width confirm button. The caller supplies both texts and
 * the button's action, and the button label comes from string resources. It holds no state, so
 * showing and dismissing the sheet stay with the caller through onClick.
 */
package com.quavavex.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * onClick defaults to a no-op, so leaving it out gives a button that does nothing when pressed.
 */
@Composable
fun ComprehensionBottomSheetContent(
  title: String,
  contentString: String,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // The background is applied before the padding, so the gray also fills the padded margin;
  // swapping the two would leave that margin transparent.
  Column(
      modifier =
          modifier
              .background(color = Colors.gray100)
              .padding(Spacing.spacing400),
      Arrangement.Top,
      Alignment.Start,
  ) {
    Text(
        text = title,
        style = Typography.Heading600.bold(),
    )
    // The column adds no spacing between its children, so this top padding alone separates the
    // body from the heading.
    Text(
        text = contentString,
        modifier =
            Modifier
                .padding(top = Spacing.spacing400),
        style = Typography.Size300.regular(),
    )
    Button(
        text = stringResource(id = R.string.got_it),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = Spacing.spacing600,
                ),
    ) { onClick() }
  }
}
