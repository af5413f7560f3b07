/*
 * Renders a tutor's teaching details as a vertical stack of titled sections, each an icon and
 * heading above a wrapping row of short text items. TutorTeachSpecContent reads its lists from
 * UiState, skips any section whose list is empty, and hands each remaining list to SpecRow.
 * SpecRow draws the header and lays out the items in a FlowRow with bullet separators. A light and
 * dark preview sends mock state through the same path.
 */
package com.quavavex.feature.tutorprofile.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.v3.mockUiState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.R
import com.quavavex.uicomponent.WidthSpacer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun TutorTeachSpecContent(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
    ) {
        // Only the expertise section is followed by a Divider, and only when that section is
        // shown.
        if (uiState.industryFamiliarities.isNotEmpty()) {
            SpecRow(
                iconRes = R.drawable.ic_explanation,
                title = stringResource(com.quavavex.common.R.string.expertise),
                contentList = uiState.industryFamiliarities,
            )
            Divider()
        }
        if (uiState.preferredLevels.isNotEmpty()) {
            SpecRow(
                iconRes = R.drawable.ic_nav_progress,
                title = stringResource(com.quavavex.common.R.string.works_with),
                contentList = uiState.preferredLevels,
            )
        }
        // English is left out of the "also speaks" list
        val nonEnLanguages = uiState.languages
            ?.filter { it.id != "en" }
        // This covers both a null language list and a list whose only entry is English, so neither
        // case leaves an empty section.
        if (!nonEnLanguages.isNullOrEmpty()) {
            // Each language shows its local name with the fluency label in parentheses and no
            // space between, so a name "Español" with label "Fluent" gives "Español(Fluent)".
            SpecRow(
                iconRes = R.drawable.ic_translate,
                title = stringResource(com.quavavex.common.R.string.also_speaks),
                contentList = nonEnLanguages
                    .map { "${it.localLanguageName}(${it.fluencyLabel})" }
                    .toImmutableList(),
            )
        }

        // The two lists are merged into one section, with test familiarity entries placed before
        // interests.
        val summaryList = uiState.standardizedTestFamiliarity + uiState.interests
        if (summaryList.isNotEmpty()) {
            SpecRow(
                iconRes = R.drawable.ic_pronunciation,
                title = stringResource(com.quavavex.common.R.string.familiar_with),
                contentList = summaryList.toImmutableList(),
            )
        }
    }
}

/**
 * The modifier reaches only the FlowRow of items, not the outer Column or the header. Any content
 * lambda is composed after the text items.
 */
@Composable
fun SpecRow(
    @DrawableRes iconRes: Int,
    title: String,
    contentList: ImmutableList<String>,
    modifier: Modifier = Modifier,
    content: @Composable FlowRowScope.() -> Unit = {},
) {
    Column {
        Row(verticalAlignment = Alignment.Top) {
            // The icon is decorative, so its content description is null and only the title is
            // announced.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(20.dp),
            )
            WidthSpacer(width = Spacing.spacing100)
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = Typography.Size300.semiBold(),
            )
        }
        HeightSpacer(height = Spacing.spacing200)

        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
        ) {
            // Each item is its own Text, so the FlowRow can wrap between items but not inside one.
            contentList.forEachIndexed { index, item ->
                val text = buildString {
                    append(item)
                    // Every item except the last gets a trailing bullet, so ["A", "B", "C"]
                    // renders as "A •", "B •", "C".
                    if (index != contentList.lastIndex) append(" •")
                }
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = Typography.Size200.regular(),
                )
            }
            // Extra composables come after the last text item, which carries no bullet before
            // them.
            content()
        }
    }
}

@PreviewLightDark
@Composable
private fun TutorTeachSpecContentPreview() {
    // The background modifier lets the preview show the content against a fixed gray surface.
    TutorTeachSpecContent(
        uiState = mockUiState(),
        modifier = Modifier.background(Colors.gray100),
    )
}
