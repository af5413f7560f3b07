/*
 * Shows a centered Lottie loading animation on a solid background, which defaults to white.
 * Compose hosts the classic LottieAnimationView through AndroidView. The view is styled with
 * Loading_Lottie, and any animation failure is sent to Timber.
 */
package com.quavavex.uicomponent

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.quavavex.syntax.style.Colors
import timber.log.Timber

@Composable
fun AnimatedLoadingView(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.color_base_white
) {
    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // The factory builds the view when it enters composition, not on each recomposition.
        // Loading_Lottie is applied both as the wrapper theme and as the default style resource.
        AndroidView(factory = { context ->
            val contextThemeWrapper = ContextThemeWrapper(context, R.style.Loading_Lottie)
            LottieAnimationView(
                contextThemeWrapper,
                null,
                R.style.Loading_Lottie
            ).also {
                it.setFailureListener { ex ->
                    Timber.e(ex)
                }
            }
        })
    }
}

@Preview
@Composable
fun AnimatedLoadingViewPreview() {
    // Fills the preview area so the centered animation shows on the default white background.
    AnimatedLoadingView(
        modifier = Modifier.fillMaxSize()
    )
}
