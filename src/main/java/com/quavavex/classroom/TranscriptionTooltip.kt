package com.quavavex.classroom

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors

/**
 * No content description, so screen readers do not announce this white close icon on its own.
 */
internal val tooltipCloseIcon: (@Composable () -> Unit) =
    {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Colors.white
        )
    }
