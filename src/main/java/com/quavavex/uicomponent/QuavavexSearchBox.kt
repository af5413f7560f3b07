package com.quavavex.uicomponent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.SearchField
import com.quavavex.syntax.components.SearchFieldSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

/**
 * A reusable search box component with optional trailing icon, placeholder, loading state, and keyboard actions.
 * While the field is focused, a cancel action is shown that restores [value] and clears focus.
 *
 * @param modifier Optional [Modifier] for styling or layout adjustments.
 * @param value The initial text value displayed in the search box.
 * @param placeholder Optional placeholder text shown when the search box is empty.
 * @param isLoading Whether the search box should show a loading indicator.
 * @param isEnabled Whether the search box is enabled for input.
 * @param size The size variant of the search field.
 * @param trailingIcon Optional composable providing a trailing icon or action.
 * @param source The [MutableInteractionSource] used to track focus and interaction state.
 * @param onValueChange Callback invoked with the current text when a search is submitted from the keyboard.
 * @param onClear Callback invoked when the clear button is pressed.
 */
@Suppress("ComposableParamOrder")
@Composable
fun QuavavexSearchBox(
    modifier: Modifier = Modifier,
    value: String? = null,
    placeholder: String? = null,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    size: SearchFieldSize = SearchFieldSize.Large,
    trailingIcon: @Composable () -> Unit = { },
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onValueChange: (String?) -> Unit = {},
    onClear: () -> Unit = {},
) {
    // Remember and synchronize query state with value input
    val query = remember(value) {
        // Keyed on value, so a new value from the caller replaces any unsubmitted local edits;
        // typing alone never reaches the caller.
        mutableStateOf(value)
    }

    // Access the focus manager
    val focusManager = LocalFocusManager.current

    // Observe focus state from interaction source
    val isFocused by source.collectIsFocusedAsState()

    // Handle back navigation when focused
    BackHandler(enabled = isFocused) {
        // Back while focused discards edits and restores the last value passed in, rather than
        // closing the screen.
        query.value = value
        // Clearing focus flips isFocused to false, which turns this handler off and hides the
        // cancel action.
        focusManager.clearFocus()
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        // The caller is told of the text only on keyboard search; per-keystroke changes stay in
        // query. A null query shows as an empty field.
        SearchField(
            modifier = Modifier.weight(1f),
            size = size,
            value = query.value.orEmpty(),
            onValueChange = { query.value = it },
            onClear = {
                query.value = ""
                onClear()
            },
            placeholder = placeholder,
            enabled = isEnabled,
            interactionSource = source,
            trailingIcon = trailingIcon,
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                    onValueChange(query.value)
                },
            ),
        )

        // Visibility follows focus only, so cancel stays shown even when the text equals value.
        AnimatedVisibility(visible = isFocused) {
            Text(
                stringResource(R.string.cancel),
                color = SyntaxTheme.colors.textPrimary,
                modifier = Modifier.clickable {
                    // Same result as pressing back: unsubmitted edits are dropped and the caller
                    // is not notified.
                    query.value = value
                    focusManager.clearFocus()
                },
                style = Typography.Size300.regular(),
            )
        }
    }
}

@Preview
@Composable
private fun QuavavexSearchBoxPreview() {
    Box(
        modifier = Modifier
            .width(320.dp)
            .background(Colors.gray100),
        contentAlignment = Alignment.TopStart,
    ) {
        QuavavexSearchBox(
            placeholder = "Placeholder",
            trailingIcon = { },
        )
    }
}
