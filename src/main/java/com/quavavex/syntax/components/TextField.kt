package com.quavavex.syntax.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.applyDisabledAlpha

/**
 * TextField component for text input with label and helper text support.
 * 
 * @param titleText The label text displayed above the text field
 * @param modifier Modifier to be applied to the text field
 * @param text The current text value
 * @param onValueChange Callback invoked when the text changes
 * @param placeholder The placeholder text displayed when the field is empty and not focused
 * @param helperText Optional helper text displayed below the text field
 * @param isError Whether the text field is in an error state
 * @param enabled Whether the text field is enabled
 * @param readOnly Whether the text field is read-only
 * @param singleLine Whether the text field is single line
 * @param maxLines Maximum number of lines to display
 * @param backgroundColor The background color of the text field
 * @param keyboardOptions Keyboard options for the text field
 * @param keyboardActions Keyboard actions for the text field
 * @param visualTransformation Visual transformation for the text field
 * @param interactionSource Interaction source for the text field
 * @param leadingIcon Optional leading icon composable
 * @param trailingIcon Optional trailing icon composable
 */
@Composable
fun TextField(
    titleText: String,
    modifier: Modifier = Modifier,
    text: String = "",
    onValueChange: (String) -> Unit = {},
    placeholder: String? = null,
    helperText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    backgroundColor: Color = Color.Unspecified,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    // Hover and focus come from the same interactionSource that is passed to BasicTextField. A
    // caller-supplied source therefore both drives and observes this styling.
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The placeholder is shown only when it is non-blank, the field is unfocused and the text is
    // blank, so whitespace-only text such as "   " is replaced by the placeholder. Focusing hides
    // it, so any editing starts from the caller's real text.
    val showPlaceholder = !placeholder.isNullOrBlank() && !isFocused && text.isBlank()
    
    // The first matching branch wins. Hover outranks error, and error outranks focus: a hovered
    // field in error gets a 4.dp borderActive stroke, and a focused field in error keeps the 1.dp
    // error stroke.
    val (borderWidth, borderColor) = when {
        isHovered -> Pair(4.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        isError -> Pair(1.dp, SyntaxTheme.colors.textFieldColors.borderError)
        isFocused -> Pair(2.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        else -> Pair(1.dp, SyntaxTheme.colors.textFieldColors.border)
    }

    // Only the border colour is dimmed when disabled; its width still follows hover, error and
    // focus.
    val borderStroke = BorderStroke(
        borderWidth,
        borderColor.applyDisabledAlpha(enabled)
    )

    // Error outranks placeholder, so a placeholder in an error field is drawn in the error colour,
    // not the placeholder colour.
    val baseTextColor = when {
        isError -> SyntaxTheme.colors.textFieldColors.textError
        showPlaceholder -> SyntaxTheme.colors.textFieldColors.placeholder
        isFocused -> SyntaxTheme.colors.textFieldColors.textPrimary
        else -> SyntaxTheme.colors.textFieldColors.textPrimary
    }

    // The same dimmed colour feeds both the text style and the cursor brush, so the cursor always
    // matches the text.
    val textColor = baseTextColor.applyDisabledAlpha(enabled)

    // Selection handles and the selection highlight are transparent, so selected text shows no
    // visible highlight.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        // The placeholder is rendered as the field's own value rather than as an overlay, so it
        // uses the same text style and layout as real input. This only happens while the field is
        // unfocused.
        BasicTextField(
            value = if (showPlaceholder) placeholder ?: "" else text,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextFieldSize.textStyle.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = if (showPlaceholder) VisualTransformation.None else visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                OutlineDecorationBox(
                    innerTextField = innerTextField,
                    backgroundColor = backgroundColor,
                    borderStroke = borderStroke,
                    titleText = titleText,
                    helperText = helperText,
                    titleTextStyle = Typography.Size100.regular().copy(
                        color = SyntaxTheme.colors.textFieldColors.textSecondary.applyDisabledAlpha(enabled)
                    ),
                    helperTextStyle = Typography.Size100.regular().copy(
                        color = if (isError) SyntaxTheme.colors.textFieldColors.textError else SyntaxTheme.colors.textFieldColors.textSecondary
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon
                )
            }
        )
    }
}

/**
 * TextField component for text input with TextFieldValue (supports cursor position).
 * 
 * @param titleText The label text displayed above the text field
 * @param modifier Modifier to be applied to the text field
 * @param value The current TextFieldValue
 * @param onValueChange Callback invoked when the text changes
 * @param placeholder The placeholder text displayed when the field is empty and not focused
 * @param helperText Optional helper text displayed below the text field
 * @param isError Whether the text field is in an error state
 * @param enabled Whether the text field is enabled
 * @param readOnly Whether the text field is read-only
 * @param singleLine Whether the text field is single line
 * @param maxLines Maximum number of lines to display
 * @param backgroundColor The background color of the text field
 * @param keyboardOptions Keyboard options for the text field
 * @param keyboardActions Keyboard actions for the text field
 * @param visualTransformation Visual transformation for the text field
 * @param interactionSource Interaction source for the text field
 * @param leadingIcon Optional leading icon composable
 * @param trailingIcon Optional trailing icon composable
 */
@Composable
fun TextField(
    titleText: String,
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit = {},
    placeholder: String? = null,
    helperText: String? = null,
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    backgroundColor: Color = Color.Unspecified,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The rule matches the String overload, applied to value.text: whitespace-only text still
    // shows the placeholder when unfocused.
    val showPlaceholder = !placeholder.isNullOrBlank() && !isFocused && value.text.isBlank()
    
    // The precedence matches the String overload: hover, then error, then focus.
    val (borderWidth, borderColor) = when {
        isHovered -> Pair(4.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        isError -> Pair(1.dp, SyntaxTheme.colors.textFieldColors.borderError)
        isFocused -> Pair(2.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        else -> Pair(1.dp, SyntaxTheme.colors.textFieldColors.border)
    }

    val borderStroke = BorderStroke(
        borderWidth,
        borderColor.applyDisabledAlpha(enabled)
    )

    // The order matches the String overload, so an error placeholder is drawn in the error colour.
    val baseTextColor = when {
        isError -> SyntaxTheme.colors.textFieldColors.textError
        showPlaceholder -> SyntaxTheme.colors.textFieldColors.placeholder
        isFocused -> SyntaxTheme.colors.textFieldColors.textPrimary
        else -> SyntaxTheme.colors.textFieldColors.textPrimary
    }

    // This colour is shared by the text and the cursor.
    val textColor = baseTextColor.applyDisabledAlpha(enabled)

    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(
            handleColor = Color.Transparent,
            backgroundColor = Color.Transparent
        )
    ) {
        // While the placeholder shows, the caller's selection and composition are replaced by a
        // fresh TextFieldValue holding only the placeholder text.
        BasicTextField(
            value = if (showPlaceholder) TextFieldValue(placeholder ?: "") else value,
            onValueChange = { if (!showPlaceholder || it.text != placeholder) onValueChange(it) },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextFieldSize.textStyle.copy(color = textColor),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = if (showPlaceholder) VisualTransformation.None else visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                OutlineDecorationBox(
                    innerTextField = innerTextField,
                    backgroundColor = backgroundColor,
                    borderStroke = borderStroke,
                    titleText = titleText,
                    helperText = helperText,
                    titleTextStyle = Typography.Size100.regular().copy(
                        color = SyntaxTheme.colors.textFieldColors.textSecondary.applyDisabledAlpha(enabled)
                    ),
                    helperTextStyle = Typography.Size100.regular().copy(
                        color = if (isError) SyntaxTheme.colors.textFieldColors.textError else SyntaxTheme.colors.textFieldColors.textSecondary
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon
                )
            }
        )
    }
}

/**
 * Lays out the optional title, then the bordered input row with optional icons, then the optional
 * helper text. The caller's modifier applies to the outer column.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OutlineDecorationBox(
    innerTextField: @Composable () -> Unit,
    backgroundColor: Color,
    borderStroke: BorderStroke,
    titleText: String,
    helperText: String?,
    titleTextStyle: TextStyle,
    helperTextStyle: TextStyle,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null
) {
    val bringIntoViewRequester by lazy { BringIntoViewRequester() }
    
    val shape = RoundedCornerShape(TextFieldSize.radius)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A blank title drops both the label and its spacer, so the bordered row starts at the top
        // of the column.
        if (titleText.isNotBlank()) {
            BasicText(
                text = titleText,
                modifier = Modifier.padding(start = Spacing.spacing100),
                style = titleTextStyle
            )
            
            Spacer(Modifier.height(Spacing.spacing200))
        }
        
        // The row height is fixed at TextFieldSize.height whatever singleLine or maxLines allow.
        // The border is drawn before the clip, the background is drawn inside the shape, and
        // padding is applied last, so the icons and text sit inside the stroke.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(TextFieldSize.height)
                .border(borderStroke, shape)
                .clip(shape)
                .background(backgroundColor, shape)
                .padding(horizontal = TextFieldSize.horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The leading icon gets horizontal padding on its end side only, separating it from
            // the text.
            if (leadingIcon != null) {
                Box(
                    modifier = Modifier
                        .padding(end = TextFieldSize.horizontalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    leadingIcon()
                }
            }
            
            // weight(1f) gives the text all width left over after the icons, which keeps a
            // trailing icon at the end edge.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                innerTextField()
            }
            
            // The trailing icon gets horizontal padding on its start side only, separating it from
            // the text.
            if (trailingIcon != null) {
                Box(
                    modifier = Modifier
                        .padding(start = TextFieldSize.horizontalPadding),
                    contentAlignment = Alignment.TopStart
                ) {
                    trailingIcon()
                }
            }
        }
        
        // A null or blank helper drops both the spacer and the text.
        if (helperText != null && helperText.isNotBlank()) {
            Spacer(Modifier.height(Spacing.spacing200).bringIntoViewRequester(bringIntoViewRequester))
            
            BasicText(
                text = helperText,
                modifier = Modifier.padding(start = Spacing.spacing100),
                style = helperTextStyle
            )
        }
    }
}

@Preview
@Composable
fun TextFieldPreview() {
    // The column scrolls so that every preview state fits even when it is taller than the preview
    // area.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp)
            .verticalScroll(ScrollState(0))
    ) {
        // Default state
        TextField(
            titleText = "Today's Lesson",
            modifier = Modifier.width(320.dp),
            placeholder = "Placeholder",
            helperText = "Helper text"
        )

        // Padding on an empty Spacer gives it a 32dp square (16dp on each side), which acts as the
        // gap between states.
        Spacer(Modifier.padding(16.dp))
        
        // Error state
        TextField(
            titleText = "Today's Lesson",
            modifier = Modifier.width(320.dp),
            placeholder = "Placeholder",
            helperText = "Helper text",
            isError = true
        )

        Spacer(Modifier.padding(16.dp))
        
        // Input filled state
        TextField(
            titleText = "Today's Lesson",
            modifier = Modifier.width(320.dp),
            text = "Input text",
            placeholder = "Placeholder"
        )

        Spacer(Modifier.padding(16.dp))
        
        // Disabled state
        TextField(
            titleText = "Today's Lesson",
            modifier = Modifier.width(320.dp),
            placeholder = "Placeholder",
            enabled = false
        )

        Spacer(Modifier.padding(16.dp))
        
        // Password field with trailing icon
        TextField(
            titleText = "Enter password",
            modifier = Modifier.width(320.dp),
            placeholder = "Enter password",
            enabled = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close",
                    tint = SyntaxTheme.colors.textFieldColors.textSecondary
                )
            }
        )
    }
}


@Preview
@Composable
fun TextFieldDarkModePreview() {
    SyntaxTheme(darkTheme = true) {
        // The default state is rendered inside a dark theme so that theme colours can be checked
        // there.
        TextField(
            titleText = "Today's Lesson",
            modifier = Modifier.width(320.dp),
            placeholder = "Placeholder",
            helperText = "Helper text"
        )
    }
}
