package com.quavavex.feature.home.welcome

import com.quavavex.analytics.tags.LoggingTag
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The welcome card: the student's name, level and avatar, their plan, the lesson they can join now
 * and the card's button. [homeCardListItem] tells the Classic card from the Kids one.
 */
data class WelcomeCardUiState(
    val displayName: String? = null,
    val proficiencyLevel: String? = null,
    val avatarUrl: String? = null,
    val lessonDetails: LessonDetails? = null,
    val planDetails: PlanDetails? = null,
    val primaryButtonText: String? = null,
    val primaryButtonTag: LoggingTag? = null,
    val onPrimaryButtonClick: () -> Unit = {},
    val homeCardListItem: HomeCardListItem = HomeCardListItem.Welcome,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem
        get() = homeCardListItem

    /** The lesson that the student can join now. */
    data class LessonDetails(
        val title: String,
        val dateTime: String,
        val tutorAvatarUrl: String?,
        val lessonId: String,
        val tutorId: String,
    )

    /** The student's plan; a tap opens it. */
    data class PlanDetails(
        val title: String,
        val subText1: String? = null,
        val subText2: String? = null,
        val onClick: () -> Unit = {},
    )
}
