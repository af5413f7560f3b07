package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.style.Spacing
import java.time.Year

@Composable
fun CopyrightFooter(modifier: Modifier = Modifier, year: String = Year.now().value.toString()) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.logo_with_name_light),
            contentDescription = null
        )
        // The empty Spacer's top padding gives a fixed vertical gap of spacing_12 between logo and
        // text.
        Spacer(Modifier.padding(top = Spacing.spacing_12))
        CopyrightText(year = year)
    }
}

@PreviewLightDark
@Composable
fun CopyrightFooterPreview() {
    Box(contentAlignment = Alignment.TopStart) {
        CopyrightFooter()
    }
}
