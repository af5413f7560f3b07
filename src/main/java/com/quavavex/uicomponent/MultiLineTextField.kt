package com.quavavex.uicomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.applyDisabledAlpha
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

/**
 * A multiline text field with outlined box decoration.
 *
 * Visual states:
 * - Default: Gray300 border (1.dp stroke) and placeholder text
 * - Focused: Gray700 border (2.dp stroke)
 * - Hovered: Black border (4.dp stroke)
 * - Disabled: appearance (alpha are applied to both border and text)
 *
 * @param modifier Modifier applied to the text field container.
 * @param value Current text value.
 * @param onValueChange Callback invoked when the text value changes.
 * @param singleLine Enforces single line input. The [visualTransformation] parameter will have
 * no effect if set to `true`. Also, pressing the enter key on a hardware keyboard won't insert a
 * newline character into the input.
 * @param maxLines The maximum height in terms of maximum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is `true`.
 * @param minLines The minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines]. This parameter is ignored when [singleLine] is `true`.
 * @param placeholder Optional placeholder text displayed when text is empty.
 * @param radius The corner radius for the text field container
 * @param enabled Enables or disables user interaction.
 * @param keyboardOptions Software keyboard options that contains configuration such as
 * [KeyboardType] and [ImeAction].
 * @param keyboardActions When the input service emits an IME action, the corresponding callback
 * is called.
 * @param visualTransformation the visual transformation filter to apply and transform the input
 * text for display. It preserves the original text. Because of this, it doesn't make sense to have
 * different transformations for the one text. [VisualTransformation.None] by default.
 * @param interactionSource The [MutableInteractionSource] representing the stream of
 * [Interaction]s for this text field. You can create and pass in your own `remember`ed instance
 * to observe [Interaction]s and customize the appearance / behavior of this text field for
 * different [Interaction]s.
 */
@Composable
fun MultiLineTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    radius: Dp = CornerRounding.radius_large,
    textStyle: TextStyle = Typography.Size200.regular(),
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Both states read the same interactionSource that is passed to BasicTextField. A
    // caller-supplied source therefore sees this field's focus and hover events as well.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The placeholder shows only when it is non-blank, the field is unfocused and the value is
    // blank. A whitespace-only value such as "  " also counts as blank, so it is hidden behind the
    // placeholder.
    val showPlaceholder = !placeholder.isNullOrBlank() && !isFocused && value.isBlank()

    // The background stays white whether the field is enabled or not.
    val backgroundColor = Colors.white

    // Hover is checked before focus, so a focused field under the pointer still draws the 4.dp
    // black border, not the 2.dp gray one.
    val (borderWidth, borderColor) = when {
        isHovered -> Pair(4.dp, Colors.black)
        isFocused -> Pair(2.dp, Colors.gray700)
        else -> Pair(1.dp, Colors.gray300)
    }
    // The disabled alpha changes only the border color; the width still follows hover and focus.
    val borderStroke = BorderStroke(borderWidth, borderColor.applyDisabledAlpha(enabled))

    // Placeholder and focused text share one color, and only unfocused real text is darker. The
    // cursor brush reuses this color, so it fades with the text when disabled.
    val resolvedTextColor = when {
        showPlaceholder -> Colors.gray700
        isFocused -> Colors.gray700
        else -> Colors.gray900
    }
        .applyDisabledAlpha(enabled)

    // Set the text selection color to transparent
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent,
        ),
    ) {
        // While the placeholder is shown, it is passed in as the field's actual text rather than
        // drawn over it. Focusing the field clears showPlaceholder, so the caller's value comes
        // back before any typing reaches onValueChange.
        BasicTextField(
            value = if (showPlaceholder) placeholder.orEmpty() else value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle.copy(color = resolvedTextColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(resolvedTextColor),
            decorationBox = { innerTextField ->
                TextAreaOutlineDecorationBox(
                    innerTextField = innerTextField,
                    radius = radius,
                    backgroundColor = backgroundColor,
                    borderStroke = borderStroke,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        )
    }
}

/**
 * Outline wrapper for the inner text field. It fills the width, and its text is inset 12 on both
 * axes inside a rounded border.
 */
@Composable
fun TextAreaOutlineDecorationBox(
    innerTextField: @Composable () -> Unit,
    radius: Dp,
    backgroundColor: Color,
    borderStroke: BorderStroke,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(radius)

    // The border is drawn before the clip and the padding comes last. The stroke, up to 4.dp when
    // hovered, is painted inside the bounds within the 12 padding, so it never overlaps the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(borderStroke, shape)
            .clip(shape)
            .background(color = backgroundColor, shape = shape)
            .padding(PaddingValues(Spacing.spacing_12, Spacing.spacing_12)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // BasicTextField expects innerTextField to be called exactly once in the decoration box.
        innerTextField()
    }
}

/**
 * Preview for [MultiLineTextField] component.
 */
@Preview(showBackground = true)
@Composable
fun MultiLineTextFieldPreview() {
    // The last sample caps visible lines at 3 to show how a three-line placeholder fits.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(Spacing.spacing_16)
            .verticalScroll(ScrollState(0)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Default state
        MultiLineTextField(
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Placeholder",
            enabled = true,
        )

        // Padding on an empty Spacer adds to both sides, so the gap is 32 tall (16 + 16).
        Spacer(modifier = Modifier.padding(Spacing.spacing_16))

        // Disabled state
        MultiLineTextField(
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Disabled",
            enabled = false,
        )

        Spacer(modifier = Modifier.padding(Spacing.spacing_16))

        // Multiple lines (scrollable)
        MultiLineTextField(
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Placeholder \nPlaceholder \nPlaceholder",
            enabled = true,
            maxLines = 3,
        )
    }
}
