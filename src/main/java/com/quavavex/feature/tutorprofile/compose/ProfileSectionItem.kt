/*
 * Renders a titled section with the same header, gap and content order as the icon variant. Here
 * the start and top inset applies only to the header text, so the content below it starts at the
 * column's own edge.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun ProfileSectionItem(
    sectionHeader: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier is passed through unchanged, with no padding added at column level.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header builds its own padding from a fresh Modifier rather than the caller's, so
        // only the title is indented.
        Text(
            modifier =
                Modifier
                    .padding(
                        start = Spacing.spacing200,
                        top = Spacing.spacing100,
                    ),
            text = sectionHeader,
            color = Colors.gray900,
            style = Typography.Size200.semiBold(),
        )
        HeightSpacer(
            height = Spacing.spacing200,
        )
        // Content sits directly below the spacer with no inset, and lines up with the column's
        // edge rather than the header text.
        content()
    }
}
