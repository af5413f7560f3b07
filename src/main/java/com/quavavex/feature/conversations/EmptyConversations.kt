/*
 * Shows a "no conversation" message centred in a full-width column. A tertiary, medium-size button
 * that calls onButtonClick appears below it only when buttonText is non-null.
 */
package com.quavavex.feature.conversations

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
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun EmptyConversations(
    modifier: Modifier = Modifier,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // The same spacing600 token is used for the outer padding and for the gap between the message
    // and the button. The gap only appears when the button is shown.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing600),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.no_conversation),
            style = Typography.Size300.regular(),
            color = Colors.gray900
        )
        // When buttonText is null, the column has no button at all, and onButtonClick is never
        // attached. Its default is an empty lambda, so passing only buttonText gives a button that
        // does nothing when tapped.
        buttonText?.let {
            Button(
                text = buttonText,
                color = ButtonColor.Tertiary,
                size = ButtonSize.Medium,
                onClick = onButtonClick,
            )
        }
    }
}
