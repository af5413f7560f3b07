/*
 * Draws a horizontally scrolling bar of tutor-search filter chips: fixed filters first, then one
 * chip per filter category, then a "clear all" link when count is above zero. Whether each chip is
 * checked is derived from tutorQuery. Online and Toggle-type chips also keep a local flag that is
 * re-seeded whenever a new tutorQuery arrives, flip it on tap and report the new value through a
 * callback. Availability and Multiple-type chips only forward the tap. ToggleItem renders an
 * on/off chip with a check mark, and FilterItem renders a chip with a down arrow.
 */
package com.quavavex.feature.tutordiscovery.ui.v3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.data.searchfilter.AlgoliaTutorFilterCategory
import com.quavavex.data.searchfilter.Availability
import com.quavavex.data.searchfilter.SelectType
import com.quavavex.data.searchfilter.TutorQuery
import com.quavavex.feature.tutordiscovery.ui.FixedFilter
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableSet

@Composable
fun FilterBarV3(
    modifier: Modifier = Modifier,
    count: Int = 0,
    fixedFilters: ImmutableList<FixedFilter> = persistentListOf(),
    categories: ImmutableList<AlgoliaTutorFilterCategory> = persistentListOf(),
    tutorQuery: TutorQuery,
    onClearAll: () -> Unit = {},
    onCategoryClick: (categoryKey: String) -> Unit = {},
    onOnlineChanged: (Boolean) -> Unit = {},
    onAvailabilityClick: () -> Unit = {},
    onToggleCategory: (AlgoliaTutorFilterCategory, Boolean) -> Unit = { _, _ -> }
) {
    // Keyed on tutorQuery, so a new query instance re-derives the flag, while taps between queries
    // keep the local flip. Online is matched by equality, whereas ScheduleV3 below is matched by
    // type, so any ScheduleV3 value counts as checked.
    var isOnline by remember(tutorQuery) { mutableStateOf(tutorQuery.availability == Availability.Online) }
    var isScheduleV3 by remember(tutorQuery) { mutableStateOf(tutorQuery.availability is Availability.ScheduleV3) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // horizontalScroll lets chips that do not fit the width scroll sideways instead of
        // wrapping, with spacing200 between each pair.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalAlignment = Alignment.Top,
        ) {
            // fixed filters
            fixedFilters.forEach {
                // Only Online and Availability produce a chip; every other FixedFilter variant,
                // such as SuperTutor in the preview, falls into the empty else branch and renders
                // nothing.
                when (it) {
                    is FixedFilter.Online -> {
                        // The flag is flipped before the callback runs, so the callback receives
                        // the new value: an unchecked chip tapped once sends true.
                        ToggleItem(
                            label = it.text,
                            checked = isOnline,
                            onClick = {
                                isOnline = isOnline.not()
                                onOnlineChanged(isOnline)
                            },
                            backgroundColor = Colors.success300,
                            contentColor = Colors.black,
                        )
                    }

                    is FixedFilter.Availability -> {
                        // Tapping does not change this chip's checked state here; it stays tied to
                        // the query's availability until the caller supplies a new tutorQuery.
                        FilterItem(
                            label = it.text,
                            checked = isScheduleV3,
                            onClick = onAvailabilityClick,
                        )
                    }

                    else -> {}
                }
            }

            // Algolia filters
            categories.forEach {
                // Each category is drawn by its selectType: Multiple gives an arrow chip that
                // hands off selection, and Toggle gives an on/off chip.
                when (it.selectType) {
                    SelectType.Multiple -> {
                        // Checked when any selected filter's categoryKey equals this category's
                        // key, e.g. selected keys ["a", "b"] and key "b" give checked.
                        FilterItem(
                            label = it.displayName,
                            checked = tutorQuery.selectedFilters.map { filter -> filter.categoryKey }.contains(it.key),
                            onClick = { onCategoryClick(it.key) },
                        )
                    }

                    SelectType.Toggle -> {
                        // Seeded with the same key test as the Multiple branch, then flipped
                        // locally on tap; a new tutorQuery discards the local value and re-derives
                        // it.
                        var isSelected by remember(tutorQuery) {
                            mutableStateOf(
                                tutorQuery.selectedFilters.map { filter ->
                                    filter.categoryKey
                                }.contains(it.key)
                            )
                        }
                        // The category with key "tutoringTier" shows a localized label instead of
                        // its displayName. A missing buttonColor or textColor falls back to
                        // transparent and black.
                        ToggleItem(
                            label = if (it.key == "tutoringTier")
                                stringResource(id = R.string.pro_tier) else it.displayName,
                            checked = isSelected,
                            onClick = {
                                isSelected = isSelected.not()
                                onToggleCategory(it, isSelected)
                            },
                            backgroundColor = it.buttonColor ?: Colors.transparent,
                            contentColor = it.textColor ?: Colors.black,
                        )
                    }
                }
            }

            // Clear All
            if (count > 0) {
                // Because there is no separator, the label is followed directly by the count in
                // parentheses: count 3 gives the label then "(3)".
                val clear = stringResource(R.string.clear_all_button)
                // CenterVertically overrides the Row's Top alignment for this child only.
                // clickable comes after padding, so the tap area covers the text but not the 8dp
                // horizontal padding.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(horizontal = 8.dp)
                        .clickable { onClearAll() },
                    text = "$clear($count)",
                    style = Typography.Size200.medium(),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

/**
 * On/off chip: gray100 background when unselected, and the given background and content colors
 * when selected, with a 1dp black border and 8dp corners. It uses the Material 2 FilterChip but
 * takes its icon size from Material 3 FilterChipDefaults.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ToggleItem(
    checked: Boolean = false,
    label: String,
    onClick: () -> Unit,
    backgroundColor: Color = Colors.black,
    contentColor: Color = Colors.white,
) {
    FilterChip(
        selected = checked,
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = Colors.black),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = Colors.gray100,
            selectedBackgroundColor = backgroundColor,
            selectedContentColor = contentColor,
        ),
        selectedIcon = {
            if (checked) {
                // The Done icon is drawn only while checked, so an unchecked chip shows just its
                // label.
                Icon(
                    imageVector = Icons.Filled.Done,
                    contentDescription = "Localized Description",
                    modifier = Modifier.size(FilterChipDefaults.IconSize),
                )
            }
        },
        content = {
            Text(label)
        }
    )
}

/**
 * Same shape, border and unselected color as ToggleItem, but with an always-visible down arrow and
 * no check mark. FilterBarV3 passes no colors here, so a selected chip uses the black background
 * and white content defaults.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun FilterItem(
    checked: Boolean = false,
    label: String,
    onClick: () -> Unit = {},
    backgroundColor: Color = Colors.black,
    contentColor: Color = Colors.white,
) {
    FilterChip(
        selected = checked,
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = Colors.black),
        colors = ChipDefaults.filterChipColors(
            backgroundColor = Colors.gray100,
            selectedBackgroundColor = backgroundColor,
            selectedContentColor = contentColor,
        ),
        trailingIcon = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
            )
        },
        content = {
            Text(label)
        }
    )
}


/**
 * Preview with one selected filter, availability All, three fixed filters and three Multiple
 * categories. count is left at 0, so the clear-all link is hidden.
 */
@Preview
@Composable
fun SearchBarV3Preview() {
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
        horizontalAlignment = Alignment.Start,
    ) {
        val filter = AlgoliaTutorFilter("test", "test", "")
        val filters = listOf(filter).toImmutableSet()
        // All is neither Online nor ScheduleV3, so both fixed chips start unchecked.
        val tutorQuery = TutorQuery(
            selectedFilters = filters,
            availability = Availability.All,
        )


        // SuperTutor reaches the else branch in FilterBarV3, so only two fixed chips appear.
        val fixFilters = persistentListOf(
            FixedFilter.Online("Online"),
            FixedFilter.Availability("Availability"),
            FixedFilter.SuperTutor("Super"),
        )

        // All three categories are Multiple, so each renders as a FilterItem with a down arrow.
        val ca1 = AlgoliaTutorFilterCategory("Accent", "", SelectType.Multiple, 1, persistentListOf())
        val ca2 =
            AlgoliaTutorFilterCategory("Also speaks", "", SelectType.Multiple, 2, persistentListOf())
        val ca3 = AlgoliaTutorFilterCategory("Interests", "", SelectType.Multiple, 3, persistentListOf())

        val categoryItems = persistentListOf<AlgoliaTutorFilterCategory>(
            ca1,
            ca2,
            ca3
        )
        FilterBarV3(
            fixedFilters = fixFilters,
            categories = categoryItems,
            tutorQuery = tutorQuery,
        )
    }
}
