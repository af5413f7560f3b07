/*
 * Builds the classroom overflow dropdown from a connected-state snapshot and turns each tap into a
 * ClassroomUiEvent for the caller. It never changes uiState itself, so what the menu shows changes
 * only when the caller sends back new state. The menu has optional hand-raising and privacy rows,
 * an always-present text chat row with an unread badge, and a captions row. Each row is drawn by
 * ToggleMenuItem, which keeps a local checked copy so its icon flips as soon as it is tapped.
 */
package com.quavavex.classroom

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.R

@Composable
fun ClassroomBarControlsPanelMore(
    uiState: ClassroomUiState.Connected,
    modifier: Modifier = Modifier,
    onEvent: (ClassroomUiEvent) -> Unit = {},
) {
    // Visibility comes only from uiState.showMore, and dismissing sends MoreClicked(false), so the
    // menu closes only after the caller updates that flag.
    DropdownMenu(
        expanded = uiState.showMore,
        onDismissRequest = { onEvent(ClassroomUiEvent.MoreClicked(false)) },
        modifier = modifier
    ) {
        // The row and its divider are both left out when the flag is false, so no stray divider is
        // drawn.
        if (uiState.showHandRaisingButton) {
            ToggleMenuItem(
                option = MenuItemOption(
                    checked = uiState.handRaised,
                    title = when {
                        // The title follows the raised flag: when raised, offRaiseHandTitle is
                        // shown; otherwise raiseHandTitle.
                        uiState.handRaised -> uiState.offRaiseHandTitle
                        else -> uiState.raiseHandTitle
                    },
                    checkedIcon = R.drawable.ic_hand_on_20dp,
                    defaultIcon = R.drawable.ic_hand_off_20dp
                ),
                onCheckedChange = { onEvent(ClassroomUiEvent.RaiseHandClicked(it)) }
            )
            Divider()
        }

        // No defaultIcon is passed here, so the unchecked icon is whatever MenuItemOption supplies
        // by default; unreadCount is the only value that shows a badge.
        ToggleMenuItem(
            option = MenuItemOption(
                checked = uiState.showTextChat,
                title = stringResource(com.quavavex.common.R.string.show_firechat),
                checkedIcon = R.drawable.ic_chat_tutor_card
            ),
            unreadCount = uiState.unreadMessageCount,
            onCheckedChange = { onEvent(ClassroomUiEvent.ToggleTextChatClicked(it)) }
        )
        Divider()

        if (uiState.showPrivacyPolicyButton) {
            // Checked is fixed at false and both icons are the same, and the callback ignores the
            // Boolean, so every tap just sends PrivacyPolicyClicked.
            ToggleMenuItem(
                option = MenuItemOption(
                    checked = false,
                    title = stringResource(com.quavavex.common.R.string.privacy_policy),
                    checkedIcon = R.drawable.ic_privacy,
                    defaultIcon = R.drawable.ic_privacy
                ),
                onCheckedChange = { onEvent(ClassroomUiEvent.PrivacyPolicyClicked) }
            )
            Divider()
        }

        // A null transcriptState counts as off, because null == true is false.
        ToggleMenuItem(
            option = MenuItemOption(
                checked = uiState.transcriptState?.on == true,
                title = when {
                    uiState.transcriptState?.on == true -> uiState.offCaptionTitle
                    else -> uiState.captionTitle
                },
                checkedIcon = R.drawable.ic_caption_on_20dp,
                defaultIcon = R.drawable.ic_caption_off_20dp
            ),
            onCheckedChange = { onEvent(ClassroomUiEvent.ToggleTranscriptionClicked(it)) }
        )
    }

}

@Composable
private fun ToggleMenuItem(
    option: MenuItemOption,
    unreadCount: Int = 0,
    onCheckedChange: (Boolean) -> Unit
) {

    // Keyed on option.checked, so a new value from the caller rebuilds the state. Example: checked
    // false, tap, local becomes true, the checked icon shows and onCheckedChange(true) fires; when
    // the caller later passes true, the state is rebuilt from it.
    val state = remember(option.checked) { mutableStateOf(option.checked) }

    val iconId = when {
        state.value == true -> option.checkedIcon
        else -> option.defaultIcon
    }

    // The whole padded row is the toggle target; toggleable passes the negated current value to
    // onValueChange.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = state.value,
                onValueChange = {
                    state.value = it
                    onCheckedChange(it)
                }
            )
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the spare width, which pushes the badge and icon to the
        // row's end.
        Text(text = option.title, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(Spacing.spacing400))
        // The badge is drawn only for counts above zero, so zero or negative counts show a plain
        // icon.
        BadgedBox(badge = {
            if (unreadCount > 0) {
                Badge(backgroundColor = Colors.destructive300) {
                    val badgeNumber = unreadCount.toString()
                    Text(
                        text = badgeNumber,
                        modifier = Modifier.semantics {
                            // The description is the bare number, so accessibility services read
                            // the count itself.
                            contentDescription = badgeNumber
                        },
                        color = Colors.white
                    )
                }
            }
        }, content = {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = option.title,
                modifier = Modifier.size(20.dp)
            )
        })
    }
}
