/*
 * Holds one immutable snapshot of the tutor profile screen: the values it shows and the lambdas it
 * calls back on user actions. Most fields default to null, false, an empty persistent list or a
 * no-op lambda. That means a state can be built from just isLoading and showBuyMinutes, the only
 * two parameters without defaults, and filled in later with copy. Nested types group related data:
 * translatable text sections, schedule and time slot models, the IELTS block, tier modals and a
 * live lesson. Lambdas take part in data class equality, so two states with equal values but
 * different lambda objects are not equal.
 */
package com.quavavex.feature.tutorprofile.data

import androidx.annotation.DrawableRes
import com.quavavex.domain.tutor.TestimonialListable
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCardUiState
import com.quavavex.featuredump.badges.FeaturedBadgeViewState
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.service.tutorprofile.Education
import com.quavavex.service.tutorprofile.LocalizedLanguage
import com.quavavex.service.tutorprofile.WorkExperience
import com.quavavex.subfeature.lessondetails.ConfirmCancelLessonBottomSheetUiState
import com.quavavex.subfeature.lessondetails.LessonDetailsModalDialogUiState
import com.quavavex.subfeature.reservation.UpcomingLessonBottomSheetState
import com.quavavex.uicomponent.badge.BadgeViewData
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Each entry in testimonials pairs a testimonial with its own TranslationTextState. Each entry in
 * matchedTimeSlots pairs a String label with that label's slots. showIeltsProfile is a nullable
 * Boolean, so it has three states: null, true and false. v3ScheduleColumnsPerPage defaults to 3.
 * onCurriculumClicked always gets a Curriculum; its Enrollment and second Curriculum arguments may
 * be null.
 */
