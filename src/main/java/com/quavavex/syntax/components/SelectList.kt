/*
 * Draws a select field: a borderless-ripple button that shows the placeholder, the one chosen
 * option or a count, and opens a DropdownMenu listing the options, with a checkbox beside each
 * when multiSelect is set. The caller owns the selection. SelectList only reports taps through
 * onItemSelected and reads selectedIndices back to draw the label and the checkboxes. The only
 * state it keeps itself is whether the menu is open. Border width and colour follow the hover and
 * focus state collected from interactionSource. Two previews show caller-side toggle logic for
 * multi and single selection, and a third wraps them in a dark theme.
 */
package com.quavavex.syntax.components

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.theme.applyDisabledAlpha
import com.quavavex.syntax.theme.disabled

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The opt-in is needed for LocalRippleConfiguration, which is used further down to switch off the
 * button ripple.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectList(
    placeholderText: String,
    modifier: Modifier = Modifier,
    title: String = "",
    options: ImmutableList<String> = persistentListOf(),
    onItemSelected: (index: Int) -> Unit = {  },
    selectedIndices: ImmutableList<Int> = persistentListOf(),
    enabled: Boolean = true,
    multiSelect: Boolean = false,
    color: Color = Color.Unspecified,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: (() -> Unit)? = null,
    itemContent: (@Composable (String) -> Unit)? = null,
) {
    // The open flag lives only here; callers cannot open the menu, and when onClick is passed this
    // flag is never toggled by the button.
    var expanded by remember { mutableStateOf(false) }
    // SelectListSize supplies the height, corner radius, horizontal padding, icon height and the
    // two text styles used below.
    val size = SelectListSize
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Hover is checked before focus, so a field that is both hovered and focused gets the 4.dp
    // border rather than 2.dp.
    val border = when {
        isHovered -> Pair(4.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        isFocused -> Pair(2.dp, SyntaxTheme.colors.textFieldColors.borderActive)
        else -> Pair(1.dp, SyntaxTheme.colors.textFieldColors.border)
    }
    // The same alpha step is applied to the border, the text colour and the title, so all three
    // react together to enabled.
    val borderColor = border.second.applyDisabledAlpha(enabled)
    val borderStroke = BorderStroke(border.first, borderColor)
    // Focus is checked first, so a focused field with nothing selected still uses the primary text
    // colour instead of the secondary one.
    val textColor = when {
        isFocused -> SyntaxTheme.colors.textFieldColors.textPrimary
        selectedIndices.isEmpty() -> SyntaxTheme.colors.textFieldColors.textSecondary
        else -> SyntaxTheme.colors.textFieldColors.textPrimary
    }.applyDisabledAlpha(enabled)
    // The selected style is used as soon as any index is selected, including the count label in
    // multi-select mode.
    val textStyle = if (selectedIndices.isEmpty()) size.textStyle else size.textStyleSelected
    // Each selected index must be valid for options. For example, [2] with four options shows
    // "Option 3", and [0, 2] with "Multi select" shows "Multi select : 2". If options is empty,
    // the plain placeholderText is shown even when indices are present.
    val placeholder =  if (selectedIndices.isNotEmpty() && options.isNotEmpty()) {
        if (selectedIndices.size == 1) {
            options[selectedIndices[0]]
        } else {
            "$placeholderText : ${selectedIndices.size}"
        } } else { placeholderText }

    // The caller's modifier is applied to the Button below, not to this Column, which holds the
    // title, the button and the menu anchored under them.
    Column(modifier = Modifier.wrapContentSize(Alignment.TopCenter)) {
        // A title that is empty or only whitespace drops both the label and its spacer.
        if (title.isNotBlank()) {
            BasicText(
                text = title,
                modifier = Modifier.padding(PaddingValues(start = Spacing.spacing100)),
                style = Typography.Size100.regular()
                    .copy(color = SyntaxTheme.colors.textFieldColors.textSecondary.applyDisabledAlpha(enabled)),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing200))
        }
        // Providing null for the ripple configuration removes the ripple from the button while the
        // interaction source still drives the border.
        CompositionLocalProvider(
            LocalRippleConfiguration provides null
        ) {
            Button(
                onClick = {
                    if (enabled) {
                        // A caller-supplied onClick replaces the menu toggle completely, so the
                        // dropdown never opens from the button in that case.
                        if (onClick != null) {
                            onClick()
                        } else {
                            expanded = !expanded
                        }
                    }
                },
                modifier = modifier.defaultMinSize(minHeight = size.height),
                enabled = enabled,
                interactionSource = interactionSource,
                elevation = ButtonDefaults.elevation(0.dp),
                shape = RoundedCornerShape(size = size.radius),
                border = borderStroke,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = color,
                    contentColor = textColor,
                    disabledBackgroundColor = color,
                    disabledContentColor = textColor.disabled(),
                ),
                contentPadding = PaddingValues(horizontal = size.horizontalPadding),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the label take the remaining width, so the arrow stays at
                    // the end and long labels are cut to one ellipsized line.
                    Text(
                        text = placeholder,
                        modifier = Modifier
                            .weight(1f)
                            .padding(Spacing.spacing100),
                        color = textColor,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textStyle,
                    )

                    // The arrow is decorative, so it has no content description; its tint follows
                    // the same text colour.
                    Icon(
                        painter = painterResource(id = R.drawable.baseline_keyboard_arrow_down_24),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = Spacing.spacing100)
                            .size(size.iconHeight),
                        tint = textColor,
                    )
                }
            }
        }

        // A tap outside the menu or a back press closes it without reporting any selection.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    onClick = {
                        onItemSelected(index)
                        if (!multiSelect) {
                            // In single-select mode the menu closes after a pick; in multi-select
                            // mode it stays open so several items can be toggled.
                            expanded = false
                        }
                    },
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (multiSelect) {
                            // The checked state comes only from selectedIndices, and the new
                            // checked value is ignored. Both the checkbox and the row call
                            // onItemSelected(index), so the caller must do the toggling.
                            Checkbox(
                                checked = selectedIndices.contains(index),
                                onCheckedChange = { onItemSelected(index) },
                                size = CheckBoxSize.Small,
                            )
                        }
                        // Custom itemContent replaces only the option text; the checkbox is still
                        // drawn before it in multi-select mode.
                        if (itemContent == null) {
                            Text(text = option)
                        } else {
                            itemContent(option)
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true, apiLevel = 31)
@Composable
fun SelectListPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        // The multi-select preview keeps its own list of indices, as a real caller would, and
        // passes an immutable copy back each recomposition.
        var multiSelectedItems by remember { mutableStateOf(emptyList<Int>()) }
        val optionsMultiSelect = persistentListOf("Option 1", "Option 2", "Option 3", "Option 4")
        SelectList(
            modifier = Modifier.width(320.dp),
            placeholderText = "Multi select",
            title = "Title",
            options = optionsMultiSelect,
            onItemSelected = { index -> multiSelectedItems = when {
                // This toggles membership: starting from [1], tapping 1 gives [] and tapping 3
                // gives [1, 3], so the label switches to the count once two are chosen.
                multiSelectedItems.contains(index) -> multiSelectedItems - index
                else -> multiSelectedItems + index
            } },
            selectedIndices = multiSelectedItems.toImmutableList(),
            multiSelect = true,
        )
        Spacer(modifier = Modifier.height(100.dp))
        // The single-select preview replaces the list with just the tapped index, so picking the
        // same option again leaves it selected.
        var selectedItem by remember { mutableStateOf(emptyList<Int>()) }
        val optionsSingleSelect = persistentListOf("Option 1", "Option 2", "Option 3", "Option 4")
        SelectList(
            modifier = Modifier.width(320.dp),
            placeholderText = "Single Select",
            title = "Title",
            options = optionsSingleSelect,
            onItemSelected = { index -> selectedItem = listOf(index) },
            selectedIndices = selectedItem.toImmutableList(),
        )
    }
}

@Preview(showBackground = true, apiLevel = 31, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun SelectListDarkModePreview() {
    // Reuses the light preview's content inside SyntaxTheme with darkTheme set, so both previews
    // render the same two fields.
    SyntaxTheme(darkTheme = true) {
        SelectListPreview()
    }
}
