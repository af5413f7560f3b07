package com.quavavex.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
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
import com.quavavex.feature.onboarding.viewmodel.LandingPageUiState
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

@Composable
fun LandingPageContentV1(
    uiState: LandingPageUiState,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. The gray background comes before systemBarsPadding and the 16
    // padding, so gray fills the area behind the system bars and the outer margin, while the white
    // card sits inset inside it. Elevation 0 keeps the card flat, with no shadow.
    Card(
        modifier = modifier
            .background(Colors.gray100)
            .fillMaxSize()
            .systemBarsPadding()
            .padding(Spacing.spacing_16),
        backgroundColor = Colors.white,
        elevation = 0.dp,
        shape = RoundedCornerShape(CornerRounding.radius_large)
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing_16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it. weight(1f) here and on the sibling Column gives the logo and the button
            // area equal shares of the height.
            Image(
                painter = painterResource(com.quavavex.syntax.R.drawable.cambio_logo_kids_black),
                contentDescription = null,
                modifier = Modifier.weight(1f)
            )
            Column(
                modifier = Modifier.weight(1f)
                    .height(intrinsicSize = IntrinsicSize.Min),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Log in is the branded primary button and sign up the secondary one, each calling
                // the state's callback unchanged.
                ButtonGroup(
                    primaryText = stringResource(com.quavavex.common.R.string.log_in),
                    secondaryText = stringResource(com.quavavex.common.R.string.sign_up),
                    buttonGroupLayout = ButtonGroupLayout.Vertical,
                    primaryColor = ButtonColor.Branded,
                    onPrimaryClick = uiState.onLoginClick,
                    onSecondaryClick = uiState.onSignUpClick,
                )
                CopyrightText()
            }
        }
    }
}

@Preview
@Composable
fun LandingPageContentV1Preview() {
    // Renders the screen in a preview with a LandingPageUiState built from a single false
    // argument.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LandingPageContentV1(uiState = LandingPageUiState(false))
    }
}
