/*
 * Renders a full-width home card with a bold label and a forward-arrow icon button, both opening
 * the refer-a-friend flow. One wrapped click handler is shared by the card surface and the button,
 * so either tap reaches the caller's callback by the same path.
 */
package com.quavavex.feature.home.referafriend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.home.LoggingTags
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HomeCard
import com.quavavex.uicomponent.R

@Composable
fun ReferAFriendCard(text: String, modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    // The callback is wrapped once under the REFER_A_FRIEND_BUTTON tag and reused below, so a card
    // tap and a button tap both go through this one handler.
    val loggedOnButtonClick = loggedOnClick(LoggingTags.REFER_A_FRIEND_BUTTON) { onButtonClick() }

    // The caller's modifier comes first, then full width and the click handler are added to it.
    HomeCard(modifier = modifier.fillMaxWidth().clickable { loggedOnButtonClick() }) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_16),
        ) {
            // weight(1f) gives the text all the width the button leaves, which keeps the button at
            // the end of the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                color = Colors.gray800,
                style = Typography.Size300.bold(),
            )

            IconButton(
                iconRes = R.drawable.arrow_forward,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = loggedOnButtonClick,
                contentDescription = stringResource(id = com.quavavex.common.R.string.refer_a_friend),
            )
        }
    }
}

/**
 * Preview passes an empty click lambda, so taps do nothing there.
 */
@Preview
@Composable
fun ReferAFriendCardPreview() {
    ReferAFriendCard(text = "Refer a friend") {}
}
