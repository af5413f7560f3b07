/*
 * Renders a titled section as a column: a semibold gray header, a fixed vertical gap, then the
 * caller's content. The start and top inset is on the column itself, so the header and the content
 * share the same left edge.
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
internal fun ProfileSectionIconItem(
    sectionHeader: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding is chained after the caller's modifier, so any size or background the caller sets
    // covers the inset area as well.
    Column(
        modifier = modifier
            .padding(
                start = Spacing.spacing200,
                top = Spacing.spacing100,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = sectionHeader,
            color = Colors.gray900,
            style = Typography.Size200.semiBold(),
        )
        // The gap uses the same spacing token as the start inset.
        HeightSpacer(
            height = Spacing.spacing200,
        )
        // Content runs in ColumnScope, so callers can use column-only modifiers such as align or
        // weight on their children.
        content()
    }
}
