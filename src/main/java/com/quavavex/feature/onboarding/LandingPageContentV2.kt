/*
 * Draws the onboarding landing screen: a full-bleed photo under a dark tinted column holding a
 * logo bar, two one-line titles, stacked sign-up and log-in buttons and an optional kids-app link.
 * `LandingPageUiState` supplies the button callbacks and the flag for the kids lines, while the
 * kids link's click handler comes in as its own parameter. Two previews render the screen with the
 * kids lines shown and hidden.
 */
package com.quavavex.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.quavavex.common.R as CommonR
import com.quavavex.feature.onboarding.viewmodel.LandingPageUiState
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.TitleAlign

/**
 * The caller's `modifier` is applied to both the tinted column and the inner content column. The
 * kids link's click handler defaults to a no-op, so the link does nothing unless a handler is
 * passed in.
 */
@Composable
fun LandingPageContentV2(
    uiState: LandingPageUiState,
    modifier: Modifier = Modifier,
    onKidsAppClick: () -> Unit = {},
) {
    // `Box` stacks its children in order, so the image drawn first sits behind the tinted column.
    Box(Modifier.fillMaxSize()) {
        // `Crop` scales the photo to cover the whole screen and clips what overflows. A null
        // description leaves it out of accessibility services.
        Image(
            painter = painterResource(R.drawable.landing_screen_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The 60% opaque black background dims the photo behind all the white text and buttons.
        Column(
            modifier =
                modifier
                    .background(Colors.black.copy(alpha = 0.6f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The transparent container lets the tint show through the logo bar, and `None` gives
            // it no navigation icon.
            AppBar(
                modifier = Modifier.padding(horizontal = Spacing.spacing200),
                align = TitleAlign.Center,
                painter = painterResource(R.drawable.cambio_logo_white_big),
                type = AppBarNavType.None,
                containerColor = Colors.transparent,
            )

            // `navigationBarsPadding` adds the system navigation bar's height on top of the fixed
            // padding, so the buttons and link stay clear of it.
            Column(
                modifier =
                    modifier
                        .padding(
                            horizontal = Spacing.spacing400,
                            vertical = Spacing.spacing800,
                        ).navigationBarsPadding(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `weight(1f)` gives the titles whatever height is left after the buttons and kids
                // lines are measured. `verticalScroll` lets the titles scroll when that height is
                // too short for them.
                var titleBoxModifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
                Column(
                    modifier = titleBoxModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This spacer and the closing one carry equal weight, so any space they
                    // receive is split evenly above and below the titles.
                    Spacer(Modifier.weight(1f))
                    // One line at the Heading800 size; a longer translation is cut at the width.
                    Text(
                        text = stringResource(id = CommonR.string.landing_screen_title1),
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.white,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = Typography.Heading800.medium(),
                    )
                    // Sets the fixed gap between the two title lines.
                    HeightSpacer(Spacing.spacing600)
                    // The same one-line style as the first title.
                    Text(
                        text = stringResource(id = CommonR.string.landing_screen_title2),
                        modifier = Modifier.fillMaxWidth(),
                        color = Colors.white,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = Typography.Heading800.medium(),
                    )
                    Spacer(Modifier.weight(1f))
                }
                // The top padding keeps the buttons apart from the title area above them.
                Column(
                    modifier = Modifier.padding(top = Spacing.spacing600),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Renders the buttons with the dark theme variant to suit the dimmed
                    // background.
                    SyntaxTheme(darkTheme = true) {
                        // Sign up is the branded primary button and log in the secondary, stacked
                        // vertically. Both callbacks are passed straight from `uiState`.
                        ButtonGroup(
                            primaryText = stringResource(id = CommonR.string.sign_up),
                            secondaryText = stringResource(id = CommonR.string.log_in),
                            buttonGroupLayout = ButtonGroupLayout.Vertical,
                            primaryColor = ButtonColor.Branded,
                            secondaryColor = ButtonColor.Secondary,
                            size = ButtonSize.Large,
                            onPrimaryClick = uiState.onSignUpClick,
                            onSecondaryClick = uiState.onLoginClick,
                        )
                    }
                }

                HeightSpacer(Spacing.spacing600)
                // Both kids lines, and the spacer above them, appear only when `showKidsRedirect`
                // is true. When it is false, the buttons are followed only by this spacer.
                if (uiState.showKidsRedirect) {
                    Text(
                        text = stringResource(id = CommonR.string.landing_screen_look_for_kids_app),
                        color = Colors.white,
                        textAlign = TextAlign.Center,
                        style = Typography.Size200.regular(),
                    )
                    // Only this second line is clickable, styled as a link, and it forwards taps
                    // to `onKidsAppClick`.
                    Text(
                        text = stringResource(id = CommonR.string.landing_screen_download_kids_app),
                        modifier = Modifier.clickable { onKidsAppClick() },
                        color = Colors.white,
                        textAlign = TextAlign.Center,
                        style = Typography.Size200.link(),
                    )
                }
            }
        }
    }
}

/**
 * Preview with the kids-app lines shown. Every other state field and the click handler keep their
 * defaults.
 */
@Preview
@Composable
fun LandingPageContentV2Preview() {
    Box(Modifier) {
        LandingPageContentV2(
            LandingPageUiState(showKidsRedirect = true),
        )
    }
}

/**
 * Preview with the kids-app lines hidden, otherwise built the same way as the one above.
 */
@Preview
@Composable
fun LandingPageContentV2PreviewKidsAppLink() {
    Box(Modifier) {
        LandingPageContentV2(
            LandingPageUiState(showKidsRedirect = false),
        )
    }
}
