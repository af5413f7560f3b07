/*
 * Renders a horizontally scrollable row of text tabs, built from a list of TabUiState values. Tabs
 * hands each state to the Tab overload here, which draws the label, then an optional Badge, then
 * an optional circular counter. The underline indicator follows selectedTabIndex, while each
 * label's colour follows its own selected flag, so callers keep the two in agreement. Private
 * previews show the row, the individual tab variants and a second theme setting.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.preview.DefaultPreviews
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun Tabs(
    tabs: ImmutableList<TabUiState>,
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
) {
    // edgePadding of 0.dp starts the first tab flush with the row's start edge, with no leading
    // inset.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = SyntaxTheme.colors.background,
        contentColor = SyntaxTheme.colors.textPrimary,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            if (selectedTabIndex in tabPositions.indices) {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                    color = SyntaxTheme.colors.textPrimary,
                )
            }
        },
    ) {
        // Tabs are emitted in list order, so list position n is the tab that selectedTabIndex n
        // underlines.
        tabs.forEach { tabState ->
            Tab(tabState)
        }
    }
}

/**
 * HOME is selected with count 0, so no counter is drawn. REPORTS shows the NEW badge.
 */
@DefaultPreviews
@Composable
private fun TabsPreview() {
    SyntaxTheme {
        Tabs(
            tabs = listOf(
                TabUiState(
                    text = "HOME",
                    selected = true,
                    onClick = {},
                    count = 0,
                ),
                TabUiState(
                    text = "CONTENT",
                    selected = false,
                    onClick = {},
                ),
                TabUiState(
                    text = "REPORTS",
                    selected = false,
                    onClick = {},
                    badgeText = "NEW",
                ),
            ).toImmutableList(),
            selectedTabIndex = 0,
        )
    }
}

/**
 * This overload takes a TabUiState where the material3 Tab takes selected and onClick. The inner
 * call below resolves to the material3 version through its different parameter list. The default
 * interaction source is remembered, so it survives recomposition at the same call site.
 */
@Composable
fun Tab(
    uiState: TabUiState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    Tab(
        selected = uiState.selected,
        onClick = uiState.onClick,
        modifier = modifier.padding(horizontal = Spacing.spacing300, vertical = Spacing.spacing300),
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = uiState.text,
                color = if (uiState.selected) {
                    SyntaxTheme.colors.textPrimary
                } else {
                    SyntaxTheme.colors.textSecondary
                },
                style = Typography.Size200.allCaps(),
            )

            // The badge appears only when badgeText is non-null. It sits after the label, spaced
            // by Spacing.spacing200.
            uiState.badgeText?.let { badgeText ->
                Badge(
                    text = badgeText,
                    style = Typography.Size200.allCaps(),
                    color = BadgeColor.Light,
                )
            }

            // The counter needs count to be non-null and above zero. Both null and 0 hide it, so
            // count = 0 looks the same as no count.
            uiState.count?.let { count ->
                if (count > 0) {
                    TabCounter(
                        count = count,
                        selected = uiState.selected,
                    )
                }
            }
        }
    }
}

/**
 * Draws the number inside a 24.dp circle. The circle uses the same primary or secondary colour as
 * the label, and the digits use the background colour, so they read as inverted against it.
 */
@Composable
private fun TabCounter(
    count: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(24.dp)
            .background(
                color = if (selected) {
                    SyntaxTheme.colors.textPrimary
                } else {
                    SyntaxTheme.colors.textSecondary
                },
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = count.toString(),
            color = SyntaxTheme.colors.background,
            style = Typography.Size200.allCaps(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The four states cover unselected, selected with a zero count (no counter shown), a badge, and
 * enabled = false, which is passed straight to the material3 Tab.
 */
@DefaultPreviews
@Composable
private fun TabPreview() {
    SyntaxTheme {
        Row {
            Tab(
                uiState = TabUiState(
                    text = "HOME",
                    selected = false,
                    onClick = { },
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "CONTENT",
                    selected = true,
                    onClick = { },
                    count = 0,
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "REPORTS",
                    selected = false,
                    onClick = { },
                    badgeText = "NEW",
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "DISABLED",
                    selected = false,
                    onClick = { },
                ),
                enabled = false,
            )
        }
    }
}

/**
 * Repeats TabPreview's four states, wrapped in SyntaxTheme(true) instead of the default theme
 * call.
 */
@DefaultPreviews
@Composable
private fun TabDarkPreview() {
    SyntaxTheme(true) {
        Row {
            Tab(
                uiState = TabUiState(
                    text = "HOME",
                    selected = false,
                    onClick = { },
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "CONTENT",
                    selected = true,
                    onClick = { },
                    count = 0,
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "REPORTS",
                    selected = false,
                    onClick = { },
                    badgeText = "NEW",
                ),
            )
            Tab(
                uiState = TabUiState(
                    text = "DISABLED",
                    selected = false,
                    onClick = { },
                ),
                enabled = false,
            )
        }
    }
}
