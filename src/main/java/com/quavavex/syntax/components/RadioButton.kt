/*
 * Draws a radio button on a Compose Canvas as an outer circle plus an inner dot. The public
 * RadioButton forwards every argument unchanged to the private RadioButtonImpl, which picks colors
 * from the error, selected and enabled flags, builds the touch and sizing modifiers, then paints.
 * With a null onClick the button gets neither selectable behavior nor a minimum touch size, so it
 * only shows state. A preview composable lays out default, disabled, error and small variants.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.applyDisabledAlpha

private const val RadioAnimationDuration = 100
/**
 * The ripple is unbounded, so this radius lets it spread past the drawn circle.
 */
private val RadioButtonRippleRadius = 24.dp
/**
 * Applied before requiredSize, so it adds space around the circle rather than shrinking it.
 */
private val RadioButtonPadding = 2.dp

@Composable
fun RadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: RadioButtonSize = RadioButtonSize.Medium,
    error: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    RadioButtonImpl(
        selected = selected,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        size = size,
        error = error,
        onClick = onClick,
    )
}

@Composable
fun RadioButtonPreview() {
    Column(
        modifier = Modifier
            .background(color = Colors.white)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One state is shared by every button below, so clicking any of them flips all of them
        // together.
        val radioSelected = remember { mutableStateOf(true) }
        RadioButton(
            selected = radioSelected.value,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            enabled = false,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            enabled = false,
            error = true,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            size = RadioButtonSize.Small,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            size = RadioButtonSize.Small,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            enabled = false,
            size = RadioButtonSize.Small,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            enabled = false,
            size = RadioButtonSize.Small,
            onClick = { radioSelected.value = !radioSelected.value },
        )
        RadioButton(
            selected = radioSelected.value,
            error = true,
            onClick = { radioSelected.value = !radioSelected.value },
        )
    }
}

@Composable
private fun RadioButtonImpl(
    selected: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    size: RadioButtonSize,
    error: Boolean,
    onClick: (() -> Unit)?,
) {
    // When unselected this is 0.dp, so the second drawCircle paints nothing visible. The value is
    // treated as a diameter and halved when drawn: with 8.dp at density 2 it becomes 16px, and the
    // dot radius is 8px.
    val dotRadius = if (selected) size.selectedSize else 0.dp
    // Error takes precedence and skips the disabled alpha. Otherwise black (selected) or gray870
    // (unselected) is passed through applyDisabledAlpha with the enabled flag.
    val strokeDefaultColor = if (error) Colors.destructive370
    else (if (selected) Colors.black else Colors.gray870).applyDisabledAlpha(
        enabled = enabled,
    )
    // Error swaps the whole color set; the chosen dot color is read through .value at draw time.
    val colors = if (error) SyntaxRadioButtonColors.errorColors() else SyntaxRadioButtonColors.colors()
    val radioColor = colors.radioColor(enabled = enabled, selected = selected)

    // Role.RadioButton and the selected flag describe the control to accessibility services. The
    // unbounded ripple uses RadioButtonRippleRadius.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = false,
                    radius = RadioButtonRippleRadius,
                ),
            )
        } else {
            Modifier
        }

    // Order matters. The minimum interactive size comes first and selectable follows, so the click
    // area covers the enlarged bounds. wrapContentSize then centers the content, and requiredSize
    // forces the exact circle size whatever constraints arrive.
    val radioModifier = modifier
        .then(
            if (onClick != null) {
                Modifier.minimumInteractiveComponentSize()
            } else {
                Modifier
            },
        )
        .then(selectableModifier)
        .wrapContentSize(Alignment.Center)
        .padding(RadioButtonPadding)
        .requiredSize(size.buttonSize)

    Canvas(radioModifier) {
        // The canvas is exactly buttonSize, so half of it reaches the edge. A 1dp stroke is
        // centered on that radius, so half the stroke falls into the surrounding padding.
        val radius = size.buttonSize / 2

        val selectedRadius = dotRadius.toPx()
        // Unselected gives a 1dp ring; selected gives a filled disk in the stroke color, with the
        // dot drawn over it.
        drawCircle(
            color = strokeDefaultColor,
            radius = radius.toPx(),
            style = if (!selected) Stroke(width = 1.dp.toPx()) else Fill,
        )
        // Drawn after the outer circle so the dot sits on top of the filled disk.
        drawCircle(
            color = radioColor.value,
            radius = selectedRadius / 2f,
            style = Fill,
        )
    }
}
