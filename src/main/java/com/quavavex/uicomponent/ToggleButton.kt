/*
 * Draws a circular 48dp icon toggle whose colors and icons come from a ToggleButtonOption, and
 * keeps its own checked flag seeded from option.checked. A tap first updates that local flag and
 * then reports the new value to onCheckedChange, so the button flips even if the caller never
 * passes the value back. The background and icon tint are chosen from the flag and option.enabled,
 * and AnimatedContent swaps between the two icons whenever the flag changes.
 */
package com.quavavex.uicomponent

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.applyDisabledAlpha

@Composable
fun ToggleButton(
    option: ToggleButtonOption,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    // Keyed on option.checked, so a changed value from the caller throws away any locally toggled
    // state and reseeds it, while passing the same value again keeps what the user toggled.
    val state = remember(option.checked) { mutableStateOf(option.checked) }

    // Disabled takes precedence over checked: checked = true with enabled = false gives
    // disabledBackgroundColor, not checkedBackgroundColor.
    val backgroundColor = when {
        !option.enabled -> option.disabledBackgroundColor
        state.value -> option.checkedBackgroundColor
        else -> option.backgroundColor
    }

    // Only the unchecked color goes through applyDisabledAlpha; a checked button uses
    // checkedIconColor as it is, whatever option.enabled holds.
    val iconColor = when {
        state.value -> option.checkedIconColor
        else -> option.iconColor.applyDisabledAlpha(option.enabled)
    }

    // The local state is written before the callback runs, so the caller already sees the new
    // value on screen. Clip comes before border and background so that both are confined to the
    // circle, and the caller's modifier is applied ahead of this chain.
    return IconToggleButton(
        checked = state.value,
        onCheckedChange = { newState ->
            state.value = newState
            onCheckedChange(newState)
        },
        enabled = option.enabled,
        modifier = modifier.then(
            Modifier.size(48.dp)
                .clip(CircleShape)
                .border(
                    width = 1.dp,
                    color = option.borderColor.applyDisabledAlpha(option.enabled),
                    shape = CircleShape
                )
                .background(backgroundColor)
        )
    ) {
        // Each animated slot gets its own checked value, so the icon and its description follow
        // that value rather than the live state, while the tint comes from the enclosing
        // iconColor.
        AnimatedContent(targetState = state.value) { checked ->
            val resId = if (checked) option.checkedIcon.resId else option.defaultIcon.resId
            // May be null when the icon leaves contentDescription at its default.
            val contentDescription = if (checked) {
                option.checkedIcon.contentDescription
            } else {
                option.defaultIcon.contentDescription
            }
            Icon(
                painter = painterResource(id = resId),
                contentDescription = contentDescription,
                modifier = Modifier.size(24.dp),
                tint = iconColor
            )
        }
    }
}

@Preview
@Composable
fun ToggleButtonPreview() {
    // Lays out all four combinations of checked and enabled 32dp apart, each printing the new
    // value when tapped.
    Row(
        horizontalArrangement = Arrangement.spacedBy(32.dp),
        verticalAlignment = Alignment.Top
    ) {
        // default
        ToggleButton(
            option = ToggleButtonOption(
                defaultIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic_off
                ),
                checkedIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic
                ),
                checked = false,
                enabled = true
            ),
            onCheckedChange = { checked -> println("Checked: $checked") }
        )

        // checked
        ToggleButton(
            option = ToggleButtonOption(
                defaultIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic_off
                ),
                checkedIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic
                ),
                checked = true,
                enabled = true
            ),
            onCheckedChange = { checked -> println("Checked: $checked") }
        )

        // default, disabled
        ToggleButton(
            option = ToggleButtonOption(
                defaultIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic_off
                ),
                checkedIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic
                ),
                checked = false,
                enabled = false
            ),
            onCheckedChange = { checked -> println("Checked: $checked") }
        )

        // checked, disabled
        ToggleButton(
            option = ToggleButtonOption(
                defaultIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic_off
                ),
                checkedIcon = ToggleButtonIcon(
                    resId = R.drawable.ic_mic
                ),
                checked = true,
                enabled = false
            ),
            onCheckedChange = { checked -> println("Checked: $checked") }
        )
    }
}
