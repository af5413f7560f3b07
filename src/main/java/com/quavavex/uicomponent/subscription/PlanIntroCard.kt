/*
 * Renders a plan introduction card: a header band in the caller's colour with a large icon and
 * bold title, then a checklist of strings and a full-width primary button. All text, the icon and
 * the header colour come from the caller, and the only behaviour is passing button clicks to
 * onCtaClick.
 */
package com.quavavex.uicomponent.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.CheckItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * icon must be the id of a vector drawable because it is loaded through
 * ImageVector.vectorResource, and checkItems is an ImmutableList so Compose can treat it as stable
 * and skip recomposition while it is unchanged.
 */
@Composable
fun PlanIntroCard(
    icon: Int,
    title: String,
    ctaText: String,
    checkItems: ImmutableList<String>,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit = {}
) {
    // Zero elevation removes the card shadow, and the Material card clips its content to the
    // rounded shape, so the header background follows the top corners.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        elevation = 0.dp
    ) {
        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(Spacing.spacing500),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(72.dp)
                )

                Text(
                    text = title,
                    color = Colors.black,
                    style = Typography.Heading400.bold()
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Items are drawn in list order with one CheckItem each, so duplicates appear
                    // twice.
                    checkItems.forEach { item ->
                        CheckItem(text = item)
                    }
                }

                Button(
                    text = ctaText,
                    onClick = onCtaClick,
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Primary,
                    size = ButtonSize.Large
                )
            }
        }
    }
}

@Preview
@Composable
private fun PlanIntroCardPreview() {
    // Only the required parameters are passed, so modifier and onCtaClick keep their defaults.
    PlanIntroCard(
        title = "Title",
        ctaText = "Schedule",
        icon = R.drawable.ic_multiple_users,
        checkItems = persistentListOf("Item 1", "Item 2", "Item 3"),
        backgroundColor = Colors.lilac
    )
}
