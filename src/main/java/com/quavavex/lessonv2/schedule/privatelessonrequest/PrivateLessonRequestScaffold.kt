/*
 * Lays out a panel with caller-supplied content in a scrolling area, then a divider, then a
 * vertical apply/clear button pair followed by a footer. While isLoading is true the outer column
 * emits no children, so the panel renders empty. Button labels, colors, enabled state and click
 * handlers are passed straight through to ButtonGroup, and the footer defaults to a caption note.
 * Two private previews call the scaffold, one in the loaded state and one in the loading state.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.CaptionText
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Palette
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.TextStyles
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.uicomponent.HeightSpacer

private const val LOADING_VIEW_HEIGHT = 300

/**
 * The default labels and the default footer text come from stringResource, so they are resolved
 * during composition from the app's resources unless the caller passes its own.
 */
@Composable
fun PrivateLessonRequestScaffold(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isApplyEnabled: Boolean = false,
    applyText: String = stringResource(id = R.string.apply_button),
    clearText: String = stringResource(id = R.string.clear_all_button),
    onApplyClick: () -> Unit = {},
    onClearClick: () -> Unit = {},
    applyColor: ButtonColor = ButtonColor.Primary,
    clearColor: ButtonColor = ButtonColor.Secondary,
    footer: @Composable () -> Unit = {
        CaptionText(
            text = stringResource(R.string.more_filter_sort_footer_note),
            color = Palette.grayscale600(),
            styles = TextStyles.textStyles600()
        )
    },
    content: @Composable () -> Unit,
) {
    // spacedBy puts a spacing300 gap between the scroll area, the divider and the button column.
    // These three children are only emitted when isLoading is false.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing is shown while loading.
        if (isLoading) {
        } else {
            // weight(1f, false) lets the content area take at most the height left over after the
            // divider and buttons, but it may shrink to its own size. Long content therefore
            // scrolls inside this column while the buttons stay on screen below it, and short
            // content leaves no stretched blank gap.
            Column(
                modifier = Modifier
                    .weight(1f, false)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400, vertical = 0.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }

            // The divider marks the boundary between the scrolling content and the fixed button
            // area.
            Divider()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing400, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Apply is the primary button and Clear is the secondary one. Only the primary
                // button's enabled state is controlled here, so Clear can always be clicked.
                ButtonGroup(
                    primaryText = applyText,
                    secondaryText = clearText,
                    buttonGroupLayout = ButtonGroupLayout.Vertical,
                    primaryEnabled = isApplyEnabled,
                    primaryColor = applyColor,
                    secondaryColor = clearColor,
                    size = ButtonSize.Large,
                    onPrimaryClick = { onApplyClick() },
                    onSecondaryClick = onClearClick,
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing200)
                        .wrapContentHeight()
                        .fillMaxWidth()
                )
                // The footer sits below the buttons, and a spacing300 spacer follows it as the
                // bottom margin of the panel.
                footer()
                HeightSpacer(height = Spacing.spacing300)
            }
        }
    }
}

/**
 * Renders the loaded state with an explicit footer and a single long unbroken content string. This
 * shows how unusually long text lays out inside the scroll area.
 */
@DevicePreview
@Composable
private fun RepeatStudentLessonScaffoldPreview() {
    PrivateLessonRequestScaffold(
        isLoading = false,
        isApplyEnabled = false,
        applyText = "Apply",
        clearText = "Clear All",
        onApplyClick = {},
        onClearClick = {},
        footer = {
            CaptionText(
                text = "Can’t schedule a regular lesson? Choose otehr filters (time, availability, etc.) to see tutors available for one-time lessons. ",
                color = Palette.grayscale600(),
                styles = TextStyles.textStyles600()
            )
        },
        content = {
            Text(text = "7324762364723746237462834764823764793463746823764347234R")
        }
    )
}

/**
 * With isLoading set to true this preview should show an empty panel. The content lambda is passed
 * but never composed, and the footer is left at its default.
 */
@Composable
private fun RepeatStudentLessonScaffoldLoadingPreview() {
    PrivateLessonRequestScaffold(
        isLoading = true,
        isApplyEnabled = false,
        applyText = "Apply",
        clearText = "Clear All",
        onApplyClick = {},
        onClearClick = {},
        content = {
            Text(text = "7324762364723746237462834764823764793463746823764347234R")
        }
    )
}
