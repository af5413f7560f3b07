/*
 * Draws a clickable outlined card that stacks a title, a single line of tags and a description in
 * a padded column with equal spacing. A preview renders it with sample data.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.OutlinedBox
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ItemCard(
    title: String,
    tags: ImmutableList<String>,
    description: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click handler is attached to the caller's modifier, so the size and click area cover the
    // whole bordered box. With the default onClick the card still takes clicks but does nothing.
    OutlinedBox(
        modifier = modifier.clickable { onClick() },
        borderColor = Colors.gray200,
        backgroundColor = Colors.transparent,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
        ) {
            Text(
                text = title,
                color = Colors.gray900,
                maxLines = 2,
                style = Typography.Size200.semiBold(),
            )

            HeightSpacer(height = Spacing.spacing300)

            // The tags are joined with a bullet, so ["tags", "Tags2"] becomes "tags • Tags2". An
            // empty list gives an empty line, and text that is too long is cut at one line.
            Text(
                text = tags.joinToString(" • "),
                color = Colors.gray700,
                maxLines = 1,
                style = Typography.Size100.regular(),
            )

            HeightSpacer(height = Spacing.spacing300)

            // Long descriptions are cut after five lines, so the card's height stays bounded.
            Text(
                text = description,
                color = Colors.gray900,
                maxLines = 5,
                style = Typography.Size200.paragraph(),
            )
        }
    }
}

/**
 * The fixed 200dp height shows how the three text blocks fit in a box of limited height.
 */
@PreviewWithBackground
@Composable
private fun PreviewItemCard() {
    ItemCard(
        title = "Company",
        tags = persistentListOf("tags", "Tags2"),
        description = "I am a description",
        modifier =
            Modifier
                .fillMaxWidth()
                .height(200.dp),
    )
}
