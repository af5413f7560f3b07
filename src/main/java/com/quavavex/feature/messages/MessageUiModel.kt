package com.quavavex.feature.messages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors

val MessageUiModel.bubbleColor: Color
    get() = when {
        isMine() -> Colors.Gray700
        else -> Colors.Gray200
    }

/**
 * Own messages get the 32dp gap on the start side and others on the end side, so each bubble leans
 * toward the side set by horizontalAlignment.
 */
val MessageUiModel.cardPadding: PaddingValues
    get() = when {
        isMine() -> PaddingValues(start = Spacing.spacing32, end = 0.dp)
        else -> PaddingValues(start = 0.dp, end = Spacing.spacing32)
    }

val MessageUiModel.textColor: Color
    get() = when {
        isMine() -> Colors.White
        else -> Colors.Black
    }

val MessageUiModel.horizontalAlignment: Alignment.Horizontal
    get() = when {
        isMine() -> Alignment.End
        else -> Alignment.Start
    }
