package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.compose.QuavavexTheme

internal val CountryCodePrefix = @Composable {
    // Modifier order matters: the first padding sits outside the gray background as a margin, the
    // second inside it.
    QuavavexText(
        text = "+86",
        textStyle = body100TextStyle(),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = QuavavexTheme.spacing.small100)
            .background(
                color = QuavavexTheme.colors.gray200,
                shape = RoundedCornerShape(QuavavexTheme.corner.small100)
            )
            .padding(QuavavexTheme.spacing.small100)
    )
}
