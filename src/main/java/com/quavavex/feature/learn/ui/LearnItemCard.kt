/*
 * Renders a tappable list-style card: a white, rounded Material 3 card holding one row with a 48dp
 * leading icon, a text label and a 16dp trailing chevron. Callers supply the icon resource, label,
 * modifier and click handler. The preview shows one sample card.
 */
package com.quavavex.feature.learn.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import com.quavavex.uicomponent.R as UiR

/**
 * The icon must be a vector drawable, because it is loaded with ImageVector.vectorResource. The
 * card uses the clickable Card overload even with the default empty onClick. The caller's modifier
 * runs before fillMaxWidth is appended.
 */
@Composable
fun LearnItemCard(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        colors = CardDefaults.cardColors(containerColor = Colors.white),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
    ) {
        Row(
            modifier = Modifier.padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services treat both icons as decorative
            // and read only the label.
            Icon(
                modifier = Modifier.size(48.dp),
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                tint = Colors.black,
            )
            // weight(1f) gives the label all the width left after both fixed-size icons and the
            // two spacedBy gaps, which pins the chevron to the trailing edge.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = Colors.gray900,
                style = Typography.Size200.medium(),
            )
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = Colors.black,
            )
        }
    }
}

@Preview
@Composable
private fun LearnItemCardPreview() {
    // The padding shows the card inset from the preview edges.
    LearnItemCard(
        icon = UiR.drawable.ic_nav_learn,
        text = "Learn in small groups",
        modifier = Modifier.padding(Spacing.spacing400),
    )
}
