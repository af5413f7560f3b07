package com.quavavex.classroom

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Same drawable and 24dp size as warningSignIcon; the null description marks it as decorative.
 */
internal val transcriptionWarningIcon: (@Composable () -> Unit) =
    {
        Icon(
            painterResource(id = R.drawable.warning_sign),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
