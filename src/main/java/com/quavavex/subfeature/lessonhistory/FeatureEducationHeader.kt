/*
 * Stacks a title above a description across the full width. The title uses the headline style in
 * the darker gray, and the description uses the body style in a lighter gray; both strings arrive
 * ready to show.
 */
package com.quavavex.subfeature.lessonhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body200TextStyle
import com.quavavex.uicomponent.headline100TextStyle

/**
 * The heading of a page of a past lesson's details: what the page shows and what it is for.
 */
@Composable
fun FeatureEducationHeader(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts the gap only between the two texts, not above or below the column.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        QuavavexText(
            text = title,
            style = headline100TextStyle(),
            color = Colors.gray900,
        )
        QuavavexText(
            text = description,
            style = body200TextStyle(),
            color = Colors.gray800,
        )
    }
}
