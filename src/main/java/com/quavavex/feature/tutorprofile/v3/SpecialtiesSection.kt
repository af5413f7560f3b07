/*
 * Builds the specialties section of a tutor profile from one UiState. SpecialtiesSection puts five
 * item composables inside a ProfileSection column in a fixed order: teaching style, preferred
 * levels, language skills, test familiarity and industry. Each item reads only its own field of
 * the state, and it emits nothing when that field is null or empty, so the column shows only items
 * that have data. The teaching style item keeps its own expand state, while the four list items
 * lay their strings out as wrapping badges.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.compose.ProfileSpecBadge
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun SpecialtiesSection(uiState: UiState, modifier: Modifier = Modifier) {
    ProfileSection(
        sectionHeader = stringResource(R.string.tutor_profile_tab_specialties),
        modifier = modifier
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
            horizontalAlignment = Alignment.Start
        ) {
            // The call order here sets the on-screen order, and spacedBy spaces only the children
            // that are actually emitted, so a hidden item leaves no gap.
            TeachingStyleSectionItem(uiState)
            PreferredLevelsSectionItem(uiState)
            LanguageSkillSectionItem(uiState)
            TestFamiliaritySectionItem(uiState)
            IndustrySectionItem(uiState)
        }
    }
}

@Composable
fun TeachingStyleSectionItem(uiState: UiState, modifier: Modifier = Modifier) {
    // The state is remembered per composition and not keyed on uiState, so new teaching style text
    // starts from the old value until the next text layout rewrites it.
    var isExpanded by remember { mutableStateOf(false) }
    // When teachingStyle is null, no header, text, link or translation card is shown, but the
    // remembered state above still exists.
    uiState.teachingStyle?.let { teachingStyle ->
        SectionItem(
            itemHeader = stringResource(R.string.teaching_style),
            modifier = modifier.clickable { isExpanded = true } // Tapping the section expands the full text
        ) {
            // onTextLayout sets isExpanded to whether the text fits. With three-line clipping, two
            // lines of text have no overflow, so isExpanded becomes true and the read-more link is
            // hidden. Five lines of text overflow, so it stays false. After a tap sets it true,
            // maxLines becomes Int.MAX_VALUE, nothing overflows, and later layouts keep it true.
            Text(
                text = teachingStyle.text,
                style = Typography.Size200.regular(),
                color = Colors.gray900,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    isExpanded = !textLayoutResult.hasVisualOverflow
                }
            )

            HeightSpacer(height = Spacing.spacing200)

            // The link text has no click handler of its own, because the clickable modifier on the
            // whole item handles the tap.
            if (!isExpanded) {
                Text(
                    text = stringResource(id = R.string.read_more),
                    style = Typography.Size200.link(),
                    color = Colors.gray900
                )
            }

            // The translation card is added below the text and link only when
            // translationCardUiState is non-null.
            teachingStyle.translationCardUiState?.let {
                TutorProfileTranslationCard(
                    it,
                    Modifier.fillMaxWidth(),
                    0.dp
                )
            }
        }
    }
}

@Composable
fun IndustrySectionItem(uiState: UiState, modifier: Modifier = Modifier) {
    val industryFamiliarities: List<String> = uiState.industryFamiliarities
    // An empty industry list hides the whole item, header included.
    if (industryFamiliarities.isNotEmpty()) {
        SectionItem(
            itemHeader = stringResource(R.string.industry_familiarity),
            modifier = modifier
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
            ) {
                industryFamiliarities.forEach { industry ->
                    ProfileSpecBadge(industry)
                }
            }
        }
    }
}

@Composable
fun PreferredLevelsSectionItem(uiState: UiState, modifier: Modifier = Modifier) {
    val preferredLevels = uiState.preferredLevels
    if (preferredLevels.isNotEmpty()) {
        SectionItem(
            stringResource(R.string.preferred_levels),
            modifier = modifier.padding(vertical = Spacing.spacing100)
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
            ) {
                preferredLevels.forEach { level ->
                    ProfileSpecBadge(text = level, iconRes = com.quavavex.uicomponent.R.drawable.ic_green_check)
                }
            }
        }
    }
}

@Composable
fun LanguageSkillSectionItem(uiState: UiState, modifier: Modifier = Modifier) {
    val localizedLanguageSkills = uiState.localizedLanguageSkills
    // This list may be null as well as empty, so isNullOrEmpty is used, and the smart cast lets
    // forEach below run on it without a null check.
    if (!localizedLanguageSkills.isNullOrEmpty()) {
        SectionItem(
            itemHeader = stringResource(R.string.language_skill_focus),
            modifier = modifier.padding(vertical = Spacing.spacing100)
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
            ) {
                localizedLanguageSkills.forEach { skill ->
                    ProfileSpecBadge(skill)
                }
            }
        }
    }
}

@Composable
fun TestFamiliaritySectionItem(uiState: UiState, modifier: Modifier = Modifier) {
    val standardizedTestFamiliarity = uiState.standardizedTestFamiliarity
    if (standardizedTestFamiliarity.isNotEmpty()) {
        SectionItem(
            stringResource(R.string.standardized_test_familiarity),
            modifier = modifier.padding(vertical = Spacing.spacing100)
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200)
            ) {
                standardizedTestFamiliarity.forEach { test ->
                    ProfileSpecBadge(text = test, iconRes = com.quavavex.uicomponent.R.drawable.ic_green_check)
                }
            }
        }
    }
}


@PreviewWithBackground
@Composable
private fun SpecialtiesSectionPreview() {
    // The preview renders the full section with mockUiState(), so it shows whichever items that
    // state fills.
    SpecialtiesSection(mockUiState())
}
