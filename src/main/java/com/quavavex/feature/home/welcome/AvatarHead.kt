/*
 * Shows a profile header row with a large avatar on the left and, beside it, a left-aligned text
 * column holding the name and an optional level line. All three values can be null, and each null
 * is handled at the point where it is used.
 */
package com.quavavex.feature.home.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * Avatar + name + optional level label.
 *
 * Avatar (Large) → spacing300 gap → column (spacing100 gap,
 * leading) with name (bold/400 gray900) + conditional level (regular/100
 * gray800).
 */
@Composable
internal fun AvatarHead(
    name: String?,
    level: String?,
    avatarUrl: String?,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is extended with full width, and vertical centering keeps the avatar
    // aligned with the text column whether it has one line or two.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            url = avatarUrl,
            size = AvatarSize.Large,
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name.orEmpty(),
                style = Typography.Heading400.bold(),
                color = Colors.gray900,
            )

            // When level is null no second Text is emitted, and spacedBy adds no trailing gap
            // under the name.
            level?.let {
                Text(
                    text = it,
                    style = Typography.Size100.regular(),
                    color = Colors.gray800,
                )
            }
        }
    }
}

@Preview
@Composable
private fun AvatarHeadPreview() {
    // Both name and level are supplied, so the preview shows the two-line layout.
    AvatarHead(name = "James", level = "Beginner", avatarUrl = "https://picsum.photos/200/300")
}
