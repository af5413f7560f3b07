/*
 * Frames a signup screen as a full-screen column with a back-navigating logo app bar above a
 * scrolling, padded area that holds the caller's content. The whiteLogo flag switches the logo,
 * background and tint together. isLoading replaces the whole layout with a centered large spinner.
 * Two parameterless composables call it with empty content, once normally and once loading.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.quavavex.feature.onboarding.R
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.TitleAlign

@Composable
fun SignupScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    whiteLogo: Boolean = false,
    onBackNavigation: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The defaults are the dark logo and black tint on gray100. When whiteLogo is set, all three
    // are overridden so the logo stays visible on a transparent background.
    var imageResource: Painter = painterResource(R.drawable.cambio_logo_dark)
    var backgroundColor: Color = Colors.gray100
    var logoTintColor: Color = Colors.black
    if (whiteLogo) {
        imageResource = painterResource(R.drawable.cambio_logo_white_big)
        backgroundColor = Colors.transparent
        logoTintColor = Colors.white
    }
    // The early return skips the app bar and content entirely. The caller's modifier is not
    // applied to this spinner box, which always fills the space on gray100.
    if (isLoading) {
        Box(
            Modifier
                .fillMaxSize()
                .background(Colors.gray100),
            contentAlignment = Alignment.Center,
        ) { Loading(size = LoadingSize.Large) }
        return
    }
    Column(
        modifier
            .background(backgroundColor)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // containerColor reuses backgroundColor so the bar blends into the column. Tapping the
        // back icon calls onBackNavigation.
        AppBar(
            modifier = Modifier.padding(horizontal = Spacing.spacing200),
            painter = imageResource,
            contentColor = logoTintColor,
            type = AppBarNavType.Back,
            align = TitleAlign.Center,
            containerColor = backgroundColor,
            onNavIconClick = onBackNavigation,
        )
        // weight(1f) gives this area the height left under the app bar, so verticalScroll gets a
        // bounded height. The remembered ScrollState starts at 0 and keeps its position across
        // recompositions.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(remember { ScrollState(0) })
                    .padding(Spacing.spacing600),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

@Composable
fun SignupScaffoldPreview() {
    SignupScaffold(
        content = {},
        onBackNavigation = {},
    )
}

@Composable
fun SignupScaffoldLoadingPreview() {
    // Exercises the isLoading branch, so only the spinner renders and the empty content is never
    // called.
    SignupScaffold(
        isLoading = true,
        content = {},
        onBackNavigation = {},
    )
}
