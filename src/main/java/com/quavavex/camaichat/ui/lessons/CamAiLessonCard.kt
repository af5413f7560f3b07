/*
 * Draws a tappable lesson card whose outline has a circular notch cut near its right edge.
 * BoxWithConstraints supplies the width available to the card. That width, the notch size and a
 * fixed margin are converted to whole pixels and passed into a FabPlacement. The placement and
 * CircleShape build a BottomAppBarCutoutShape, which becomes the card's shape. Inside, a chevron
 * sits beside a fixed header line and the caller's title, and taps run through a logging wrapper.
 */
package com.quavavex.camaichat.ui.lessons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.camaichat.ui.BottomAppBarCutoutShape
import com.quavavex.camaichat.ui.FabPlacement
import com.quavavex.feature.camaichat.R
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews

@Composable
fun CamAiLessonCard(
    modifier: Modifier = Modifier,
    title: String = "",
    backgroundColor: Color = Colors.white,
    onClick: () -> Unit = {}
) {
    // Taps reach onClick only through this wrapper, which carries the open-lesson-menu logging
    // tag, so the card's clickable gets this value instead of onClick itself.
    val onClickWithLogging = loggedOnClick(LoggingTags.QUAVAVEX_AI_OPEN_LESSON_MENU) { onClick() }
    BoxWithConstraints {
        // Converting to pixels and truncating with toInt drops any fractional pixel, so at a
        // density of 2.0 a 360.dp maximum width becomes 720.
        val totalWidthPx = LocalDensity.current.run { maxWidth.toPx().toInt() }
        // The notch diameter is 5.dp smaller than the extra-large icon button size, and the same
        // value is used for both the placement's width and height.
        val fabSizePx = LocalDensity.current.run { (IconButtonSize.ExtraLarge.size - 5.dp).toPx().toInt() }
        // The notch's left edge is totalWidth minus size minus margin. For example, with 720 px, a
        // 100 px notch and an 80 px margin, the left edge is 540, so the notch covers 540 to 640
        // and leaves 80 px to its right.
        val fabMarginPx = LocalDensity.current.run { 40.dp.toPx().toInt() }
        // Cutout sits near the right edge, leaving a fixed margin
        val fabPlacement = FabPlacement(
            isDocked = false,
            left = totalWidthPx - fabSizePx - fabMarginPx,
            width = fabSizePx,
            height = fabSizePx
        )
        // The notch is circular, and its position comes only from the placement above, which is
        // built with isDocked set to false.
        val shape = BottomAppBarCutoutShape(
            cutoutShape = CircleShape,
            fabPlacement = fabPlacement,
        )

        // The caller's modifier comes first in the chain and clickable comes last, so the whole
        // card surface responds to taps.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = onClickWithLogging),
            shape = shape,
            backgroundColor = backgroundColor,
            elevation = Elevations.elevation_100
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // A null contentDescription marks the chevron as decorative.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_up_chevron),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weight of 2 against the following spacer's weight of 1 gives the
                            // header two thirds of the row. With maxLines set to 1 and no overflow
                            // set, longer text is clipped rather than ellipsized.
                            Text(
                                text = stringResource(com.quavavex.common.R.string.camai_chat_bottom_bar_lesson_header),
                                modifier = Modifier.weight(2f),
                                style = Typography.Size100.regular(),
                                color = Colors.gray900,
                                maxLines = 1,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // The title's weight of 3 against the spacer's 2 gives it three fifths
                            // of the row, and any text past one line ends in an ellipsis.
                            Text(
                                text = title,
                                modifier = Modifier.weight(3f),
                                style = Typography.Size200.bold(),
                                color = Colors.gray900,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            Spacer(modifier = Modifier.weight(2f))
                        }
                    }
                }
                // This spacer adds 16.dp of empty space below the text block, on top of that
                // block's own vertical padding.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * The preview passes a long title so that the ellipsis shows, and it keeps the default white
 * background and no-op click.
 */
@CardPreviews
@Composable
fun CamAiLessonCardPreview() {
    CamAiLessonCard(
        title = "Roleplay: Ordering Food or Drinks at a Cafe",
    )
}
