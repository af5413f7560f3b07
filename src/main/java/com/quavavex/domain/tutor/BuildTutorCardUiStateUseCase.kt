/*
 * Turns a Tutor and its TutorProfile into the TutorCardUiState that a tutor card shows. invoke
 * first builds an optional badge list from the tutor's badge tags and certification. It then fills
 * the state with the name, an avatar URL from ImageUrlProvider, the rating percentage, the accent
 * flag, the location, the approval year and the call-to-action text. All label text comes from
 * ResourceManager string resources.
 */
package com.quavavex.domain.tutor

import com.quavavex.common.R as CommonR
import com.quavavex.data.tutorprofile.accentFlag
import com.quavavex.data.tutorprofile.tutorRatingFromLegacy
import com.quavavex.data.tutorprofile.getDisplayPercentPositiveReviews
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.uicomponent.R as UiR
import com.quavavex.uicomponent.tutor.TutorCardUiState
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.toZonedDateTimeFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList

class BuildTutorCardUiStateUseCase @Inject constructor(
    private val resourceManager: ResourceManager,
    private val imageUrlProvider: ImageUrlProvider
) {

    /**
     * ctaText defaults to the start-lesson string and showBadges defaults to false, so a caller
     * that passes neither gets a card with no badges.
     */
    operator fun invoke(
        tutor: Tutor,
        tutorProfile: TutorProfile,
        ctaText: String = resourceManager.getString(CommonR.string.start_lesson),
        showBadges: Boolean = false
    ): TutorCardUiState {

        val badges = buildList {
            // At most one chat badge is added, and 1k_chats wins over 500_chats, so a tutor tagged
            // with both gets only the 1k badge. A null tutorBadges list counts as having no tags.
            if (showBadges) {
                if (tutor.tutorBadges?.contains("1k_chats") == true) {
                    add(
                        TutorCardUiState.TutorBadge(
                            iconRes = UiR.drawable.ic_chat_tutor_card,
                            title = resourceManager.getString(CommonR.string.teacher_badge_1k_chats)
                        )
                    )
                } else if (tutor.tutorBadges?.contains("500_chats") == true) {
                    add(
                        TutorCardUiState.TutorBadge(
                            iconRes = UiR.drawable.ic_chat_tutor_card,
                            title = resourceManager.getString(CommonR.string.teacher_badge_500_chats)
                        )
                    )
                }

                // The certified badge is added when certified is neither null nor empty,
                // independently of the chat badge, so a card shows at most two badges.
                if (tutor.certified.isNullOrEmpty().not()) {
                    add(
                        TutorCardUiState.TutorBadge(
                            iconRes = UiR.drawable.ic_graduation_cap_tutor_card,
                            title = resourceManager.getString(CommonR.string.teacher_badge_certified)
                        )
                    )
                }
            }
        }

        // location falls back to an empty string when the profile has no from value. startYear is
        // approvedTime formatted with the pattern yyyy in the default locale, and it stays null
        // when approvedTime is null.
        return TutorCardUiState(
            tutorId = tutor.userId,
            name = tutor.displayName,
            avatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
            percentPositiveReviews = tutorProfile.tutorRatingFromLegacy
                ?.getDisplayPercentPositiveReviews(),
            locationFlagIcon = tutorProfile.accentFlag,
            location = tutorProfile.from.orEmpty(),
            startYear = tutor.approvedTime?.toZonedDateTimeFormat(
                DateTimeFormatter.ofPattern(
                    "yyyy",
                    Locale.getDefault()
                )
            ),
            ctaText = ctaText,
            badges = badges.toPersistentList()
        )
    }
}
