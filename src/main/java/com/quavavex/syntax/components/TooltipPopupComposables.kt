/*
 * Supplies tooltip popup content lambdas: one that draws nothing, and two that draw white Size200
 * medium text with 20 dp padding, stating whether the triangle sits on top or bottom.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

object TooltipPopupComposables {
    /**
     * Lets a tooltip popup be shown with no inner content.
     */
    val emptyTooltipContent: @Composable () -> Unit = {

    }

    val triangleOnTopText: @Composable () -> Unit = {
        Text(text = "Triangle on top", modifier = Modifier.padding(20.dp), color = Colors.white, style = Typography.Size200.medium())
    }

    val triangleOnBottomText: @Composable () -> Unit = {
        Text(text = "Triangle on bottom", modifier = Modifier.padding(20.dp), color = Colors.white, style = Typography.Size200.medium())
    }
}
