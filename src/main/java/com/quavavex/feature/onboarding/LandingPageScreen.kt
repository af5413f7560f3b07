package com.quavavex.feature.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.feature.onboarding.ui.CopyrightText
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.CornerRounding

/**
 * Both callbacks default to empty lambdas, which lets the previews below render the screen without
 * wiring any actions.
 */
@Composable
fun LandingPageScreen(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit = {},
    onSignUpClick: () -> Unit = {},
) {
    // The gray background comes before the padding in the chain, so it covers the full area and
    // shows as a ring of Spacing.spacing_16 around the white card; zero elevation keeps the card
    // flat.
    Card(
        modifier = modifier
            .background(Colors.color_base_gray_100)
            .fillMaxSize()
            .padding(Spacing.spacing_16),
        backgroundColor = Colors.color_base_white,
        shape = RoundedCornerShape(CornerRounding.radius_large),
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing_16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weight 1 here and on the lower column split the card's height evenly, so the logo
            // takes the top half. A null description marks the image as decorative for screen
            // readers.
            Image(
                painter = painterResource(id = R.drawable.quavavex_logo_big),
                contentDescription = null,
                modifier = Modifier.weight(1f)
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Min),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The primary button triggers onLoginClick and the secondary button triggers
                // onSignUpClick.
                ButtonGroup(
                    primaryText = stringResource(id = com.quavavex.common.R.string.log_in),
                    secondaryText = stringResource(id = com.quavavex.common.R.string.sign_up),
                    buttonGroupLayout = ButtonGroupLayout.Vertical,
                    onPrimaryClick = onLoginClick,
                    onSecondaryClick = onSignUpClick
                )

                CopyrightText()
            }
        }
    }
}

/**
 * Renders the screen twice, in light and in dark mode, with the default empty callbacks.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun LandingPageScreenPreview() {
    Box {
        LandingPageScreen()
    }
}
