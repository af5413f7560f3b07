package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import java.time.Year

@Composable
fun CopyrightText(modifier: Modifier = Modifier, year: String = Year.now().value.toString()) {
    Text(
        text = stringResource(id = R.string.copyright).format(year),
        modifier = modifier,
        color = Colors.gray700,
        textAlign = TextAlign.Center,
        style = Typography.Size100.regular()
    )
}

@PreviewLightDark
@Composable
fun CopyrightTextPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        // Called with no arguments, so the preview shows the current year.
        CopyrightText()
    }
}
