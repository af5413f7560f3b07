/*
 * Draws a discovery card in Jetpack Compose, with a one-line title and subtitle stacked above an
 * area that holds an icon and an action button. The card holds no state: the caller supplies the
 * strings, a drawable resource id and the click handler. A preview function renders it with
 * placeholder values for the IDE.
 */
package com.quavavex.settings.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.uicomponent.ButtonSize
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.interactive100TextStyle
import com.quavavex.uicomponent.secondaryButtonStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * Every value shown comes from the parameters, and iconRes must name a drawable resource because
 * painterResource loads it directly.
 */
@Composable
fun DiscoveryItemCard(
    titleText: String,
    subtitleText: String,
    actionString: String,
    iconRes: Int,
    actionClick: () -> Unit
) {
    // This padding sits outside the card's rounded, elevated shape and so separates neighbouring
    // cards, while the Column repeats the same spacing inside the card.
    Card(
        modifier = Modifier
            .padding(QuavavexTheme.spacing.regular100)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(QuavavexTheme.spacing.regular100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are each cut to one line ending in an ellipsis, so long text
            // never makes the card taller.
            QuavavexText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = titleText,
                style = interactive100TextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.dp))
            QuavavexText(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = subtitleText,
                style = body200TextStyle(),
                color = QuavavexTheme.colors.primary700,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Box stacks its children rather than placing them side by side, and it takes the
            // height of its tallest child, normally the 64dp image. The button aligned to
            // BottomEnd therefore lines up with the image's bottom edge, on the right.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the height is fixed, and the width follows the drawable's aspect ratio;
                // with no content description, accessibility services skip the image.
                Image(
                    painter = painterResource(id = iconRes),
                    modifier = Modifier.height(64.dp),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                QuavavexButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clipToBounds(),
                    text = actionString,
                    size = ButtonSize.Medium,
                    style = secondaryButtonStyle(),
                    onClick = actionClick
                )
            }
        }
    }
}

@Preview
@Composable
fun DiscoveryItemCardPreview() {
    // The trailing lambda fills actionClick and is left empty here.
    DiscoveryItemCard(
        titleText = "Title",
        subtitleText = "Subtitle",
        actionString = "action",
        iconRes = R.drawable.ic_lottery,
    ) {
    }
}
