/*
 * Provides Material checkbox colours that switch between a normal and an error palette. Disabled
 * looks come from applyDisabledAlpha, and each result is wrapped in rememberUpdatedState so the
 * returned State follows new inputs on recomposition.
 */
package com.quavavex.syntax.components

import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.applyDisabledAlpha

/**
 * The constructor's enabled is read only by checkmarkColor, because boxColor and borderColor take
 * an enabled parameter that shadows it.
 */
internal class SyntaxCheckboxColors(
    val error: Boolean = false,
    val enabled: Boolean = true,
) : CheckboxColors {

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // The checkmark colour ignores the toggle state and depends only on error and the
        // constructor's enabled.
        return rememberUpdatedState(
            if (error) {
                Colors.destructive900.applyDisabledAlpha(enabled)
            } else {
                Colors.white.applyDisabledAlpha(enabled)
            }
        )
    }

    @Composable
    override fun boxColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // Only On gets a fill, so both Off and Indeterminate stay transparent.
        return rememberUpdatedState(
            if (state == ToggleableState.On) {
                (if (error) Colors.destructive370 else Colors.black).applyDisabledAlpha(enabled)
            } else {
                Colors.transparent
            }
        )
    }

    @Composable
    override fun borderColor(enabled: Boolean, state: ToggleableState): State<Color> {
        // With error set, the border is destructive370 for every state with no disabled alpha.
        // Otherwise On gives black and any other state gives gray870, both dimmed when disabled.
        return rememberUpdatedState(
            if (error) {
                Colors.destructive370
            } else {
                (if (state == ToggleableState.On) {
                    Colors.black
                } else {
                    Colors.gray870
                }).applyDisabledAlpha(enabled)
            }
        )
    }
}
