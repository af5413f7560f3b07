/*
 * Renders a plan-usage summary from an IeltsPlanUtilizationUiState: a headline with an optional
 * description, a stacked horizontal bar with a matching legend, and a list of recent tutors. The
 * section draws nothing when the state has no content. It hides the bar and legend, or the tutor
 * block, when their lists are empty. Each Progress entry feeds both a bar segment (weight and
 * color) and a legend row (color swatch, text and count), so the two always appear in the same
 * order. Tutor rows pass taps to the callbacks that each Tutor carries.
 */
package com.quavavex.feature.home.ieltsplanutilization

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.feature.home.ieltsplanutilization.IeltsPlanUtilizationUiState.PlanUtilizationContent
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R as UiComponentR
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun IeltsPlanUtilizationSection(
    uiState: IeltsPlanUtilizationUiState,
    modifier: Modifier = Modifier,
) {
    // A null content returns before any layout is emitted, so not even the outer Column or the
    // caller's modifier takes up space.
    val planUtilization = uiState.content ?: return

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            Text(
                text = planUtilization.headline,
                color = Colors.white,
                style = Typography.Heading400.regular(),
            )
            // spacedBy adds gaps only between children, so a missing description leaves no empty
            // gap under the headline.
            if (planUtilization.description != null) {
                Text(
                    text = planUtilization.description,
                    color = Colors.white,
                    style = Typography.Size100.regular(),
                )
            }
        }

        // The bar and the legend share one guard because both read the same list; the bar's Row
        // would otherwise render with no segments.
        if (planUtilization.progress.isNotEmpty()) {
            IeltsPlanUsageProgressBar(planUtilization.progress)
            IeltsPlanUsageState(planUtilization.progress)
        }

        // The Divider belongs to the tutor block, so with no tutors the section ends at the legend
        // with no divider after it.
        if (planUtilization.recentTutors.isNotEmpty()) {
            Divider()
            IeltsPlanUtilizationRecentTutors(planUtilization.recentTutors)
        }
    }
}

@Preview
@Composable
private fun IeltsPlanUtilizationSectionPreview() {
    val recentTutors = persistentListOf(
        IeltsPlanUtilizationUiState.PlanUtilizationContent.Tutor(
            avatarUrl = "https://www.example.com/avatar.jpg",
            displayName = "Tutor Name",
        ),
        IeltsPlanUtilizationUiState.PlanUtilizationContent.Tutor(
            avatarUrl = "https://www.example.com/avatar.jpg",
            displayName = "Tutor Name",
        ),
    )
    // Segment widths come from weight, not count. Weights .3, .3 and .4 on a 300dp-wide bar give
    // segments of 90dp, 90dp and 120dp, while the legend shows counts 1, 2 and 3.
    val utilization = persistentListOf(
        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
            count = 1,
            text = "Completed",
            color = Colors.teal,
            weight = .3f,
        ),
        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
            count = 2,
            text = "Scheduled",
            color = Colors.sky,
            weight = .3f,
        ),
        IeltsPlanUtilizationUiState.PlanUtilizationContent.Progress(
            count = 3,
            text = "Available",
            color = Colors.white.copy(alpha = 0.4f),
            weight = .4f,
        ),
    )
    IeltsPlanUtilizationSection(
        uiState = IeltsPlanUtilizationUiState(
            content = IeltsPlanUtilizationUiState.PlanUtilizationContent(
                headline = "IELTS Plan",
                description = "Your IELTS plan utilization",
                progress = utilization,
                recentTutors = recentTutors,
            )
        )
    )
}

@Composable
private fun IeltsPlanUsageProgressBar(
    utilization: ImmutableList<PlanUtilizationContent.Progress>,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each entry takes a share of the Row's width equal to its weight divided by the sum of
        // all weights, so weights need not add to 1. Compose's weight modifier rejects values that
        // are not greater than zero.
        utilization.forEach {
            // drawRect without an explicit size fills the whole canvas, so each segment is a solid
            // 32dp-tall block of its entry's color.
            Canvas(
                modifier = Modifier
                    .weight(it.weight)
                    .height(32.dp),
                onDraw = {
                    drawRect(
                        color = it.color,
                    )
                },
            )
        }
    }
}

@Composable
fun IeltsPlanUsageState(
    progress: ImmutableList<PlanUtilizationContent.Progress>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
        progress.forEach {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                verticalAlignment = Alignment.Top,
            ) {
                // The 20dp swatch reuses the entry's color, which ties each legend row to its
                // segment in the bar.
                Canvas(
                    modifier = Modifier
                        .size(20.dp),
                    onDraw = {
                        drawRect(
                            color = it.color,
                        )
                    },
                )

                // Giving the label weight 1f lets it take the row's leftover width, which pushes
                // the count text to the row's end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = it.text,
                    style = Typography.Size200.regular(),
                    color = Colors.white,
                )

                Text(
                    text = it.count.toString(),
                    style = Typography.Size200.regular(),
                    color = Colors.white,
                )
            }
        }
    }
}

@Composable
private fun IeltsPlanUtilizationRecentTutors(
    tutors: ImmutableList<PlanUtilizationContent.Tutor>,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
        Text(
            text = stringResource(id = R.string.recent_tutors),
            style = Typography.Size000.allCaps(),
            color = Colors.white,
        )
        // The caller's modifier is applied to every tutor row, not to this Column.
        tutors.forEach { tutor ->
            RecentTutorRow(tutor, modifier)
        }
    }
}

@Composable
private fun RecentTutorRow(
    tutor: PlanUtilizationContent.Tutor,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.clickable {
            tutor.onClick()
        },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            url = tutor.avatarUrl,
            size = AvatarSize.Medium,
        )
        Text(
            modifier = Modifier.weight(1f),
            style = Typography.Size200.semiBold(),
            text = tutor.displayName,
            color = Colors.white,
        )
        // Only the message button is wrapped in SyntaxTheme with darkTheme = true, so that theme
        // setting covers the button and not the avatar or the name.
        SyntaxTheme(darkTheme = true) {
            IconButton(
                iconRes = UiComponentR.drawable.ic_nav_messages,
                color = IconButtonColor.Secondary,
                size = IconButtonSize.Medium,
                onClick = tutor.onMessageClick,
            )
        }
    }
}
