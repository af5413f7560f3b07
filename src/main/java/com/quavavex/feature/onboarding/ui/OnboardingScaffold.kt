/*
 * Lays out a shared onboarding screen: a full-screen column with a header holding an optional back
 * arrow and a greeting, then a white rounded card that hosts the caller's content. The isLoading
 * flag does two jobs at once: it removes the back arrow and replaces the card's content with a
 * Lottie loading animation. The caller's modifier sizes only the card area, not the whole screen.
 * The two previews render the idle and loading states with empty content.
 */
package com.quavavex.feature.onboarding.ui

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.quavavex.common.R
import com.quavavex.syntax.style.Colors
import com.quavavex.syntax.style.Typography

/**
 * content is composed only while isLoading is false, so switching to loading drops it from
 * composition and any state it remembered is lost.
 */
@Composable
fun OnboardingScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    userName: String = "",
    showBackArrow: Boolean = true,
    onNavigateUp: () -> Unit = {},
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.quavavex.feature.onboarding.R.color.onboarding_background))
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arrow is aligned to the start and the greeting to the center of the same full-width
        // box, so the greeting stays centered whether or not the arrow is shown.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // While loading, the arrow is absent, so onNavigateUp cannot fire from here.
            if (showBackArrow && !isLoading) {
                IconButton(
                    onClick = onNavigateUp,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterStart)
                ) {
                    Icon(
                        Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
            }

            // isBlank treats both "" and "   " as no name and shows the generic welcome; a name
            // such as "Sam" is inserted into the greeting template with String.format, so that
            // template needs exactly one format placeholder.
            val displayName = if (userName.isBlank()) {
                stringResource(R.string.welcome_to_quavavex)
            } else {
                stringResource(R.string.welcome_display_name).format(userName)
            }

            Text(
                text = displayName,
                modifier = Modifier.align(Alignment.Center),
                color = Colors.color_base_white,
                style = Typography.size300.default,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The caller's modifier applies here, so any size or weight it sets constrains the circle,
        // card and logo but not the header.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The circle is 48dp tall and the card starts 24dp down, so the circle's lower half
            // overlaps the card's top edge.
            Canvas(
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.TopCenter),
            ) {
                drawCircle(color = Colors.color_base_primary_300)
            }

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(PaddingValues(top = 24.dp)),
                shape = RoundedCornerShape(20.dp),
                elevation = 0.dp,
                backgroundColor = Colors.color_base_white,
            ) {
                if (isLoading) {
                    // The factory runs when the view is created, and the ContextThemeWrapper gives
                    // the LottieAnimationView the Loading_Lottie style to read its attributes
                    // from.
                    AndroidView(
                        factory = { context ->
                            LottieAnimationView(
                                ContextThemeWrapper(
                                    context,
                                    R.style.Loading_Lottie
                                ), null,
                                R.style.Loading_Lottie
                            )
                        }, modifier = Modifier
                            .fillMaxSize()
                            .background(Colors.color_base_white)
                    )
                } else {
                    content()
                }
            }

            // Children of a Box draw in order, so this 46dp logo sits on top of both the card and
            // the 48dp circle, leaving a 1dp circle rim on each side.
            Image(
                painter = painterResource(id = R.drawable.logo_cam_circle),
                contentDescription = null,
                modifier = Modifier
                    .size(46.dp)
                    .align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
@Preview
fun OnboardingScaffoldPreview() {
    // Renders the idle state: the back arrow and the generic welcome are shown, since the defaults
    // give a blank userName.
    OnboardingScaffold {
        // Dummy content for preview (empty space)
    }
}

@Composable
@Preview
fun OnboardingScaffoldLoadingPreview() {
    // Renders the loading state, where the arrow is hidden and the card shows the animation
    // instead of content.
    OnboardingScaffold(isLoading = true) {
        // Dummy content for preview in loading state
    }
}
