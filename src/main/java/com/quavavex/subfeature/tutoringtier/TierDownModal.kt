/*
 * Renders a scrollable downgrade prompt whose text all comes from a TierDownUiState, and passes
 * the two button clicks to lambdas supplied by the caller. The content is built as lazy items: one
 * header block, then one item per bullet string, then a footer holding the closing text and a
 * vertical button pair. A preview fills the state from string resources.
 */
package com.quavavex.subfeature.tutoringtier

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

/**
 * Both click handlers default to empty lambdas, so the buttons do nothing unless the caller passes
 * handlers.
 */
@Composable
fun TierDownModal(
    modifier: Modifier = Modifier,
    uiState: TierDownUiState,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The spacedBy(spacing200) here applies between every lazy item. It separates the header from
    // the first bullet, each bullet from the next, and the last bullet from the footer.
    LazyColumn(
        modifier = modifier
            .background(Colors.gray100)
            .wrapContentHeight()
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing200)
    ) {
        item {
            // Inside the header, spacing400 separates the title, divider, description and
            // meansForYou text.
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Spacing.spacing400)
            ) {
                Text(uiState.title, style = Typography.Heading400.regular())
                Divider()
                Text(uiState.description, style = Typography.Size200.regular())
                Text(uiState.meansForYou, style = Typography.Size200.semiBold())
            }
        }
        // Each bullet becomes its own item in the default Text style, unlike the header texts,
        // which set a typography. With an empty list, the footer follows the header with a single
        // spacing200 gap.
        items(uiState.bullets) {
            Text(it)
        }
        item {
            // The gaps here are uneven, so explicit spacers are used instead of spacedBy. The gap
            // above lookingFor is spacing300 plus the list's spacing200.
            Column (
                verticalArrangement = Arrangement.Top
            ) {
                HeightSpacer(Spacing.spacing300)
                Text(uiState.lookingFor)
                // The gap between the closing text and the buttons is spacing600.
                HeightSpacer(Spacing.spacing600)
                ButtonGroup(
                    primaryText = uiState.primaryButtonText,
                    secondaryText = uiState.secondaryButtonText,
                    buttonGroupLayout = ButtonGroupLayout.Vertical,
                    size = ButtonSize.Medium,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondaryClick,
                )
            }

        }
    }
}


@Preview
@Composable
private fun TierDownModalPreview() {
    // The white Box makes the modal's gray100 background stand out in the preview.
    Box(modifier = Modifier.background(Colors.white), Alignment.TopStart) {
        TierDownModal(
            uiState = TierDownUiState(
                title = stringResource(R.string.continue_with_casual_lesson),
                description = stringResource(R.string.continue_with_casual_lesson_description),
                meansForYou = stringResource(R.string.means_for_you),
                lookingFor = stringResource(R.string.continue_with_casual_lesson_looking_for),
                bullets = persistentListOf(
                    stringResource(R.string.means_for_you_bullet_2),
                    stringResource(R.string.means_for_you_bullet_3),
                ),
                primaryButtonText = stringResource(R.string.continue_anyways),
                secondaryButtonText = stringResource(R.string.cancel),
            ),
        )
    }
}
