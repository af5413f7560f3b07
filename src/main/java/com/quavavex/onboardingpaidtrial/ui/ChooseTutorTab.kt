/*
 * A Compose section that stacks a bold header, an optional small secondary button and a pager of
 * tutor cards in a column. The tutor states are turned into one composable lambda per card and
 * handed to OnboardingPager. Clicks on a card pass a String up through onTutorClick, and the
 * button reports through onButtonClick. A preview renders the section with sample data.
 */
package com.quavavex.onboardingpaidtrial.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OnboardingPager
import com.quavavex.uicomponent.tutor.TutorCard
import com.quavavex.uicomponent.tutor.TutorCardUiState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.plus

@Composable
@Suppress("LongMethod")
fun ChooseTutorTab(
    modifier: Modifier = Modifier,
    header: String,
    tutors: ImmutableList<TutorCardUiState> = persistentListOf(),
    onTutorClick: (String) -> Unit = { },
    buttonText: String? = null,
    onButtonClick: () -> Unit = { },
) {
    // Children are spaced by spacing400 and aligned to the start edge, with the button, when
    // present, placed between the header and the pager.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = header,
            color = Colors.gray900,
            style = Typography.Heading400.bold(),
        )
        // A null buttonText leaves the button out entirely, so onButtonClick is never used with
        // the default arguments.
        if (buttonText != null) {
            Button(
                text = buttonText,
                color = ButtonColor.Secondary,
                size = ButtonSize.Small,
                onClick = onButtonClick,
            )
        }

        // Each tutor card becomes one page of the pager.
        val pages = tutors.map { tutor ->
            @Composable {
                // Each lambda holds its own tutor state but shares the single onTutorClick
                // callback, so every page reports clicks to the same handler.
                TutorCard(
                    state = tutor,
                    onTutorClick = onTutorClick,
                )
            }
        }

        // An empty tutors list gives an empty pages list, which is still passed to the pager.
        OnboardingPager(
            contentPadding = PaddingValues(horizontal = Spacing.spacing100),
            pages = pages,
        )
    }
}

@Composable
@Suppress("MaxLineLength")
@Preview
fun ChooseTutorTabPreview() {
    // The one-tutor list is joined with itself by let { it + it }, so the preview shows two
    // identical pages.
    ChooseTutorTab(
        header = "Available now",
        buttonText = "Change",
        tutors = persistentListOf(
            TutorCardUiState(
                tutorId = "",
                name = "Testy Tutor",
                avatarUrl = null,
                percentPositiveReviews = 95,
                locationFlagIcon = R.drawable.ic_flag_usa,
                location = "United States",
                startYear = "2020",
                ctaText = "Start lesson",
                badges = persistentListOf(
                    TutorCardUiState.TutorBadge(
                        iconRes = com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card,
                        title = "1,000+ chats",
                    ),
                    TutorCardUiState.TutorBadge(
                        iconRes = com.quavavex.uicomponent.R.drawable.ic_chat_tutor_card,
                        title = "1,000+ chats",
                    ),
                ),
            ),
        ).let { it + it },
    )
}
