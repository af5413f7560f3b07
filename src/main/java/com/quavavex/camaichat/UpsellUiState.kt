package com.quavavex.camaichat

import com.quavavex.camaichat.logging.LoggingMetadataKeys
import com.quavavex.uicomponent.tutor.TutorCardUiState

/**
 * The offer shown at the end of a lesson with the AI: what the student achieved, and a lesson with
 * [tutorCard]'s tutor, or else the [ctaText] button; [ctaOnClick] gets the card's tutor id, or null.
 */
data class UpsellUiState(
    val header: String,
    val subtitle: String,
    val achievementHeader: String,
    val achievementCompleted: String?,
    val ctaText: String?,
    val ctaOnClick: (tutorId: String?) -> Unit,
    val tutorCard: TutorCardUiState?,
    val upsellType: LoggingMetadataKeys.UpsellType,
)
