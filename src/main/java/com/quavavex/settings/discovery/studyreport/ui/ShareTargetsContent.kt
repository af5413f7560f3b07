package com.quavavex.settings.discovery.studyreport.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun ShareTargetsContent(
    modifier: Modifier = Modifier,
) {
    // Draws a box that spans the full width and is only as tall as its content, with the theme
    // background and no children inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = QuavavexTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = QuavavexTheme.spacing.regular100,
                    topEnd = QuavavexTheme.spacing.regular100
                ),
            )
            .padding(QuavavexTheme.spacing.regular100)
    ) {
    }
}
