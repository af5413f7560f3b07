/*
 * Renders the about part of a tutor profile from a single UiState. A titled section stacks an
 * intro blurb, an about-me text that can be expanded, and badge rows for languages, industry
 * familiarities and interests. Each item decides for itself whether to appear, dropping out when
 * its data is null or empty, so the column holds only what the state supplies. The about-me item
 * keeps its own expanded flag in remembered state, which both taps and the text layout result
 * update.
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
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.compose.ProfileSpecBadge
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.ieltsTutorSection.IeltsTutorProfileTopSection
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun AboutTutorSection(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    ProfileSection(stringResource(R.string.hello), modifier) {
        // spacedBy puts gaps only between emitted children, so items that render nothing leave no
        // extra space.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start
        ) {
            IntroBlurbSection(uiState = uiState)
            AboutMeItem(uiState = uiState)
            LanguageItem(uiState = uiState)
            IndustryItem(uiState = uiState)
            InterestItem(uiState = uiState)
        }
    }
}

@Composable
fun AboutMeItem(
    uiState: UiState,
    modifier: Modifier = Modifier
) {
    // When aboutMe is null the whole item, title included, is left out. The remembered flag then
    // leaves composition and starts again at false.
    uiState.aboutMe?.let {
        var isExpanded by remember { mutableStateOf(false) }
        SectionItem(
            stringResource(R.string.about_me),
            modifier.clickable {
                isExpanded = true
            },
        ) {
            Text(
                it.text,
                maxLines = if (isExpanded == true) Int.MAX_VALUE else 3,
                // Text that fits without truncation counts as already expanded
                onTextLayout = { textLayoutResult ->
                    if (!textLayoutResult.hasVisualOverflow) {
                        // For example, a two-line text never overflows three lines, so it is
                        // marked expanded and never shows the read-more link.
                        isExpanded = true
                    } else {
                        // A five-line text capped at three overflows, so the link shows. After a
                        // tap, maxLines is unbounded, layout reports no overflow, and the flag
                        // stays true.
                        isExpanded = false
                    }
                },
                style = Typography.Size200.regular()
            )
            HeightSpacer(Spacing.spacing200)
            // The read-more text has no click handler of its own. Taps reach the clickable
            // modifier passed to SectionItem.
            if (isExpanded == false) {
                Text(
                    stringResource(R.string.read_more),
                    style = Typography.Size200.link()
                )
            }
            // This inner it is the translation card state and shadows the aboutMe value.
            it.translationCardUiState?.let {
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
private fun LanguageItem(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // A null list and an empty list both hide the section.
    uiState.languages?.takeIf { it.isNotEmpty() }?.let { languages ->
        SectionItem(
            stringResource(R.string.languages),
            modifier,
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                languages.forEach { language ->
                    language.localLanguageName?.let {
                        ProfileSpecBadge(it)
                    }
                }
            }
        }
    }
}

@Composable
private fun IndustryItem(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // The section is shown only when at least one familiarity exists.
    if (uiState.industryFamiliarities.isNotEmpty()) {
        SectionItem(
            stringResource(R.string.industry_familiarity),
            modifier,
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                uiState.industryFamiliarities.forEach {
                    ProfileSpecBadge(it)
                }
            }
        }
    }
}

@Composable
private fun InterestItem(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // Same rule as industries: an empty interest list hides the title too.
    if (uiState.interests.isNotEmpty()) {
        SectionItem(
            stringResource(R.string.interests),
            modifier,
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
            ) {
                uiState.interests.forEach {
                    ProfileSpecBadge(it)
                }
            }
        }
    }
}

@Composable
fun IntroBlurbSection(
    uiState: UiState,
    modifier: Modifier = Modifier,
) {
    // The comparison with true treats a null flag as false. In the IELTS branch, a missing profile
    // or experience renders nothing, with no fallback to the blurb.
    if (uiState.showIeltsProfile == true) {
        uiState.ieltsProfile?.ieltsExperience?.let {
            IeltsTutorProfileTopSection(
                it,
                modifier
            )
        }
    } else {
        Text(
            text = uiState.introBlurb?.text.orEmpty(),
            modifier = modifier,
            color = Colors.gray900,
            style = Typography.Size200.regular()
        )
        uiState.introBlurb?.translationCardUiState?.let {
            TutorProfileTranslationCard(
                it,
                Modifier.fillMaxWidth().padding(vertical = Spacing.spacing600),
                0.dp
            )
        }
    }
}

@PreviewWithBackground
@Composable
private fun AboutTutorSectionPreview() {
    AboutTutorSection(
        uiState = mockUiState(),
    )
}
