/*
 * Draws a panel listing anytime-minute credits from an AnytimeMinutesBottomSheetUiState.
 * AnytimeMinutesModal reads the state and shows either a centred spinner or the full content: a
 * title, an optional total, a lazy list of credits with each row drawn by AnytimeMinutesItem, and
 * a close button. No state is held here; every change arrives as a new uiState, and the only
 * output is the onClose callback.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexProgressIndicator

@Composable
fun AnytimeMinutesModal(
    uiState: AnytimeMinutesBottomSheetUiState,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    // While loading, the spinner replaces all content including the close button, so onClose
    // cannot fire until isLoading is false.
    if (uiState.isLoading) {
        // The 280dp minimum height gives the spinner a fixed area rather than letting the box
        // shrink to the 24dp indicator.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 280.dp),
            contentAlignment = Alignment.Center,
        ) {
            QuavavexProgressIndicator(modifier = Modifier.size(24.dp))
        }
    } else {
        // The caller's modifier goes on whichever root is shown, so it applies in both the loading
        // and loaded states.
        Column(
            modifier = modifier.padding(
                start = Spacing.spacing_28,
                top = Spacing.spacing_28,
                end = Spacing.spacing_28,
                bottom = Spacing.spacing_40,
            ),
        ) {
            Text(
                text = stringResource(R.string.extra_minutes_title),
                style = Typography.Size500.bold(),
                color = Colors.gray900,
            )
            // When the total is null this Text and its padding are skipped, so the list follows
            // the title with no gap.
            uiState.anytimeMinutesAvailable?.let { minutes ->
                Text(
                    text = stringResource(R.string.total_extra_minutes, minutes),
                    style = Typography.Size200.regular(),
                    color = Colors.gray900,
                    modifier = Modifier.padding(
                        top = Spacing.spacing_8,
                        bottom = Spacing.spacing_24,
                    ),
                )
            }

            LazyColumn {
                // Items are keyed by id, so ids must not repeat within the list, because lazy
                // lists reject duplicate keys.
                itemsIndexed(
                    items = uiState.anytimeMinutesCreditUiItems,
                    key = { _, item -> item.id },
                ) { index, item ->
                    AnytimeMinutesItem(item)
                    // Dividers go only between rows: with 3 items, size - 1 is 2, so indices 0 and
                    // 1 get one and the last row does not; an empty list draws neither rows nor
                    // dividers.
                    if (index < uiState.anytimeMinutesCreditUiItems.size - 1) {
                        Divider(
                            modifier = Modifier.padding(vertical = Spacing.spacing_8),
                        )
                    }
                }
            }

            Button(
                text = stringResource(R.string.close),
                onClick = onClose,
                color = ButtonColor.Secondary,
                size = ButtonSize.Large,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing_24),
            )
        }
    }
}

/**
 * Draws one credit, with the balance centred vertically on the left and a column holding the title
 * and expiry on the right, pushed apart by SpaceBetween.
 */
@Composable
fun AnytimeMinutesItem(
    anytimeMinutesCredit: AnytimeMinutesCreditUiItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(
                    R.string.show_anytime_minutes,
                    anytimeMinutesCredit.currentBalance,
                ),
                style = Typography.Size300.bold(),
                color = Colors.gray900,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            Column {
                Text(
                    text = anytimeMinutesCredit.minutesTitle,
                    style = Typography.Size200.regular(),
                    color = Colors.gray900,
                )
                // With no expiry date the text is an empty string, so no expiration wording
                // appears.
                Text(
                    text = anytimeMinutesCredit.expireAt?.let { expireAt ->
                        stringResource(R.string.extra_minutes_expiration, expireAt)
                    } ?: ""
                    ,
                    style = Typography.Size200.regular(),
                    color = Colors.gray900,
                )
            }
        }
      }
}
