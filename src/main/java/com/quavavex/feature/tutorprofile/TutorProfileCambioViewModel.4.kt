package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.data.tutorcertificate.TutorCertificateRepository
import com.quavavex.data.tutorprofile.TutorProfileRepository
import com.quavavex.data.tutorprofile.getAccent
import com.quavavex.data.tutorprofile.getAccentFlag
import com.quavavex.data.tutorprofile.getProfileVideoURL
import com.quavavex.data.tutorprofile.getDisplayPercentPositiveReviews
import com.quavavex.domain.core.load
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.domain.user.StudentTierDataLoader
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.experiment.ExperimentUseCase
import com.quavavex.legacycommon.experiment.Experiments
import com.quavavex.legacycommon.experiment.isEnabled
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.subfeature.reservation.GetUpcomingLessonsUiStateUseCase
import com.quavavex.subfeature.tutoringtier.showTutorPro
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

internal class TutorProfileCambioViewModel(
    private val userSessionManager: UserSessionManager,
    private val tutorRepository: TutorRepository,
    private val tutorProfileRepository: TutorProfileRepository,
    private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
    private val tutorCertificateRepository: TutorCertificateRepository,
    private val tutorPlatformProvider: TutorPlatformProvider,
    private val experimentFactory: ExperimentUseCase.Factory,
    private val resourceManager: ResourceManager,
    private val studentTierDataLoader: StudentTierDataLoader,
    private val getUpcomingLessonsUiStateUseCase: GetUpcomingLessonsUiStateUseCase,
    private val serverEnvironment: ServerEnvironment,
) : ViewModel() {

    /**
     * This is field-injected, so it must be set before loadMainTutorProfileData runs. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var translatableSectionMapper: TranslatableSectionMapper

    /**
     * This is one of the combine sources, so changing it rebuilds the full UI state and recomputes
     * scrollTabs.
     */
    private val showTestimonials = MutableStateFlow(false)

    /**
     * This starts from the default UiState and changes only through update, so concurrent writers
     * never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(UiState())

    // Combines tutor, profile, user, favorite, certificate, tier, stat and lesson data into the UI state.
    private fun loadMainTutorProfileData() {
        // combine waits until every one of these eleven flows has emitted once, so a tier that
        // stays null (filtered out here) or a lesson state that never arrives holds the screen in
        // its loading state. After that, any emission from any source re-runs the whole mapping
        // below. Certificates are fetched only once per collection, so later emissions reuse that
        // first list.
        combine(
            tutorRepository.getById(getTutorId()),
            tutorProfileRepository.forTutor(getTutorId(), tutorPlatformProvider.provide()),
            userSessionManager.displayUserFlow,
            getFavoriteTutorsUseCase(),
            flow { emit(tutorCertificateRepository.getTutorCertificates(getTutorId())) },
            translatableSectionMapper.translatableSections,
            studentTierDataLoader.load(false).filterNotNull(),
            tutorRepository.getTutorStat(getTutorId()),
            showTestimonials,
            getUpcomingLessonsUiStateUseCase.uiState,
            experimentFactory.create(Experiments.Experiment.TUTOR_PROFILE_V3_ANDROID).resultFlow,
        ) { tutor,
            tutorProfileResult,
            currentUser,
            favoriteTutorIdsResult,
            tutorCertificatesResult,
            localizedSections,
            tutoringTier,
            tutorStatResult,
            showTestimonials,
            upcomingLessonsUiState,
            experimentResult,
            ->
            combineSuccess(
                tutor,
                tutorProfileResult,
                currentUser.wrapInSuccess(),
                favoriteTutorIdsResult,
                tutorCertificatesResult,
                tutorStatResult,
            ) { tutor, tutorProfile, currentUser, favoriteTutorIds, tutorCertificates, tutorStat ->
                val isIeltsSubscribed = currentUser?.hasActiveIeltsPlan() == true
                // Subscribed to IELTS while this tutor is not IELTS approved.
                val showIeltsSection = isIeltsSubscribed && tutor.isIeltsApproved != true

                // This runs inside the combine block, so the video is prepared again on every
                // upstream emission, including a showTestimonials toggle, and not only when the
                // profile changes. No video is prepared when the profile or its URL is null.
                tutorProfile?.getProfileVideoURL(serverEnvironment.getServerUrl())?.let { prepareVideo(it) }

                // copy keeps any field not listed here, so state set elsewhere survives each
                // refresh. The rating shown is only the "en" entry, and upcoming lessons are
                // narrowed to those whose tutorId matches this profile.
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        viewId = getTutorId(),
                        tutorDisplayName = tutor.displayName,
                        loggedDisplayName = tutor.displayName,
                        tutorAccent = tutorProfile?.getAccent()?.let(resourceManager::getString),
                        tutorAccentFlag = tutorProfile?.getAccentFlag(),
                        tutorRatingValue = tutorProfile?.rating?.get("en")?.getDisplayPercentPositiveReviews(),

                        isTopTutor = tutor.isSuperTutor == true,
                        useTutorManager = showTutorPro(tutoringTier, tutor.tutoringTier),
                        introBlurb = localizedSections.introBlurb,
                        tutorAboutSection = localizedSections.aboutMe,
                        tutorTeachingStyle = localizedSections.teachingStyle,
                        certificateTypes = tutorCertificates.mapNotNull { it.localizedCertificateType?.takeIf { it.isNotBlank() } }.toPersistentList(),
                        languages = tutorProfile?.localizedSpokenLanguagesWithId?.toPersistentList(),
                        tutorCvExperience = localizedSections.curriculumVitae,
                        onTutorProfileRefresh = ::onTutorProfileRefresh,
                        onTutorProfileRetry = ::onTutorProfileRetry,
                        isFavorite = favoriteTutorIds.contains(getTutorId()),
                        preferredLevels = getProficiency(tutorProfile?.preferredLevels).toImmutableList(),
                        standardizedTestFamiliarity = tutorProfile?.standardizedTestFamiliarity?.map { it.test }.orEmpty().toImmutableList(),
                        industryFamiliarities = searchTokens(tutorProfile?.industryFamiliarities).toImmutableList(),
                        interests = searchTokens(tutorProfile?.interests).toImmutableList(),
                        scrollTabs = scrollTabs(showTestimonials),
                        upcomingLessons = upcomingLessonsUiState.allLessons.filter { it.tutorId == getTutorId() }.toImmutableList(),
                        onLessonClick = upcomingLessonsUiState.onLessonClick,
                        onCancelClick = upcomingLessonsUiState.onCancelClick,
                        onConfirmClick = upcomingLessonsUiState.onConfirmClick,
                        lessonReservationBottomSheetState = upcomingLessonsUiState.bottomSheetState,
                        lessonDetailsBottomSheetState = upcomingLessonsUiState.lessonDetailsBottomSheetState,
                        confirmCancelLessonBottomSheetState = upcomingLessonsUiState.confirmCancelLessonBottomSheetState,
                        openLessonDetailsModal = upcomingLessonsUiState.showLessonDetailsModal,
                        onLessonDetailsModalDismissed = upcomingLessonsUiState.onLessonDetailsModalDismissed,
                        openConfirmCancelLessonBottomSheet = upcomingLessonsUiState.showConfirmCancelLessonBottomSheet,
                        isUpcomingLessonsEnabled = experimentResult.isEnabled(),
                        languageSkills = tutorProfile?.localizedLanguageSkills?.toImmutableList(),

                        showIeltsSection = showIeltsSection,
                        isIeltsSubscribed = isIeltsSubscribed,
                        ieltsProfile = if (tutor.isIeltsApproved == true) {
                            // A null or false isIeltsApproved gives a null ieltsProfile. When the
                            // profile exists, ieltsSkills falls back to an empty list rather than
                            // null.
                            UiState.IeltsProfile(
                                ieltsExperience = localizedSections.ieltsExperience,
                                yearsExperience = tutorProfile?.ieltsYearsOfExperience,
                                ieltsExperienceStrategy = localizedSections.ieltsPreparationStrategy,
                                ieltsSkills = tutorProfile?.localizedIeltsSkills?.toImmutableList() ?: persistentListOf()
                            )
                        } else null,
                        totalLessons = tutorStat.totalLessons,
                    )
                }

                // The result is only a success marker. The state is published through _uiState as
                // a side effect, and launchIn discards the emitted value. The collection is
                // cancelled together with viewModelScope.
                Unit.wrapInSuccess()
            }
        }.launchIn(viewModelScope)
    }

}
