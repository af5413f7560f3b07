/*
 * Draws a flat, tappable gray card with up to three stacked lines of black text on the left and an
 * info icon on the right. Each text line appears only when its string is non-null, so a card whose
 * three strings are all null shows only the icon. The preview at the end renders the card with all
 * three lines filled.
 */
package com.quavavex.feature.home.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The caller's modifier goes only to the outer Card. The inner padding, spacing and icon size are
 * fixed by theme tokens.
 */
@Composable
fun SubscriptionCard(
    title: String?,
    modifier: Modifier = Modifier,
    description: String? = null,
    footer: String? = null,
    onClick: () -> Unit = {},
) {
    // Zero elevation leaves the card without a shadow, so it is set apart from its background only
    // by its gray fill and rounded corners.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = Colors.gray200,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        ) {
            // weight(1f) gives this column all the width left over after the 20 dp icon and the
            // row spacing. Long text then wraps instead of pushing the icon out of view.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title alone is semibold. The description and footer use the same regular
                // style, so only their order tells them apart.
                title?.let {
                    Text(
                        text = it,
                        style = Typography.Size200.semiBold(),
                        color = Colors.black,
                    )
                }
                description?.let {
                    Text(
                        text = it,
                        style = Typography.Size200.regular(),
                        color = Colors.black,
                    )
                }
                footer?.let {
                    Text(
                        text = it,
                        style = Typography.Size200.regular(),
                        color = Colors.black,
                    )
                }
            }
            // With a null contentDescription, accessibility services treat the icon as decorative.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Colors.black,
            )
        }
    }
}

/**
 * Lets the IDE preview show the card.
 */
@Preview
@Composable
private fun SubscriptionCardPreview() {
    SubscriptionCard(
        title = "Subscription",
        description = "Get unlimited access to tutors",
        footer = "Cancel anytime",
    )
}
