/*
 * Renders the IELTS part of a tutor profile as a vertical stack of up to three titled sections,
 * each drawn only when its data is present. IeltsTutorProfileContent reads a UiState.IeltsProfile
 * and passes each field to its own section composable. The sections share one title style and
 * inner spacing, and hold no state beyond a remembered scroll state.
 */
package com.quavavex.feature.tutorprofile.ieltsTutorSection

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.previewTranslatableText
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

import kotlinx.collections.immutable.persistentListOf

@Composable
fun IeltsTutorProfileContent(
    ieltsProfile: UiState.IeltsProfile,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        horizontalAlignment = Alignment.Start,
    ) {
        // Section order is fixed: years, then strategy, then specialties. A null field or an empty
        // specialties list leaves its section out entirely, so a profile with none of them yields
        // an empty column.
        ieltsProfile.yearsOfIeltsTeachingExperience?.let { YearsOfTeachingExperienceSection(it) }
        ieltsProfile.ieltsPreparationStrategy?.let { PreparationStrategySection(it) }
        if (ieltsProfile.ieltsSpecialties.isNotEmpty()) {
            SpecialtiesSection(ieltsProfile.ieltsSpecialties)
        }
    }
}

@Composable
fun YearsOfTeachingExperienceSection(years: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.years_of_ielts_teaching_experience_title),
            color = Colors.gray900,
            style = Typography.Size200.bold(),
        )
        // Horizontal scrolling lets a long localized chip stay on one line and scroll rather than
        // be cut off when it exceeds the available width.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
            verticalAlignment = Alignment.Top,
        ) {
            // The count selects the plural form, and years is also passed as the format argument,
            // so years = 1 picks the singular wording and years = 5 the plural, both showing the
            // number.
            Chip(pluralStringResource(
                    id = R.plurals.years_of_ielts_teaching_experience_content, count = years, years
                ))
        }
    }
}

@Composable
fun PreparationStrategySection(
    strategy: UiState.TranslatableSection.Text,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ielts_preparation_strategy_title),
            color = Colors.gray900,
            style = Typography.Size200.bold(),
        )
        Text(
            text = strategy.text,
            color = Colors.gray900,
            style = Typography.Size200.regular(),
        )
        // The translation card is shown only when the section carries a translation state, and it
        // is stretched to full width.
        strategy.translationCardUiState?.let {
            TutorProfileTranslationCard(
                modifier = Modifier.fillMaxWidth(),
                uiState = it,
            )
        }
        // Because the column uses spacedBy, this spacer adds a spacing200 gap plus spacing300 of
        // height below the content, before the outer column's spacing300 gap to the next section.
        HeightSpacer(height = Spacing.spacing300)
    }
}

@Composable
fun SpecialtiesSection(
    specialties: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.ielts_specialties),
            color = Colors.gray900,
            style = Typography.Size200.bold(),
        )
        // Chips wrap after three per row, or earlier if width runs out, so the preview's four
        // specialties lay out as three on the first row and one on the second.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing100),
            maxItemsInEachRow = 3,
        ) {
            specialties.forEach { specialty ->
                Chip(text = specialty)
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun IeltsTutorProfileContentPreview() {
    // Rendered in both light and dark themes, with every optional field filled in so all three
    // sections appear.
    IeltsTutorProfileContent(
        enabled = true,
        ieltsProfile = UiState.IeltsProfile(
            ieltsPreparationStrategy = previewTranslatableText,
            yearsOfIeltsTeachingExperience = 1,
            ieltsExperience = previewTranslatableText,
            ieltsSpecialties = persistentListOf("Grammar", "Vocabulary", "Pronunciation", "Listening"),
        ),
        modifier = Modifier.background(Colors.white),
    )
}
