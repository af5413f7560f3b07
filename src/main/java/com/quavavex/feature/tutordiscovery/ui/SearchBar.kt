/*
 * Draws a tutor search header: a search box whose trailing filter icon carries a count badge, plus
 * a favorites icon button beside it. When showResults is true, a horizontally scrolling row below
 * lists the availability choice and each active filter as badges. The caller holds all the state:
 * query, filters and availability come in as parameters, and edits and taps go back out through
 * the callbacks. The filter icon and the results row both call onFilterClick, each wrapped by
 * loggedOnClick under its own logging tag.
 */
package com.quavavex.feature.tutordiscovery.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.Availability
import com.quavavex.syntax.components.BadgeColor
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexSearchBox
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet

/**
 * Worked count for the filter icon: with two filters and Online availability the badge shows 3;
 * with All or Ielts it shows 2. Any Schedule variant also adds one.
 */
@Composable
fun SearchBar(
    query: String,
    activeFilters: ImmutableSet<AlgoliaTutorFilter>,
    availability: Availability,
    showResults: Boolean,
    @DrawableRes iconRes: Int,
    showHint: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    onQueryChange: (String) -> Unit = {},
    onFilterClick: () -> Unit = {},
    onFavoritesClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing400,
                    vertical = Spacing.spacing200,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // weight(1f) lets the search box take whatever width the favorites button leaves. A
            // null placeholder when showHint is false leaves the empty box without hint text.
            QuavavexSearchBox(
                modifier = Modifier.weight(1f),
                query = query,
                placeholderText = if (showHint) stringResource(R.string.tutor_search_hint) else null,
                trailingIcon = {
                    FilterIcon(
                        // A restricting availability counts as one more active filter
                        count = activeFilters.size + if (availability != Availability.All && availability !is Availability.Ielts) 1 else 0,
                        onClick = loggedOnClick(LoggingTags.FILTER_BUTTON, onClick = onFilterClick),
                    )
                },
                interactionSource = interactionSource,
                onQueryChange = onQueryChange,
            )

            // The caller picks the icon through iconRes, so the same button can show different
            // drawables.
            IconButton(
                iconRes = iconRes,
                color = IconButtonColor.Secondary,
                onClick = loggedOnClick(LoggingTags.VIEW_FAVORITES_BUTTON, onClick = onFavoritesClick),
            )
        }

        // Unlike the filter icon, this row is left out entirely when showResults is false, not
        // just emptied.
        if (showResults) {
            // Because the whole row is clickable, a tap on the label or any badge opens the
            // filters. It is logged as FILTER_BADGE, which keeps it apart from the icon's
            // FILTER_BUTTON. horizontalScroll lets a long list of badges run past the screen edge.
            Row(
                modifier = Modifier
                    .padding(
                        start = Spacing.spacing400,
                        top = Spacing.spacing200,
                        bottom = Spacing.spacing400,
                    )
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .clickable(onClick = loggedOnClick(LoggingTags.FILTER_BADGE, onClick = onFilterClick)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                Text(stringResource(R.string.showing))
                // The when covers every Availability case. Schedule and ScheduleV2 both show the
                // same availability label, and Online shows its own. ScheduleV3 adds one to the
                // icon count above but draws no badge here.
                when (availability) {
                    Availability.All -> {}
                    is Availability.Ielts -> {}
                    is Availability.ScheduleV2 -> ActiveFilterBadge(text = stringResource(R.string.availability))
                    is Availability.ScheduleV3 -> {}
                    is Availability.Schedule -> ActiveFilterBadge(text = stringResource(R.string.availability))
                    Availability.Online -> ActiveFilterBadge(text = stringResource(R.string.status_online))
                }
                // Filter badges follow the availability badge, one per filter in the set's
                // iteration order, labelled with displayName.
                activeFilters.forEach { ActiveFilterBadge(it.displayName) }
            }
        }
    }
}

/**
 * Private helper, only reached through the search box's trailingIcon slot.
 */
@Composable
private fun FilterIcon(
    modifier: Modifier = Modifier,
    count: Int = 0,
    onClick: () -> Unit = {},
) {
    // The badge lambda emits nothing when count is zero or negative, so the icon appears bare.
    BadgedBox(
        badge = {
            if (count > 0) {
                Badge { Text(count.toString()) }
            }
        },
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(end = Spacing.spacing100),
    ) {
        Icon(
            painter = painterResource(id = com.quavavex.uicomponent.R.drawable.ic_filter),
            contentDescription = null,
            tint = Colors.mutedText,
        )
    }
}

@Composable
fun ActiveFilterBadge(text: String, modifier: Modifier = Modifier) {
    // The full package name is needed here because the material Badge import uses the same simple
    // name.
    com.quavavex.syntax.components.Badge(text, modifier, Typography.Size100.regular(), BadgeColor.Light)
}

@Preview
@Composable
fun SearchBarPreview() {
    // The gray background shows the bar against a page colour, and the spacing leaves room for
    // more bars to be stacked.
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
    ) {
        SearchBar(
            query = "",
            activeFilters = setOf<AlgoliaTutorFilter>().toImmutableSet(),
            availability = Availability.Online,
            showResults = true,
            iconRes = com.quavavex.uicomponent.R.drawable.ic_bookmark_20dp,
            showHint = true,
        )
    }
}
