/*
 * Builds one vertically scrolling settings page from state the caller passes in. From top to
 * bottom it shows a plan summary card, an optional horizontal row of kid profiles ending in an add
 * button, the settings rows, and a centered version line. Every interaction is forwarded through
 * lambda parameters whose defaults do nothing, so the screen keeps no state of its own and the
 * caller decides every reaction. Each lazy item gets a fixed or data-derived key, so these keys
 * must stay unique within their list.
 */
package com.quavavex.featuredump.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.quavavex.feature.planinfo.UserPlanSummaryUiState
import com.quavavex.feature.planinfo.UserPlanSummaryV2
import com.quavavex.featuredump.viewmodel.KidsListUiState
import com.quavavex.legacycommon.model.User
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun SettingsScreen(
    userPlanSummaryUiState: UserPlanSummaryUiState,
    kidsListUiState: KidsListUiState,
    settingsItems: ImmutableList<SettingsUiItem>,
    appVersionText: String,
    modifier: Modifier = Modifier,
    onPlanClick: () -> Unit = {},
    onPlanInfoClick: () -> Unit = {},
    onUserSelected: (User) -> Unit = {},
    onAddKidClick: () -> Unit = {},
    formatKidName: (String) -> String? = { null },
    onPlanRenewClick: () -> Unit = {},
    onPlanUpgradeClick: () -> Unit = {},
) {
    LazyColumn(
        modifier = modifier.fillMaxSize()
    ) {
        // The card's callback names differ from this screen's: onSubscribeClick receives
        // onPlanRenewClick and onBuyMinutesClick receives onPlanUpgradeClick.
        item(key = "user-plan-summary") {
            UserPlanSummaryV2(
                uiState = userPlanSummaryUiState,
                onSubscribeClick = onPlanRenewClick,
                onManageClick = onPlanInfoClick,
                onPlanClick = onPlanClick,
                onBuyMinutesClick = onPlanUpgradeClick,
            )
        }

        // The row appears only when the state is not hidden and holds at least one user, so with
        // an empty list the add button is also absent.
        if (kidsListUiState.isHidden.not() && kidsListUiState.users.isNotEmpty()) {
            item(key = "users") {
                LazyRow(
                    modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.spacing400),
                    contentPadding = PaddingValues(start = Spacing.spacing400, end = Spacing.spacing400),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                ) {
                    // Keys come from userId, so every userId in the list must be unique, because
                    // Compose throws on duplicate keys in one lazy list.
                    itemsIndexed(kidsListUiState.users, key = { _, user -> user.userId }) { _, kid ->
                        KidItem(
                            kid = kid,
                            onUserSelected = onUserSelected,
                            formatKidName = formatKidName,
                        )
                    }
                    // This fixed key shares the row's key space with the user ids, so no kid may
                    // have the userId "add-kid".
                    item(key = "add-kid") {
                        AddProfileItem(
                            onClick = onAddKidClick
                        )
                    }
                }
            }
        }

        if (settingsItems.isNotEmpty()) {
            // Rows are keyed by their text, so two settings items with the same text, such as two
            // labelled "Help", would collide. A text equal to "user-plan-summary", "users" or
            // "app-version" would collide too.
            items(settingsItems, key = { it.text }) { settingsItem ->
                SettingsItemContent(
                    settingsItem = settingsItem,
                )
            }
        }

        item(key = "app-version") {
            // Wrapping the text lets the user long-press to select and copy the version string.
            SelectionContainer {
                Text(
                    text = appVersionText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing400),
                    color = Colors.gray700,
                    textAlign = TextAlign.Center,
                    style = Typography.Size100.regular(),
                )
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun SettingsScreenPreview() {
    // The preview supplies sample plan data, a default kids state and two rows, and leaves every
    // callback and formatKidName at their defaults.
    SettingsScreen(
        userPlanSummaryUiState = UserPlanSummaryUiState(
            isLoading = false,
            hasPlan = true,
            userName = "John Doe",
            userId = "ACCOUNT ID 123456",
            planTitle = "Plan Title",
            planInfoText = "Plan Info",
            rolloverInfoText = "Plan Subtext",
        ),
        kidsListUiState = KidsListUiState(),
        settingsItems = persistentListOf(
            SettingsUiItem(
                text = "Settings Item 1",
                onClick = {}
            ),
            SettingsUiItem(
                text = "Settings Item 2",
                onClick = {}
            ),
        ),
        appVersionText = "App version 1.0.0",
    )
}
