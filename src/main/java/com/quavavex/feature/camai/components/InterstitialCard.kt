/*
 * Renders a full-width, clickable white card from an InterstitialCardUiState, with a leading icon,
 * a title with an optional badge, a description and a fixed trailing icon. The click handler is
 * chosen at the top of the composable. If the state carries a logging tag, its onClick is wrapped
 * by loggedOnClick; otherwise it goes to the Card unchanged. A preview composes one sample card
 * showing the NEW badge.
 */
package com.quavavex.feature.camai.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.syntax.components.Badge
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * All content comes from uiState, while modifier is applied only to the Card. Because fillMaxWidth
 * is chained after the caller's modifier, the card always spans the width that modifier leaves it.
 */
@Composable
fun InterstitialCard(
    uiState: InterstitialCardUiState,
    modifier: Modifier = Modifier,
) {
    // Wrap the click in a logged click only when a logging tag is set
    val onClick = uiState.onClickLoggingTag?.let { tag ->
        loggedOnClick(tag) { uiState.onClick() }
    } ?: uiState.onClick

    // Elevation is forced to 0dp, so no shadow is drawn, and the whole card surface acts as the
    // click target.
    Card(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = CardDefaults.cardColors(
            containerColor = Colors.white,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The middle Column gets weight(1f), so it takes whatever width is left after the 28dp and
        // 16dp icons and the spacing300 gaps. This keeps the trailing icon pinned to the right
        // edge.
        Row(
            modifier = Modifier
                .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading icon
            Icon(
                imageVector = ImageVector.vectorResource(id = uiState.iconRes),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Colors.black,
            )
            // Title, badge and description
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = uiState.title,
                        style = Typography.Size200.semiBold(),
                    )
                    // When badgeType is null, nothing follows the title in this row. The when
                    // covers both BadgeType values with no else branch, so adding a value to the
                    // enum requires a new branch here.
                    uiState.badgeType?.let { badgeType ->
                        when (badgeType) {
                            InterstitialCardUiState.BadgeType.BETA -> {
                                // The BETA label reuses the assessment_beta string from the common
                                // resources.
                                Badge(text = stringResource(R.string.assessment_beta))
                            }

                            InterstitialCardUiState.BadgeType.NEW -> {
                                Badge(text = stringResource(R.string.new_badge))
                            }
                        }
                    }
                }
                // No maxLines is set, so a long description wraps and makes the card taller.
                Text(
                    text = uiState.description,
                    style = Typography.Size200.regular(),
                )
            }
            // Trailing icon
            Icon(
                imageVector = ImageVector.vectorResource(id = com.quavavex.uicomponent.R.drawable.ic_which),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Colors.black,
            )
        }
    }
}

@Preview
@Composable
private fun InterstitialCardPreview() = Column(
    modifier = Modifier.padding(16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The first two arguments are passed by position, so they rely on the constructor's parameter
    // order. No onClickLoggingTag is passed, so whether the logged click path runs depends on that
    // parameter's default.
    InterstitialCard(
        uiState = InterstitialCardUiState(
            com.quavavex.syntax.R.drawable.ic_question_answer,
            "conversations",
            title = "Conversations",
            description = "Practice back and forth conversation on a specific topic",
            badgeType = InterstitialCardUiState.BadgeType.NEW,
            onClick = { },
        ),
    )
}
