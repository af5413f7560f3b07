package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.LoadingSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.SampleStrings

/**
 * A reusable, stateless scaffold for a full-screen filter view.
 *
 * Its primary responsibility is to establish the **visual layout and structure**
 * of the filter screen, ensuring consistency across different filters. It offers a
 * smart [content] slot, which can either display the provided [content] or show
 * a full-screen loading indicator.
 *
 * @param modifier The [Modifier] to be applied to the root layout of the scaffold.
 * @param headerText The main title for the screen, displayed at the top, centered.
 * @param isLoading If true, the [content] slot is replaced with a full-screen
 *                  loading indicator. Defaults to `false`.
 * @param showBackButton If true, a back arrow icon is displayed in the header's leading edge.
 * @param applyText The label of the Apply button.
 * @param clearAllText The label of the Clear All button.
 * @param onApplyClick A lambda to be invoked when the Apply button is clicked.
 * @param onClearAllClick A lambda to be invoked when the Clear All button is clicked.
 * @param onBackClick A lambda to be invoked when the back button is clicked.
 * @param content The main content of the filter screen, provided by the caller.
 *                It is hidden and replaced when `isLoading` is true.
 */
@Composable
fun FilterScreenScaffold(
    modifier: Modifier = Modifier,
    headerText: String,
    isLoading: Boolean = false,
    showBackButton: Boolean = false,
    applyText: String = stringResource(id = R.string.apply_button),
    clearAllText: String = stringResource(id = R.string.clear_all_button),
    onApplyClick: () -> Unit = {},
    onClearAllClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied before fillMaxWidth and the spacing400 horizontal padding.
    // Any padding the caller passes therefore sits outside the scaffold's own side margins.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing400)
    ) {
        // === Smart Header ===
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The back button and title share a Box rather than a Row. This keeps the title
            // centred across the full width whether or not the button is shown.
            if (showBackButton) {
                IconButton(
                    icon = Icons.AutoMirrored.Filled.ArrowBack,
                    color = IconButtonColor.Tertiary,
                    size = IconButtonSize.Medium,
                    onClick = onBackClick
                )
            }
            // A single line keeps the header height fixed, so a long title does not push the
            // content and footer down.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = headerText,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = Typography.Size300.regular(),
                color = Colors.black
            )
        }

        // === The Content Slot with Loading Logic ===
        Column(
            modifier = Modifier.weight(1f, fill = false),
        ) {
            // Vertical padding on an empty Spacer adds to both top and bottom. Its height is 2 ×
            // spacing200, not spacing200.
            Spacer(modifier = Modifier.padding(vertical = Spacing.spacing200))

            // The loading box uses fillMaxSize, so it takes the full height left to the content
            // column between header and footer. The indicator is then centred in that space rather
            // than in a zero-height slot.
            if (isLoading) {
                // If loading, show a centered loading indicator.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Loading(size = LoadingSize.Large)
                }
            } else {
                // Otherwise, show the provided content.
                content()
            }
        }

        // This is the same 2 × spacing200 gap as above the content. It separates the content from
        // the footer padding.
        Spacer(modifier = Modifier.padding(vertical = Spacing.spacing200))
        // === Footer with Action Buttons ===
        ButtonGroup(
            modifier = Modifier
                .padding(vertical = Spacing.spacing600)
                .wrapContentHeight()
                .fillMaxWidth(),
            primaryText = applyText,
            secondaryText = clearAllText,
            size = ButtonSize.Large,
            buttonGroupLayout = ButtonGroupLayout.HorizontalFill,
            onPrimaryClick = { onApplyClick() },
            onSecondaryClick = onClearAllClick
        )
    }
}

@DevicePreview
@Composable
private fun FilterScreenScaffoldPreview() {
    // With empty content, this preview shows only the header, the spacers and the footer.
    FilterScreenScaffold(
        headerText = SampleStrings.HEADER,
        showBackButton = true,
        applyText = "Apply",
        clearAllText = "Clear All",
        onApplyClick = {},
        onClearAllClick = {},
        content = {
        }
    )
}

@Composable
private fun FilterScreenScaffoldLoadingPreview() {
    // Here isLoading is true, so the content lambda is never invoked.
    FilterScreenScaffold(
        headerText = "Header",
        isLoading = true,
        applyText = "Apply",
        clearAllText = "Clear All",
        onApplyClick = {},
        onClearAllClick = {},
        content = {}
    )
}
