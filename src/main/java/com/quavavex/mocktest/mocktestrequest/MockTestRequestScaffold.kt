/*
 * Builds a mock-test request screen: a centered one-line header, a scrollable middle area that
 * shows either a large loading indicator or the caller's content, and a vertical pair of large
 * buttons below it. MockTestRequestScaffold draws MockTestHeader, then the middle area, then
 * ButtonGroup, and passes its click lambdas and button loading flag straight through. The caller
 * holds all state except the scroll position, which the middle column remembers itself.
 */
package com.quavavex.mocktest.mocktestrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.uicomponent.HeightSpacer

/**
 * Only headerText and content are required. The default button labels are looked up through
 * stringResource while composing, so they follow the current locale and configuration.
 */
@Composable
fun MockTestRequestScaffold(
    headerText: String,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    primaryButtonLoading: Boolean = false,
    isCancelable: Boolean = false,
    primaryText: String = stringResource(id = com.quavavex.common.R.string.done),
    secondaryText: String = stringResource(id = com.quavavex.common.R.string.back),
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The outer column fills the width and adds spacing600 on the left and right, with no vertical
    // padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing600,
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MockTestHeader(headerText)
        // weight(1f, false) gives this column at most the height left over after the header and
        // buttons. Because fill is false, it shrinks to fit short content. Long content scrolls
        // inside it instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .weight(1f, false)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A spacer has no size of its own, so vertical padding of spacing200 makes a gap of
            // twice spacing200, once above and once below.
            Spacer(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = Spacing.spacing200
                )
            )

            // While isLoading is true, content is not composed at all, and only the centered Large
            // indicator shows.
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Loading(size = LoadingSize.Large)
                }
            } else {
                content()
            }
        }
        Spacer(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = Spacing.spacing200
            )
        )
        // primaryButtonLoading only affects the primary button, separately from isLoading, so the
        // content can stay visible while the primary action runs.
        ButtonGroup(
            primaryText = primaryText,
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            modifier = Modifier
                .padding(vertical = Spacing.spacing600)
                .wrapContentHeight()
                .fillMaxWidth(),
            secondaryText = secondaryText,
            primaryLoading = primaryButtonLoading,
            size = ButtonSize.Large,
            onPrimaryClick = { onPrimaryClick() },
            onSecondaryClick = onSecondaryClick
        )
        // Adds a spacing300 gap below the buttons, on top of their own spacing600 vertical
        // padding.
        HeightSpacer(height = Spacing.spacing300)
    }
}

@Composable
fun MockTestHeader(headerText: String, modifier: Modifier = Modifier) {
    // maxLines = 1 cuts a long header to a single line. The bottom padding of spacing500 separates
    // it from the middle area.
    Text(
        text = headerText,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Spacing.spacing500),
        color = Colors.black,
        style = Typography.Size300.regular(),
        textAlign = TextAlign.Center,
        maxLines = 1
    )
}

@DevicePreview
@Composable
private fun MockTestRequestScaffoldPreview() {
    // The preview passes sample labels and empty click handlers, leaves isLoading off, and
    // supplies a paragraph of text as the content.
    MockTestRequestScaffold(headerText = "Mock test",
        primaryText = "Request test",
        secondaryText = "Cancel",
        onPrimaryClick = {},
        onSecondaryClick = {}
    ) {
        Text(
            text = "Your preparation materials and mock tests will be given to you, then you will have 4 hours to complete your test. Please note that the mock test results are confidential and will be shared with you exclusively.",
            color = Colors.black500,
            style = Typography.Size100.regular(),
            textAlign = TextAlign.Start
        )
    }
}
