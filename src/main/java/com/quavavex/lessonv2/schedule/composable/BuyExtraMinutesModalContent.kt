/*
 * Renders the body of a purchase modal for extra minutes: a bold row pairing a title with the
 * minute count, a row pairing an expiration line with the price, a gray disclaimer, and a closing
 * divider. Callers pass the price and date as finished strings, so the only conversion here is the
 * minute count to text. The preview hosts it in the content slot of a modal with a button group,
 * which supplies the headline, body and buttons around it.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexModalWithButtonGroup

/**
 * The caller's modifier is applied only to the outer Box; the inner rows and texts build their own
 * modifiers.
 */
@Composable
fun BuyExtraMinutesModalContent(
    extraMinutes: Int,
    extraMinutesPrice: String,
    expirationDate: String,
    modifier: Modifier = Modifier
) {
    // wrapContentHeight lets the box take the column's measured height instead of being stretched
    // to an incoming minimum height.
    Box(
        modifier = modifier
            .wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth with SpaceBetween puts the label at the left edge and the value at the
            // right edge of each row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing_4),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.extra_minutes_title),
                    color = Colors.black,
                    style = Typography.Size300.bold()
                )
                // The count is shown as a plain integer, so 10 becomes "10" with no unit added.
                Text(
                    text = extraMinutes.toString(),
                    color = Colors.black,
                    style = Typography.Size300.bold()
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // expirationDate is passed as the format argument of the string resource; the
                // preview's "Jan 1" fills that slot.
                Text(
                    text = stringResource(id = R.string.extra_minutes_expiration, expirationDate),
                    color = Colors.black,
                    style = Typography.Size300.regular()
                )
                Text(
                    text = extraMinutesPrice,
                    color = Colors.black,
                    style = Typography.Size300.regular()
                )
            }
            // The vertical padding here sets the gap between the price row above and the divider
            // below.
            Text(
                text = stringResource(id = R.string.buy_extra_minutes_modal_declaimer),
                modifier = Modifier.padding(vertical = Spacing.spacing_16),
                color = Colors.gray700,
                style = Typography.Size100.regular()
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing_8)
            )
        }
    }
}

@PreviewWithBackground
@Composable
private fun BuyExtraMinutesModalContentPreview() {
    // The preview passes 10 to the body string to match the content's extraMinutes, and both click
    // handlers do nothing.
    QuavavexModalWithButtonGroup(
        headline = stringResource(id = R.string.buy_extra_minutes_modal_title),
        body = stringResource(id = R.string.buy_extra_minutes_modal_body, 10),
        primaryButtonText = stringResource(id = R.string.next),
        primaryButtonEnabled = true,
        onPrimaryClick = {},
        secondaryButtonText = stringResource(
            id = R.string.buy_extra_minutes_modal_back_button
        ),
        onSecondaryClick = {},
        modifier = Modifier,
        primaryLoading = false
    ) {
        BuyExtraMinutesModalContent(
            extraMinutes = 10,
            extraMinutesPrice = "\$9.99",
            expirationDate = "Jan 1"
        )
    }
}
