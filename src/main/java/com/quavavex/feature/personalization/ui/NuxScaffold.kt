/*
 * Lays out one personalization step as a full-screen column on the gray100 background, inset clear
 * of the system bars. The inner column takes all the height the footer leaves, so the step's
 * content scrolls while footer() is measured first and stays pinned below it.
 */
package com.quavavex.feature.personalization.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

/**
 * The frame of a personalization step: the step's content scrolls, and the footer (its buttons)
 * stays at the bottom.
 */
@Composable
fun NuxScaffold(
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Colors.gray100)
            .systemBarsPadding(),
    ) {
        // weight(1f) bounds this column's height before verticalScroll applies; without it, long
        // content would take all the height and leave none for the footer.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.spacing600),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
            content = content,
        )
        footer()
    }
}
