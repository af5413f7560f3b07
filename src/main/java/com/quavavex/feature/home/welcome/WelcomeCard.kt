/*
 * Renders the home screen's welcome card from one WelcomeCardUiState. The avatar header is always
 * shown, and the plan, upcoming-lesson and primary-button sections appear only when their state
 * values are non-null. Clicks on the plan card and the button pass through loggedOnClick with a
 * tag before they reach the state's handlers. Two previews build sample states for the regular and
 * kids variants.
 */
package com.quavavex.feature.home.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.LoggingTags
import com.quavavex.feature.home.UpcomingLessonItemForWelcomeCard
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.HomeCard

/**
 * Everything the card shows and every click handler come from state, so callers change the card by
 * supplying a new WelcomeCardUiState. The modifier applies only to the outer HomeCard.
 */
@Composable
fun WelcomeCard(
    state: WelcomeCardUiState,
    modifier: Modifier = Modifier,
) {
    HomeCard(modifier = modifier) {
        // Sections stack in the order written, with spacing600 between the children that are
        // present, so a skipped section leaves no gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start,
        ) {
            AvatarHead(
                name = state.displayName,
                level = state.proficiencyLevel,
                avatarUrl = state.avatarUrl,
            )

            // run makes PlanDetails the receiver, so title, subText1 and subText2 here are its
            // values, mapped to title, description and footer.
            state.planDetails?.run {
                SubscriptionCard(
                    title = title,
                    description = subText1,
                    footer = subText2,
                    onClick = loggedOnClick(LoggingTags.PLAN_USAGE_CARD, onClick = { onClick() }),
                )
            }

            state.lessonDetails?.run {
                UpcomingLessonItemForWelcomeCard(
                    avatarUrl = tutorAvatarUrl,
                    title = title,
                    dateTime = dateTime,
                )
            }

            // The button's logging tag is read from primaryButtonTag on the same state, so the
            // text and the tag change together.
            state.primaryButtonText?.let {
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = ButtonColor.Primary,
                    size = ButtonSize.Medium,
                    onClick = loggedOnClick(
tag = state.primaryButtonTag,
onClick = {
                        state.onPrimaryButtonClick()
                    },
),
                )
            }
        }
    }
}

@Preview
@Composable
fun WelcomeCardPreview() {
    // LessonDetails is built positionally, with the title and the date-time text first and the
    // last three arguments left null or empty.
    val lessonDetailsPreviewState = WelcomeCardUiState.LessonDetails(
        "Lesson with Sam Taylor",
        "Now • 12:00 - 13:00",
        null,
        "",
        "",
    )

    val planDetailsPreviewState = WelcomeCardUiState.PlanDetails(
        title = "Quavavex Plus",
        subText1 = "Unlimited access to tutors",
        subText2 = "Cancel anytime",
    )

    WelcomeCard(
        state =
            WelcomeCardUiState(
                displayName = "John Doe",
                proficiencyLevel = "Level 1",
                avatarUrl = "https://www.gravatar.com/avatar/00000000000000000000000000000000",
                lessonDetails = lessonDetailsPreviewState,
                planDetails = planDetailsPreviewState,
                primaryButtonText = "Join lesson",
                homeCardListItem = HomeCardListItem.Welcome,
            ),
    )
}

@Preview
@Composable
private fun WelcomeKidsCardPreview() {
    val lessonDetailsPreviewState = WelcomeCardUiState.LessonDetails(
        "Lesson with Sam Taylor",
        "Now • 12:00 - 13:00",
        null,
        "",
        "",
    )

    // Omits proficiencyLevel and planDetails, so the card relies on WelcomeCardUiState's defaults
    // for them, with the KidWelcome list item.
    val welcomeCardUiState =
        WelcomeCardUiState(
            displayName = "John Doe",
            avatarUrl = "https://www.gravatar.com/avatar/00000000000000000000000000000000",
            lessonDetails = lessonDetailsPreviewState,
            primaryButtonText = "Join lesson",
            homeCardListItem = HomeCardListItem.KidWelcome,
        )

    WelcomeCard(state = welcomeCardUiState)
}
