/*
 * Sealed hierarchy of slide states, so a `when` over LessonSlideState must cover every variant,
 * and each data class variant holds just the fields its slide needs. Data classes compare by
 * value, so two states with equal fields are equal.
 */
package com.quavavex.classroom.classroom

import com.quavavex.classroom.whiteboard.WhiteboardState

sealed interface LessonSlideState {
    /**
     * Carries no data; there is one shared instance, compared by identity.
     */
    object Unknown : LessonSlideState

    data class Intro(
        val title: String?,
        val subtitle: String,
    ) : LessonSlideState

    data class ProIntro(
        val title: String?,
        val subtitle: String,
        val description: String,
    ) : LessonSlideState

    /**
     * ProIntroV2 holds one of these two cases and uses NoTargetsYet when none is given.
     */
    sealed interface ProIntroType {
        /**
         * Indicates that all learning targets are completed.
         */
        data object AllCompleted : ProIntroType

        /**
         * Indicates that no learning targets are available yet.
         */
        data object NoTargetsYet : ProIntroType
    }

    /**
     * A more robust version of the simple [ProIntro] state.
     */
    data class ProIntroV2(
        val studentAvatarUrl: String?,
        val studentName: String,
        val type: ProIntroType = ProIntroType.NoTargetsYet,
    ) : LessonSlideState

    /**
     * The only variant that carries a WhiteboardState; imgUrl may be null.
     */
    data class Image(val imgUrl: String?, val whiteboard: WhiteboardState) : LessonSlideState

    data class LearningTargets(
        val targets: List<String>,
        val isSuggested: Boolean,
        val isLoading: Boolean,
        val studentAvatarUrl: String?,
        val studentName: String,
    ) : LessonSlideState

    data class PremiumIntroModule(
        val tutorName: String,
        val studentName: String,
        val suggestedNextLesson: String?,
        val lessonPlanTitle: String?,
    ) : LessonSlideState

    /**
     * Holds only the target texts, without the loading flag and student fields of LearningTargets.
     */
    data class LearningTargetsCheckIn(
        val targets: List<String>,
    ) : LessonSlideState
}
