/*
 * Three column layouts, each stacking a header text, a spacer and the caller's content from the
 * top start edge. They differ only in header style, color, gap size and padding. ProfileSection
 * adds padding on all sides, ProfileSectionItem pads only its header, and SectionItem adds none,
 * so the caller sets the spacing.
 */
package com.quavavex.feature.tutorprofile.v3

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

/**
 * Its header is inset only at start and top, so the content below keeps the column's own edges.
 */
@Composable
fun ProfileSectionItem(
    sectionHeader: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(
                start = Spacing.spacing200,
                top = Spacing.spacing100
            ),
            text = sectionHeader,
            style = Typography.Size200.semiBold(),
            color = Colors.gray900
        )
        HeightSpacer(height = Spacing.spacing200)
        // Content runs in ColumnScope, so its children stack below the spacer and can use column
        // modifiers such as weight.
        content()
    }
}

@Composable
fun ProfileSection(
    sectionHeader: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // This padding is chained after the caller's modifier, so a background or border set by the
    // caller also covers the padded area.
    Column(
        modifier = modifier.padding(
            horizontal = Spacing.spacing500,
            vertical = Spacing.spacing600
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = sectionHeader,
            style = Typography.Size300.bold(),
            color = Colors.gray900
        )
        HeightSpacer(height = Spacing.spacing600)
        content()
    }
}

/**
 * Its header has no padding and uses gray800 where the other two use gray900.
 */
@Composable
fun SectionItem(
    itemHeader: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = itemHeader,
            style = Typography.Size200.semiBold(),
            color = Colors.gray800
        )
        HeightSpacer(height = Spacing.spacing400)
        content()
    }
}
