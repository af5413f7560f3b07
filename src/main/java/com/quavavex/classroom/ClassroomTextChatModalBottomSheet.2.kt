package com.quavavex.classroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quavavex.classroom.classroom.ClassroomTimerUpdate
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import java.time.Duration

/**
 * This chevron acts as the close control, so unlike the decorative icons it has a "close"
 * description for screen readers.
 */
internal val chatSheetCloseIcon: (@Composable () -> Unit) =
    {
        Icon(
            painter = painterResource(com.quavavex.uicomponent.R.drawable.ic_chevron_down),
            contentDescription = stringResource(id = com.quavavex.common.R.string.close),
            modifier = Modifier.size(24.dp),
            tint = SyntaxTheme.colors.textPrimary
        )
    }

/**
 * Preview data: the top bar on a white background, fed a ClassroomTimerUpdate with zero duration.
 */
internal val chatSheetTopBarPreview: @Composable (() -> Unit) =
    {
        TextChatTopBar(
            Modifier.background(Colors.white),
            ClassroomTimerUpdate(Duration.ZERO, true)
        )
    }
