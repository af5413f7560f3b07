/*
 * Lays out labelled buttons in a wrapping row, each bound to its own click callback, with an
 * optional trailing see-all button; the preview renders the default configuration.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * maxItems limits buttons per row, not in total, so every entry in textToOnClick is shown; for
 * example, five entries plus see-all make six buttons, wrapping into rows of three and three.
 */
@Composable
fun ButtonCluster(
    textToOnClick: ImmutableList<Pair<String, () -> Unit>>,
    modifier: Modifier = Modifier,
    color: ButtonColor = ButtonColor.Secondary,
    size: ButtonSize = ButtonSize.Medium,
    maxItems: Int = 3,
    showSeeAll: Boolean = true,
    seeAllText: String = stringResource(R.string.see_all),
    onSeeAllClick: () -> Unit = {}
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        maxItemsInEachRow = maxItems,
    ) {
        // Buttons appear in list order, taking the pair's first value as label and second as click
        // handler.
        textToOnClick.forEach {
            Button(
                text = it.first,
                modifier = Modifier,
                onClick = it.second,
                color = color,
                size = size,
            )
        }
        // The see-all button is a FlowRow child too, so it counts toward maxItemsInEachRow; it
        // keeps Tertiary and Medium whatever color and size are passed.
        if (showSeeAll) {
            Button(
                text = seeAllText,
                modifier = Modifier,
                onClick = onSeeAllClick,
                color = ButtonColor.Tertiary,
                size = ButtonSize.Medium,
            )
        }
    }
}

@Preview
@Composable
private fun ButtonClusterPreview() {
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
    ) {
        // With the defaults, three buttons plus see-all make four items, so see-all wraps onto a
        // second row.
        ButtonCluster(
            textToOnClick = persistentListOf(
                "Button 1" to {},
                "Button 2" to {},
                "Button 3" to {}
            )
        )
    }
}
