/*
 * Renders one row of a study-buddies list from a StudyBuddiesListItemUiState. The item's state
 * enum alone picks the border, background fill, title colour, title icon tint and main button
 * colour. The other ui-state fields feed the avatar, texts, overflow menu and button directly. The
 * preview stacks several states in a Column for side-by-side comparison.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.uicomponent.R

@Composable
fun StudyBuddiesListItem(
    uiState: StudyBuddiesListItemUiState,
    modifier: Modifier = Modifier
) {
    val state = uiState.state
    // CONFIRMED and PENDING_MY_RESPONSE rows are set apart by a coloured fill instead of an
    // outline, so only the remaining states get a border. For example, RECENTLY_MET_STUDENT gets a
    // gray200 border on a white background.
    val hasBorder = when (state) {
        StudyBuddiesListItemUiState.State.CONFIRMED,
        StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE -> false
        else -> true
    }
    val backgroundColor = when (state) {
        StudyBuddiesListItemUiState.State.CONFIRMED -> Colors.success100
        StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE -> Colors.gray100
        else -> Colors.white
    }
    val titleColor = when (state) {
        StudyBuddiesListItemUiState.State.CONFIRMED -> Colors.success700
        else -> Colors.gray900
    }
    // The title icon is only drawn for states that have a tint.
    val titleIconTint = when (state) {
        // Any state not listed here yields null. A CONFIRMED item with a titleIcon set therefore
        // shows no icon at all.
        StudyBuddiesListItemUiState.State.PENDING_OTHER_RESPONSE -> Colors.success700
        StudyBuddiesListItemUiState.State.REMOVED -> Colors.destructive700
        else -> null
    }

    // PENDING_MY_RESPONSE always gets Primary and ignores buttonIsTertiary. Every other state
    // picks Tertiary when the flag is true and Secondary otherwise.
    val buttonColor = when (state) {
        StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE -> ButtonColor.Primary
        else -> if (uiState.buttonIsTertiary) {
            ButtonColor.Tertiary
        } else {
            ButtonColor.Secondary
        }
    }

    // Border and background use the same rounded shape, so the outline and the fill corners line
    // up. Padding comes after background, so the fill also covers the 16dp inset.
    // height(IntrinsicSize.Min) sizes the row from its children's minimum intrinsic heights.
    Row(
        modifier = modifier
            .then(
                if (hasBorder) {
                    Modifier.border(
                        border = BorderStroke(1.dp, Colors.gray200),
                        shape = RoundedCornerShape(CornerRounding.radius_medium)
                    )
                } else {
                    // Chaining the bare Modifier companion through then adds nothing, so
                    // borderless states keep only the background and padding.
                    Modifier
                }
            )
            .background(color = backgroundColor, shape = RoundedCornerShape(CornerRounding.radius_medium))
            .padding(16.dp).height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives this group whatever width is left after the trailing actions are
        // measured. A long title then takes several lines instead of pushing the buttons out of
        // the row, and the end padding keeps 20dp clear before them.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Avatar(url = uiState.avatarUrl)

            Spacer(modifier = Modifier.width(Spacing.spacing_20))

            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Inside this inner row, the weight lets the title fill the width that remains
                    // after the optional 20dp icon.
                    Text(
                        text = uiState.title,
                        color = titleColor,
                        style = Typography.Size300.bold(),
                        modifier = Modifier.weight(1f)
                    )

                    // Two conditions must both hold for the icon to draw: a drawable id is present
                    // and the state produced a tint.
                    uiState.titleIcon?.let {
                        if (titleIconTint != null) {
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = titleIconTint
                            )
                        }
                    }
                }
                // No colour is passed here, so the subtitle does not follow titleColor, even in
                // the CONFIRMED state.
                Text(
                    text = uiState.subtitle,
                    style = Typography.Size100.regular()
                )
            }
        }


        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing_12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The overflow menu and the main button share buttonsAreEnabled, so disabling one also
            // disables the other.
            if (uiState.showOverflow) {
                com.quavavex.uicomponent.studybuddies.OverflowButtonWithMenu(
                    overflowItems = uiState.overflowItems,
                    enabled = uiState.buttonsAreEnabled,
                    color = IconButtonColor.Tertiary,
                    size = IconButtonSize.Medium
                )
            }
            // A null buttonText drops the button entirely, as in the CONFIRMED preview below. In
            // that case the trailing row holds at most the overflow menu.
            uiState.buttonText?.let { buttonText ->
                Button(
                    text = buttonText,
                    color = buttonColor,
                    enabled = uiState.buttonsAreEnabled,
                    loading = uiState.buttonIsLoading,
                    onClick = uiState.onButtonClick,
                )
            }
        }
    }
}


@DevicePreviews
@Composable
fun StudyBuddiesListItemPreview() {
    // Each entry below shows one state or flag combination. They all reuse the same id.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        StudyBuddiesListItem(
            uiState = StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Met today",
                state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
                buttonText = "Save"
            )
        )

        // Same as the previous entry but with buttonIsLoading set, to show the button's loading
        // look.
        StudyBuddiesListItem(
            StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Met today",
                state = StudyBuddiesListItemUiState.State.RECENTLY_MET_STUDENT,
                buttonText = "Save",
                buttonIsLoading = true
            )
        )

        StudyBuddiesListItem(
            uiState = StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Now you can invite each other to lessons.",
                state = StudyBuddiesListItemUiState.State.CONFIRMED
            )
        )

        // Shows the gray fill with no border, and a Save button forced to Primary.
        StudyBuddiesListItem(
            uiState = StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia",
                avatarUrl = null,
                subtitle = "Alicia saved you. Save them back so you can invite each other to lessons.",
                state = StudyBuddiesListItemUiState.State.PENDING_MY_RESPONSE,
                buttonText = "Save"
            )
        )

        // The long title tests the weighted title next to the 20dp check icon. Because
        // PENDING_OTHER_RESPONSE has a success700 tint, the icon is drawn.
        StudyBuddiesListItem(
            StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia saved Alicia Alicia Alicia Alicia Alicia Alicia Alicia",
                avatarUrl = null,
                subtitle = "If they save you too, you'll be able to invite each other to lessons.",
                state = StudyBuddiesListItemUiState.State.PENDING_OTHER_RESPONSE,
                buttonText = "Undo",
                showOverflow = false,
                titleIcon = R.drawable.ic_check
            )
        )

        // REMOVED maps to destructive700, so the remove icon shows in that tint while the row
        // keeps its border on white.
        StudyBuddiesListItem(
            StudyBuddiesListItemUiState(
                id = "1",
                title = "Alicia removed",
                avatarUrl = null,
                subtitle = "You can still reconnect in the future.",
                state = StudyBuddiesListItemUiState.State.REMOVED,
                buttonText = "Undo",
                titleIcon = R.drawable.ic_remove
            )
        )
    }
}
