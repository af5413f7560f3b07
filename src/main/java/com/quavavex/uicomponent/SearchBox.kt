/*
 * SearchBox is a single-line search field built on BasicTextField, with its frame drawn by
 * OutlineDecorationBox. Hover and focus come from one shared interactionSource. Those states,
 * together with isError, enabled and whether the placeholder is showing, choose the background,
 * border and text color, and all of these are passed into the decoration box. The placeholder is
 * shown by putting its text into the field's value, not by drawing a separate label. A preview
 * renders five configurations.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.theme.applyDisabledAlpha
import com.quavavex.syntax.style.Typography
import com.quavavex.syntax.theme.CornerRounding

/**
 * State is hoisted: the field shows value and reports edits through onValueChange. onClearClicked
 * only reports the tap, so the caller must reset value itself. Passing an interactionSource lets
 * the caller observe the same hover and focus events that drive the styling here.
 */
@Composable
fun SearchBox(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit = {},
    onClearClicked: () -> Unit = {},
    placeholderText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    trailingIcon: @Composable () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search,
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Both states read the interactionSource that is also given to BasicTextField, so they follow
    // the field's own hover and focus events.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The placeholder shows only when it is non-blank, the field is unfocused and value is blank.
    // For example, value "  " while unfocused shows "Placeholder"; focusing hides it, so the blank
    // value can be edited.
    val isPlaceholderVisible = placeholderText != null && placeholderText.isNotBlank() && !isFocused && value.isBlank()

    val backgroundColor = if (isError) Colors.color_base_destructive_100 else Colors.color_base_white

    // The first match wins, so hover beats error and focus: a hovered field in error gets a 4dp
    // black border, not the 1dp destructive one. Error in turn outranks focus.
    val (borderWidth, borderColor) = when {
        isHovered -> Pair(4.dp, Colors.color_base_black)

        isError -> Pair(1.dp, Colors.color_base_destructive_700)

        isFocused -> Pair(2.dp, Colors.color_base_primary_700)

        else -> Pair(1.dp, Colors.color_base_gray_300)
    }
    // The border color goes through applyDisabledAlpha with enabled, as every text color below
    // does; the width comes only from the when above.
    val border = BorderStroke(borderWidth, borderColor.applyDisabledAlpha(enabled))

    val textStyle = Typography.size300.interactive

    // The order is error, placeholder, focus, default, so an error field shows both its text and
    // its placeholder in the destructive color. This one color also tints the cursor and, through
    // contentColor, both icons.
    val searchBoxText = when {
        isError -> Colors.color_base_destructive_700.applyDisabledAlpha(enabled)
        isPlaceholderVisible -> Colors.color_base_gray_700.applyDisabledAlpha(enabled)
        isFocused -> Colors.color_base_primary_700.applyDisabledAlpha(enabled)
        else -> Colors.color_base_gray_900.applyDisabledAlpha(enabled)
    }

    // The transparent handle and selection background apply only inside this provider's content,
    // so they hide selection visuals in this field alone.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent,
        ),
    ) {
        // isPlaceholderVisible already implies placeholderText is non-null, so the empty fallback
        // is never reached. The caller's modifier goes on the field, while the decoration box
        // always fills the width.
        BasicTextField(
            value = if (isPlaceholderVisible) placeholderText ?: "" else value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle.copy(color = searchBoxText),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(searchBoxText),
            decorationBox = { innerSearchBar ->
                OutlineDecorationBox(
                    innerSearchBar = innerSearchBar,
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = backgroundColor,
                    contentColor = searchBoxText,
                    borderStroke = border,
                    clearButtonVisible = isFocused,
                    onClearClicked = onClearClicked,
                    trailingIcon = trailingIcon,
                )
            },
        )
    }
}

/**
 * This draws a frame 48dp tall around the field. innerSearchBar is the text field content that
 * BasicTextField passes to its decorationBox, and it is placed exactly once, in the weighted Box.
 */
@Composable
fun OutlineDecorationBox(
    innerSearchBar: @Composable () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    borderStroke: BorderStroke,
    modifier: Modifier = Modifier,
    clearButtonVisible: Boolean = false,
    onClearClicked: () -> Unit = {},
    trailingIcon: @Composable () -> Unit = {},
) {
    val shape = RoundedCornerShape(CornerRounding.radius_large)

    // The border is drawn before the clip, and the background uses the same shape, so the stroke
    // and the fill share the rounded corners. The 12dp horizontal padding sits inside the border,
    // with 8dp gaps between the children.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(border = borderStroke, shape = shape)
            .clip(shape)
            .background(backgroundColor, shape)
            .padding(PaddingValues(horizontal = 12.dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The leading search icon has no content description and takes the text color.
        Icon(
            painter = painterResource(id = com.quavavex.common.R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = contentColor,
        )

        // weight(1f) gives the text field all the width left over after the 24dp icons and the
        // gaps.
        Box(modifier = Modifier.weight(1f)) {
            innerSearchBar()
        }

        // While the field is focused, the clear button replaces trailingIcon. When it is
        // unfocused, trailingIcon shows instead, and by default it draws nothing.
        if (clearButtonVisible) {
            Icon(
                painter = painterResource(id = com.quavavex.common.R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClearClicked() },
                tint = contentColor,
            )
        } else {
            trailingIcon()
        }
    }
}

/**
 * Shows the default, error, with-value, disabled and trailing-icon variants stacked from the top.
 */
@Preview
@Suppress("UnusedPrivateMember")
@Composable
private fun SearchBoxPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // default
        SearchBox(
            placeholderText = "Placeholder",
        )

        // 16dp of padding on every side gives this otherwise empty Spacer 32dp of height, so each
        // pair of variants is 32dp apart.
        Spacer(modifier = Modifier.padding(16.dp))

        // error
        SearchBox(
            placeholderText = "Placeholder",
            isError = true,
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // value
        SearchBox(
            value = "Input text",
            placeholderText = "Placeholder",
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // disable
        SearchBox(
            placeholderText = "Placeholder",
            enabled = false,
        )

        Spacer(modifier = Modifier.padding(16.dp))

        // trailing icon
        SearchBox(
            placeholderText = "WithIcon",
            enabled = true,
            trailingIcon = {
            }
        )
    }
}
