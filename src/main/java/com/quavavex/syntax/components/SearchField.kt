/*
 * Draws a single-line search input in Compose: SearchField works out focus, placeholder and colour
 * state and hands them to BasicTextField, whose decoration box is OutlineDecorationBox. That box
 * lays out a leading search icon, the editable text and a trailing slot. Focus is read from the
 * interaction source that is also given to BasicTextField, so the placeholder and clear icon react
 * to the field's real focus. The placeholder is not a separate label; it is fed in as the field's
 * own text while the field is unfocused and blank. A preview lays out the size, error, filled and
 * disabled cases.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.applyDisabledAlpha

/**
 * A search field component with customizable trailing icon.
 */
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    size: SearchFieldSize = SearchFieldSize.Large,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onClear: () -> Unit = {},
    placeholder: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    trailingIcon: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Reads focus from the same interactionSource handed to BasicTextField below, so each focus
    // change recomposes this function.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Example: placeholder "Search", value "" and no focus gives true. A whitespace-only value
    // such as "  " also counts as blank and still shows "Search", but focusing the field turns
    // this false.
    val showPlaceholder = !placeholder.isNullOrBlank() && !isFocused && value.isBlank()
    val backgroundColor = if (isError) Colors.destructive100 else Colors.white
    // Error takes precedence over the placeholder colour. The chosen colour is then passed through
    // applyDisabledAlpha with enabled, and the result also drives the cursor and both icons.
    val textColor = (
            if (isError) Colors.destructive700
            else if (showPlaceholder) Colors.gray700 else Colors.black
        ).applyDisabledAlpha(enabled)
    // Handle and selection background are both transparent, so selected text in this field shows
    // no highlight or drag handles.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        // When showPlaceholder is true, the placeholder string itself becomes the field's value,
        // styled with the gray colour above. The caller's value returns as soon as the field gains
        // focus.
        BasicTextField(
            value = if (showPlaceholder) placeholder.orEmpty() else value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            singleLine = true,
            textStyle = Typography.Size300.regular().copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            decorationBox = { innerSearchBar ->
                OutlineDecorationBox(
                    size = size,
                    innerSearchBar = innerSearchBar,
                    backgroundColor = backgroundColor,
                    iconColor = textColor,
                    modifier = Modifier.fillMaxWidth(),
                    focused = isFocused,
                    onClear = onClear,
                    trailingIcon = trailingIcon
                )
            },
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textColor)
        )
    }
}

/**
 * Lays out the field in a row of fixed height and rounded shape, sized by SearchFieldSize. The row
 * holds a 24dp search icon, then the text slot taking the leftover width, then either a clear
 * button or the caller's trailing icon.
 */
@Composable
fun OutlineDecorationBox(
    size: SearchFieldSize,
    innerSearchBar: @Composable () -> Unit,
    backgroundColor: Color,
    iconColor: Color,
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    onClear: () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {}
) {
    val iconSize = 24.dp
    val shape = RoundedCornerShape(CornerRounding.radius_medium)
    
    // clip and background use the same shape so both content and fill stop at the rounded corners.
    // Padding comes after background, so it insets the icons and text without shrinking the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(size.height)
            .clip(shape)
            .background(backgroundColor, shape)
            .padding(PaddingValues(horizontal = size.horizontalPadding)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor
        )
        // weight(1f) gives the text all the width left after the icons and the 8dp gaps, which
        // keeps the trailing element at the end of the row.
        Box(modifier = Modifier.weight(1f)) {
            innerSearchBar()
        }
        // While the field is focused, the clear icon replaces trailingIcon even when the value is
        // empty. Tapping it only calls onClear, so the caller has to reset the value it passes in.
        if (focused) {
            Icon(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .clickable(onClick = { onClear() }),
                tint = iconColor
            )
        } else {
            trailingIcon()
        }
    }
}
/**
 * Shows each state stacked vertically: medium, default large and extra-large sizes, error, filled,
 * disabled, and an empty trailing icon.
 */
@Preview(showBackground = true)
@Composable
private fun SearchFieldPreview() {
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .padding(16.dp)
            .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start
    ) {
        SearchField(size = SearchFieldSize.Medium, placeholder = "Medium")
        SearchField(placeholder = "Placeholder")
        SearchField(size = SearchFieldSize.XLarge, placeholder = "Placeholder")
        SearchField(placeholder = "Placeholder", isError = true)
        // The value is non-blank, so this field shows "Input text" in black rather than the
        // placeholder, even while unfocused.
        SearchField(value = "Input text", placeholder = "Placeholder")
        // The disabled field still shows its placeholder, with the gray colour passed through
        // applyDisabledAlpha.
        SearchField(placeholder = "Placeholder", enabled = false)
        SearchField(
            placeholder = "WithIcon",
            enabled = true,
            trailingIcon = {}
        )
    }
}