data class UiState(
    val isLoading: Boolean,
    val tutorId: String? = null,
    val tutorName: String? = null,
    val header: String? = null,
    val accent: String? = null,
    @DrawableRes val accentIconResId: Int? = null,
    val percentPositiveReviews: Int? = null,
    val isSuperTutor: Boolean = false,
    val showProBadge: Boolean = false,
    val introBlurb: TranslatableSection.Text? = null,
    val aboutMe: TranslatableSection.Text? = null,
    val teachingStyle: TranslatableSection.Text? = null,
    val languages: ImmutableList<LocalizedLanguage> = persistentListOf(),
    val curriculumVitae: TranslatableSection.CurriculumVitae? = null,
    val teachingCertificates: ImmutableList<String> = persistentListOf(),
    val featuredBadges: ImmutableList<BadgeViewData> = persistentListOf(),
    val onScheduleClick: () -> Unit = {},
    val onMessageClick: () -> Unit = {},
    val isTutorSaved: Boolean = false,
    val onSaveClick: (Boolean) -> Unit = {},
    val onBackClick: () -> Unit = {},
    val onCurriculumClicked: (Curriculum, Enrollment?, Curriculum?) -> Unit = { _, _, _-> },
    val profileFieldClick: (ExpandedFieldUiState) -> Unit = { },
    val taughtCurriculum: List<Curriculum>? = null,
    val enrolledCurriculum: Curriculum? = null,
    val enrollments: List<Enrollment>? = null,
    val testimonials: PersistentList<Pair<TestimonialListable, TranslationTextState>> = persistentListOf(),
    val showGoogleTranslations: Boolean = false,
    val showTrigger: Trigger? = null,
    val onTriggerShown: () -> Unit = {},
    val showBuyMinutes: () -> Unit,
    val goToTestimonial: (String) -> Unit = {},
    val showUnsupportedProfileError: Boolean = false,
    val showIeltsProfile: Boolean? = null,
    val ieltsProfile: IeltsProfile? = null,
    val onSeeIeltsTutorClick: () -> Unit = {},
    val totalLesson: Int? = null,
    val availableTimeSlotsProfile: AvailableTimeSlotsProfile? = null,
    val videoError: String? = null,
    val profileLoadError: String? = null,
    val preferredLevels: ImmutableList<String> = persistentListOf(),
    val standardizedTestFamiliarity: ImmutableList<String> = persistentListOf(),
    val industryFamiliarities: ImmutableList<String> = persistentListOf(),
    val interests: ImmutableList<String> = persistentListOf(),
    val categoryTabs: ImmutableList<SectionTab> = persistentListOf(),
    val lessonsWithTutor: ImmutableList<UpcomingLessonUiItem> = persistentListOf(),
    val onLessonClick: (UpcomingLessonUiItem) -> Unit = {},
    val onCancelClick: (UpcomingLessonUiItem) -> Unit = {},
    val onConfirmClick: (UpcomingLessonUiItem) -> Unit = {},
    val bottomSheetState: UpcomingLessonBottomSheetState? = null,
    val lessonDetailsBottomSheetState: LessonDetailsModalDialogUiState? = null,
    val confirmCancelLessonBottomSheetState: ConfirmCancelLessonBottomSheetUiState? = null,
    val showLessonDetailsModal: Boolean = false,
    val onLessonDetailsModalDismissed: () -> Unit = {},
    val showConfirmCancelLessonBottomSheet: Boolean = false,
    val liveLesson: LiveLesson? = null,
    val showTutorProfileV3: Boolean = false,
    val featuredBadgeViewState: FeaturedBadgeViewState? = null,
    // V3 Specific
    val localizedLanguageSkills: ImmutableList<String> = persistentListOf(),
    val availableTimeSlotsProfileV3: AvailableTimeSlotsProfileV3? = null,
    val matchedTimeSlots: ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>> = persistentListOf(),
    val v3ScheduleColumnsPerPage: Int = 3,
) {
    // Only title is required, and show and dismissRequested both default to false, so a newly
    // built instance starts with both flags off.
    data class UpgradeTierModalUiState(
        val title: String,
        val show: Boolean = false,
        val dismissRequested: Boolean = false,
        val onDismissRequested: () -> Unit = {},
        val onDismissed: () -> Unit = {},
    )

    // Has exactly the same fields and defaults as UpgradeTierModalUiState, but it is a separate
    // type, so the two cannot be passed in place of each other.
    data class TierDownModalUiState(
        val title: String,
        val show: Boolean = false,
        val dismissRequested: Boolean = false,
        val onDismissRequested: () -> Unit = {},
        val onDismissed: () -> Unit = {},
    )

    // Every variant exposes a nullable translation card state, so code can read it without
    // checking which variant it holds.
    sealed interface TranslatableSection {
        val translationCardUiState: TutorProfileTranslationCardUiState?

        data class Text(
            val text: String,
            override val translationCardUiState: TutorProfileTranslationCardUiState?,
        ) : TranslatableSection

        // Both lists default to empty, but translationCardUiState has no default and must always
        // be passed, even as null.
        data class CurriculumVitae(
            val workExperience: ImmutableList<WorkExperience> = persistentListOf(),
            val education: ImmutableList<Education> = persistentListOf(),
            override val translationCardUiState: TutorProfileTranslationCardUiState?,
        ) : TranslatableSection
    }

    // The click callback takes its bounds as Long milliseconds, while TimeSlot stores Instant
    // values, so each slot's times must be turned into epoch millis before the call.
    data class AvailableTimeSlotsProfile(
        val dateText: String? = null,
        val availableTimeSlots: ImmutableList<TimeSlot> = persistentListOf(),
        val onTimeSlotClick: (displayText: String, lowerBoundInMillis: Long, upperBoundInMillis: Long) -> Unit = { _, _, _ -> },
    )

    // onSeeFullScheduledClick takes an epoch day, the same unit that DaySchedule.Available stores
    // in epochDay.
    data class AvailableTimeSlotsProfileV3(
        val days: ImmutableList<DaySchedule> = persistentListOf(),
        val onTimeSlotClick: (displayText: String, lowerBoundInMillis: Long, upperBoundInMillis: Long) -> Unit = { _, _, _ -> },
        val onSeeFullScheduledClick: (epochDay: Long) -> Unit = { },
    )

    // The sealed hierarchy lets a when expression over DaySchedule cover every case without an
    // else branch.
    sealed class DaySchedule {
        data class Available(
            val dayOfWeek: String,
            val dateLabel: String,
            val epochDay: Long,
            val timeSlots: ImmutableList<TimeSlot> = persistentListOf(),
        ) : DaySchedule()

        // Holds no data, so every empty day refers to the same single object.
        data object Empty : DaySchedule()
    }

    // Pairs a display string with start and end Instants; nothing here checks that start comes
    // before end.
    data class TimeSlot(
        val timeSlotDisplay: String,
        val startTime: Instant,
        val endTime: Instant,
    )

    // Stores its bounds as epoch milliseconds, and its click lambda takes no arguments and has no
    // default, so it must be given when the state is built.
    data class TimeslotUiState(
        val title: String,
        val lowerBoundInMillis: Long,
        val upperBoundInMillis: Long,
        val onTimeslotClicked: () -> Unit,
    )

    // numOfLessonsWithinBound is nullable, so null, meaning no count supplied, stays distinct from
    // a count of zero.
    data class TimeslotState(
        val lowerBound: ZonedDateTime,
        val upperBound: ZonedDateTime,
        val numOfLessonsWithinBound: Int? = null,
    )

    // Reuses TranslatableSection.Text for its two prose fields, so each of them can carry its own
    // translation card state.
    data class IeltsProfile(
        val ieltsExperience: TranslatableSection.Text? = null,
        val yearsOfIeltsTeachingExperience: Int? = null,
        val ieltsPreparationStrategy: TranslatableSection.Text? = null,
        val ieltsSpecialties: ImmutableList<String> = persistentListOf(),
        val seeIeltsTutorsClick: () -> Unit = {},
    )

    // Only backgroundImageUrl may be null; every other field, including onClick, must be supplied.
    data class LiveLesson(
        val startTime: Instant,
        val title: String,
        val description: String,
        val backgroundImageUrl: String?,
        val onClick: () -> Unit,
    )
}
