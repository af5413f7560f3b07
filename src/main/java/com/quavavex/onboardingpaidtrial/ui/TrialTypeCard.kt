/*
 * Shows one trial option as a flat gray card whose content is stacked and centered: a bold
 * headline, a centered description, a decorative vector icon and a full-width Select button. The
 * only interaction is the button, which forwards to the caller's onClick. The preview at the end
 * renders the card with sample text and a feature-module drawable.
 */
package com.quavavex.onboardingpaidtrial.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

/**
 * The modifier applies only to the outer Card. The icon must name a vector drawable because it is
 * loaded through ImageVector.vectorResource. If onClick is omitted, the button does nothing.
 */
@Composable
fun TrialTypeCard(
    headline: String,
    description: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A zero elevation keeps the card flat, so only the gray100 container sets it apart from the
    // background.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_large),
        colors = CardDefaults.cardColors(containerColor = Colors.gray100),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // A fresh Modifier is used here so the caller's modifier is not applied twice. The 16
        // spacing inset is the only space below the button, since the button's bottom padding is
        // 0.
        Column(
            modifier = Modifier.padding(Spacing.spacing_16),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = headline,
                style = Typography.Size500.bold(),
                color = Colors.gray900
            )

            Spacer(modifier = Modifier.height(4.dp))

            // fillMaxWidth lets TextAlign.Center center each wrapped line across the card, not
            // just within the text's own width.
            Text(
                text = description,
                style = Typography.Size200.regular(),
                color = Colors.gray900,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A null contentDescription leaves the icon out of accessibility, so the headline and
            // description carry the meaning.
            Image(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
            )

            // Select Button
            Button(
                text = stringResource(R.string.select_button_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 0.dp),
                size = ButtonSize.Large,
                onClick = onClick
            )
        }
    }
}

/**
 * The preview passes no onClick, so its button keeps the empty default.
 */
@Preview
@Composable
private fun TrialTypeCardPreview() {
    TrialTypeCard(
        headline = "Private lesson",
        description = "Sharpen your skills in a 1:1 conversation",
        icon = com.quavavex.feature.onboardingpaidtrial.R.drawable.onlinetutors,
    )
}
