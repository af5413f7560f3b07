package com.quavavex.classroom

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

/**
 * Decorative icon: the null contentDescription keeps screen readers silent, so nearby text must
 * carry the warning.
 */
internal val warningSignIcon: (@Composable () -> Unit) =
    {
        Icon(
            painterResource(id = R.drawable.warning_sign),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

/**
 * Same 24dp box as warningSignIcon, so swapping the spinner and the icon keeps the bar layout
 * steady.
 */
internal val classroomProgressIndicator: (@Composable () -> Unit) =
    {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Colors.gray900,
            strokeWidth = 2.dp
        )
    }
