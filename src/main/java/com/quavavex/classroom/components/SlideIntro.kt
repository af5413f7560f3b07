/*
 * Draws an intro slide as a white, full-width column whose height comes from the aspect ratio,
 * with the subtitle centred above the title. Both texts are centred vertically and horizontally,
 * and the preview shows it with sample strings.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body100TextStyle
import com.quavavex.uicomponent.headline200TextStyle

@Composable
fun SlideIntro(title: String?, subtitle: String, modifier: Modifier = Modifier, aspectRatio: Float = 4f / 3f) {
    // The width fills the parent and aspectRatio sets the height from it, so the default 4/3 with
    // a 300dp width gives a 225dp slide.
    Column(
        modifier =
            modifier
                .background(Colors.white)
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The subtitle is placed first, so it sits above the title.
        QuavavexText(subtitle, body100TextStyle(), color = Colors.gray800, textAlign = TextAlign.Center)
        // A null title becomes an empty string, and its padding still applies, so the column keeps
        // space below the subtitle.
        QuavavexText(
            title ?: "",
            headline200TextStyle(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing400, top = Spacing.spacing700, end = Spacing.spacing400),
            color = Colors.gray800,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun SlideIntroPreview() {
    // This relies on the default 4/3 aspect ratio.
    SlideIntro(
        "Title",
        "Subtitle"
    )
}
