/*
 * Shows the classroom emoji panel, where the user picks an emoji and a skin tone, and lays it out
 * according to the screen orientation. Both layouts read the skin from the connected state's
 * emojiSkin and pass it to EmojiPicker and EmojiColorPicker. They forward each selection unchanged
 * to onEmojiSelected or onSkinSelected, so the panel keeps no state of its own. Landscape puts
 * both pickers side by side in one white rounded card. Portrait keeps only the emoji picker in the
 * card and draws the skin tone picker outside it, shifted down toward the card.
 */
package com.quavavex.classroom

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.emoji.Emoji
import com.quavavex.classroom.emoji.EmojiColorPicker
import com.quavavex.classroom.emoji.EmojiPicker
import com.quavavex.classroom.emoji.Skin
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing

/**
 * Displays buttons for the bar controls panel on emoji tab.
 */
@Composable
fun ClassroomBarControlsPanelEmoji(
    uiState: ClassroomUiState.Connected,
    modifier: Modifier = Modifier,
    onSkinSelected: (Skin) -> Unit = {},
    onEmojiSelected: (emoji: Emoji) -> Unit = {}
) {
    // Configure the layout based on the screen orientation
    val isLandscape: Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // A rotation changes LocalConfiguration, which recomposes this function and switches layouts;
    // any orientation other than landscape, including an undefined one, takes the portrait branch.
    if (isLandscape) {
        // The caller's modifier goes on this outer box, which fills the width and centers the
        // card, so the card is only as wide as its content.
        Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Modifier order matters here: the first padding is an outer margin outside the white
            // background, and the second padding insets the content within it; swapping them would
            // paint white into the margin.
            Row(
                modifier = Modifier.padding(Spacing.spacing300)
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(12.dp)
                    ).padding(
                        horizontal = Spacing.spacing200,
                        vertical = Spacing.spacing200
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The user can pick an emote.
                EmojiPicker(uiState.emojiSkin, onSelectEmoji = onEmojiSelected)

                // A vertical divider to visually separate emote selection and skin tone picking.
                Divider(
                    modifier = Modifier
                        .height(32.dp) // Set a fixed height for the divider
                        .width(2.dp) // Set the width
                        .background(
                            brush = Brush.horizontalGradient(
                                0.0f to Colors.gray800.copy(alpha = 0f), // Start color
                                1.0f to Colors.gray300 // End color
                            )
                        )
                )
                // The spacer puts a fixed gap between the divider and the skin tone picker; the
                // portrait layout has no such spacer because its skin tone picker sits outside the
                // row.
                Spacer(modifier = Modifier.size(Spacing.spacing300))

                // The user can pick an skin tone.
                EmojiColorPicker(skin = uiState.emojiSkin, modifier = Modifier, onSkinSelected = onSkinSelected)
            }
        }
    } else {
        // Here the caller's modifier goes on the column itself. The skin tone picker comes first
        // and is offset 70.dp down and 25.dp toward the start. Offset moves only where the picker
        // is drawn, so the column still reserves the picker's original space above the card.
        Column(modifier = modifier) {
            // The skin tone picker floats above the panel, aligned to the end.
            EmojiColorPicker(
                skin = uiState.emojiSkin,
                modifier = Modifier
                    .align(Alignment.End)
                    .offset(y = 70.dp, x = -25.dp),
                onSkinSelected = onSkinSelected
            )

            // This card uses the same margin, white background and inner padding as the landscape
            // card, but it stretches to full width and uses CornerRounding.radius_medium instead
            // of a fixed 12.dp.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(Spacing.spacing300) // Add padding to create space around the content
                    .background(
                        color = Colors.white,
                        shape = RoundedCornerShape(CornerRounding.radius_medium)
                    )
                    .padding(
                        horizontal = Spacing.spacing200,
                        vertical = Spacing.spacing200
                    )
            ) {
                // The emoji picker has weight 1f, so it gets the row width left after the divider.
                // The divider takes 2.dp plus its 64.dp end padding, which leaves an empty 64.dp
                // strip at the row's end.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The user can pick an emote.
                    EmojiPicker(
                        uiState.emojiSkin,
                        modifier = Modifier
                            .padding(start = Spacing.spacing200)
                            .weight(1f),
                        onSelectEmoji = onEmojiSelected
                    )

                    // A vertical divider to visually separate emote selection and skin tone picking.
                    Divider(
                        modifier = Modifier
                            .padding(end = 64.dp)
                            .height(32.dp) // Set a fixed height for the divider
                            .width(2.dp) // Set the width
                            .background(
                                brush = Brush.horizontalGradient(
                                    0.0f to Colors.gray800.copy(alpha = 0f), // Start color
                                    1.0f to Colors.gray300 // End color
                                )
                            )
                    )
                }
            }
        }
    }
}

/**
 * The preview places the panel at the bottom center of a full-size box.
 */
@Preview
@Composable
private fun ClassroomEmojiPanelPreview() {
    // The box fills the preview, and the panel aligns itself through the modifier it is given.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The cast throws ClassCastException if mockClassroomUiState returns any state other than
        // Connected, and the preview then fails to render.
        ClassroomBarControlsPanelEmoji(modifier = Modifier.align(Alignment.BottomCenter), uiState = mockClassroomUiState() as ClassroomUiState.Connected)
    }
}

/**
 * The two Preview annotations render this function twice, once 1200dp wide and once at the default
 * size; which branch shows depends on the orientation that the preview configuration reports.
 */
@Preview(widthDp = 1200) // Landscape layout.
@Preview
@Composable
private fun ClassroomEmojiPanelPreviewLandscape() {
    // The box and the panel placement are the same as in ClassroomEmojiPanelPreview, so the two
    // previews differ only in their annotations.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The same Connected cast applies here.
        ClassroomBarControlsPanelEmoji(modifier = Modifier.align(Alignment.BottomCenter), uiState = mockClassroomUiState() as ClassroomUiState.Connected)
    }
}
