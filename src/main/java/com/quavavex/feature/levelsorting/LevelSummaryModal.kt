/*
 * Shows a level summary inside LevelSortingScaffold, driven entirely by a LevelSummaryModalUiState
 * and caller-supplied callbacks. While the state is loading, only a centered spinner is drawn.
 * Otherwise it stacks a round image with the level name and description, a fixed explanation
 * string, and a vertical pair of complete and back buttons. Dismissing the scaffold reports
 * through onCloseClick, and the preview renders the loaded layout with sample text.
 */
package com.quavavex.feature.levelsorting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexLoading

/**
 * Stateless: every callback defaults to a no-op, so callers only pass the actions they handle.
 */
@Composable
internal fun LevelSummaryModal(
    uiState: LevelSummaryModalUiState,
    modifier: Modifier = Modifier,
    onCompleteClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    LevelSortingScaffold(modifier = modifier, onDismiss = onCloseClick) {
        // The loading branch replaces all content, so the buttons cannot be pressed until the
        // summary has loaded.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                QuavavexLoading()
            }
        } else {
            // The weight takes the height left over after the fixed explanation text and buttons,
            // so the image block is centered in the free space above them.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 128.dp corner radius on a 128.dp square clips it to a circle; the grey painter
                // shows while loading and also when imageUrl is null.
                AsyncImage(
                    contentDescription = uiState.imageContentDescription,
                    model = uiState.imageUrl,
                    modifier = Modifier
                        .size(128.dp)
                        .clip(RoundedCornerShape(128.dp)),
                    placeholder = ColorPainter(Colors.gray300),
                    fallback = ColorPainter(Colors.gray300)
                )

                Spacer(modifier = Modifier.size(12.dp))

                Text(text = uiState.level, style = Typography.Size300.bold())

                Spacer(modifier = Modifier.size(28.dp))

                Text(
                    text = uiState.levelDescription,
                    style = Typography.Size300.regular()
                )
            }

            Spacer(modifier = Modifier.size(28.dp))

            Text(
                text = stringResource(R.string.level_explanation),
                color = Colors.gray800,
                style = Typography.Size200.regular()
            )

            Spacer(modifier = Modifier.size(28.dp))

            ButtonGroup(
                primaryText = stringResource(R.string.complete),
                secondaryText = stringResource(R.string.back),
                buttonGroupLayout = ButtonGroupLayout.Vertical,
                onPrimaryClick = onCompleteClick,
                onSecondaryClick = onBackClick,
                primaryLoading = uiState.updatingProficiencyLevel,
                size = ButtonSize.Large
            )
        }
    }
}

@Preview
@Composable
fun LevelSummaryModalPreview() {
    // Only level and description are set, so every other field takes the state's default values.
    LevelSummaryModal(
        uiState = LevelSummaryModalUiState(
            level = "Intermediate",
            levelDescription = "I can make simple sentences in English to talk about very common topics like where I live, my job, and things I like and dislike. When I\u2019m speaking English, I rely on sentence structures and phrases that I have practiced or memorized."
        )
    )
}
