/*
 * Draws a white promotional slide of fixed proportions: a header graphic along the top edge, with
 * a centred column of logo, subtitle, title and description layered over it. The Box takes its
 * size from the width, and the Column fills that same area, so the text stack is centred
 * vertically within the whole slide, not below the header. Callers pass only text and an optional
 * ratio. The drawables and type styles are fixed here.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R

/**
 * Height follows width through aspectRatio; with the default 16/12, a slide 360dp wide is 270dp
 * tall.
 */
@Composable
fun SlideProIntro(
    title: String?,
    subtitle: String,
    description: String,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 16f / 12f,
) {
    Box(
        modifier =
            modifier
                .background(color = Colors.white)
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart,
    ) {
        // This is drawn first, so the Column below paints over it; a null contentDescription marks
        // it as decorative for accessibility services.
        Image(
            modifier = Modifier.fillMaxWidth(),
            imageVector = ImageVector.vectorResource(R.drawable.ic_slide_head),
            contentDescription = null,
        )
        // spacedBy puts spacing400 between every pair of children and centres the whole group
        // vertically inside the padded area.
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing600),
            verticalArrangement =
                Arrangement.spacedBy(
                    Spacing.spacing400,
                    Alignment.CenterVertically,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_logo_pro),
                contentDescription = null,
            )
            // The spacer is itself a child, so the gap from logo to subtitle is spacing400 +
            // spacing100 + spacing400, wider than the other gaps.
            HeightSpacer(height = Spacing.spacing100)
            Text(
                text = subtitle,
                style = Typography.Size200.semiBold(),
                textAlign = TextAlign.Center,
            )
            // A null title still takes a slot and its gaps; the title stays on one line.
            BasicText(
                text = title.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Heading500.medium(),
                maxLines = 1,
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = Typography.Size100.regular(),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
fun SlideProIntroPreview() {
    // Every text slot is filled from string resources, so the preview shows the layout with real
    // copy.
    SlideProIntro(
        title = stringResource(com.quavavex.common.R.string.classroom_adult_pro_intro_title),
        subtitle = stringResource(com.quavavex.common.R.string.classroom_adult_pro_intro_subtitle),
        description = stringResource(com.quavavex.common.R.string.classroom_adult_pro_intro_description),
    )
}
