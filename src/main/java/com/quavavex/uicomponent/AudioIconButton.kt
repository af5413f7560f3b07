/*
 * Wraps the shared IconButton with the volume-up drawable, defaulting to branded colour and large
 * size. Callers normally pass only a click handler and, optionally, a modifier.
 */
package com.quavavex.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.R
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize

@Composable
fun AudioIconButton(
    color: IconButtonColor = IconButtonColor.Branded,
    size: IconButtonSize = IconButtonSize.Large,
    inverse: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        iconRes = R.drawable.ic_volume_up,
        modifier = modifier,
        color = color,
        size = size,
        onClick = onClick,
    )
}
