/*
 * Shows a modal dialog with a message containing a clickable ticket link and an okay button.
 * Tapping the link passes ticketUrl to onTicketClick. The okay button and any dismiss request both
 * call onDismiss. The dialog stays on screen while it is in composition, so the caller hides it by
 * no longer composing it.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

import kotlinx.collections.immutable.persistentListOf

@Composable
fun WechatWarningDialog(
  onDismiss: () -> Unit = {},
  ticketUrl: String,
  onTicketClick: (String) -> Unit,
) {
  // Background comes before padding, so the rounded gray fill covers the padded area.
  BasicAlertDialog(
    onDismissRequest = onDismiss,
    modifier =
      Modifier.background(Colors.gray100, shape = RoundedCornerShape(CornerRounding.radius_medium))
        .padding(Spacing.spacing600),
  ) {
    Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
      horizontalAlignment = Alignment.Start,
    ) {
      // The span's style is the link style with its weight overridden to Normal.
      QuavavexClickableText(
        text = stringResource(R.string.wechat_login_block_content),
        style = Typography.Size200.regular(),
        spans =
          persistentListOf(
            ClickableTextSpan(
              text = ticketUrl,
              style =
                Typography.Size200
                  .link()
                  .copy(fontWeight = FontWeight.Normal)
                  .toSpanStyle(),
              onClick = { onTicketClick(ticketUrl) },
            )
          ),
      )
      // align(End) overrides the Column's Start alignment for this button only.
      Button(
        text = stringResource(R.string.okay),
        modifier = Modifier.align(Alignment.End),
        onClick = { onDismiss() },
      )
    }
  }
}
