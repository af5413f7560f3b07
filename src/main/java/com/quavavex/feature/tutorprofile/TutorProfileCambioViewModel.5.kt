package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.algolia.TutorSearchTokens
import com.quavavex.domain.learningteam.GetLearningTeamDataLoader
import com.quavavex.domain.studentprofile.ProficiencyMapper
import com.quavavex.domain.tutor.GetFavoriteTutorsUseCase
import com.quavavex.domain.tutor.StudentTestimonialListableDataLoader
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.tutorprofile.data.LearningTeamState
import com.quavavex.feature.tutorprofile.data.SectionTab
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.utils.ResourceManager
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

class TutorProfileCambioViewModel
    constructor(
        internal val resourceManager: ResourceManager,
        private val environment: Environment,
        private val studentTestimonialListableDataLoader: StudentTestimonialListableDataLoader,
        private val proficiencyMapper: ProficiencyMapper,
        private val getFirstDayTutorScheduleUseCase: GetFirstDayTutorScheduleUseCase,
        private val getTutorScheduleGroupByDayUseCase: GetTutorScheduleGroupByDayUseCase,
        private val getFavoriteTutorsUseCase: GetFavoriteTutorsUseCase,
        private val getLearningTeamDataLoader: GetLearningTeamDataLoader,
        private val userSessionManager: UserSessionManager,
    ) : ViewModel() {
        // This becomes true only once a non-empty testimonial list arrives.
        private val showTestimonials = MutableStateFlow(false)
        private val _learningTeamState =
            MutableStateFlow<LearningTeamState>(
                LearningTeamState.Loading,
            )
        internal val _uiState: MutableStateFlow<UiState>

        // A null key list maps to an empty list without calling the mapper.
        private fun getProficiency(keyList: List<String>?): List<String> =
            if (keyList == null) {
                emptyList()
            } else {
                proficiencyMapper.getDisplay(keyList)
            }

        // Keys with no matching token are dropped. Output keeps input order and duplicates, and
        // null input gives an empty list.
        private fun searchTokens(tokenList: List<String>?): List<String> {
            if (tokenList == null) return emptyList()
            val tutorSearchTokens =
                tokenList.mapNotNull { key ->
                    TutorSearchTokens.tokens.find { it.key == key }?.let {
                        val emoji = it.emoji
                        "$emoji ${resourceManager.getString(it.tokenResId).titleCase()}"
                    }
                }
            return tutorSearchTokens
        }

        // Only the first character changes, and an empty string comes back empty.
        fun String.titleCase(): String =
            replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

        // The tabs are always built in this fixed order: About, Reviews, Specialities, Experience.
        fun scrollTabs(showReview: Boolean): ImmutableList<SectionTab> =
            buildList {
                add(
                    SectionTab(
                        SectionTab.SectionTabType.ABOUT,
                        resourceManager.getString(R.string.tutor_profile_tab_about),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.REVIEWS,
                        resourceManager.getString(R.string.tutor_profile_tab_reviews),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.SPECIALITIES,
                        resourceManager.getString(R.string.tutor_profile_tab_specialties),
                    ),
                )
                add(
                    SectionTab(
                        SectionTab.SectionTabType.EXPERIENCE,
                        resourceManager.getString(R.string.tutor_profile_tab_experience),
                    ),
                )
            }.toImmutableList()

        private fun loadLearningTeamTutors(forceUpdate: Boolean = false) {
            // combine waits until each of the three flows has emitted once, then re-emits on any
            // change. filterNotNull holds everything back until a display user exists.
            combine(
                userSessionManager.displayUserFlow.filterNotNull(),
                getLearningTeamDataLoader.load(Unit, forceUpdate),
                getFavoriteTutorsUseCase(),
                ::Triple,
            ).map { (user, learningTeamDataResult, favoriteTutors) ->
                learningTeamDataResult.mapResult { learningTeamData ->
                    val teamMembersCapacity =
                        if (user.remainingUnits.getRealValue() > 0.0) {
                            MAX_LEARNING_TEAM_MEMBER
                        } else {
                            MIN_LEARNING_TEAM_MEMBER
                        }

                    LearningTeamState.Active(
                        learningTeams = learningTeamData.data?.studentsOnTeam ?: emptyList(),
                        currentCapacity = learningTeamData.data?.totalTeachers ?: 0,
                        maxCapacity = teamMembersCapacity,
                        learningTeamTutors = learningTeamData.data?.tutorsOnTeam ?: emptyList(),
                        hasActiveSession = user.hasAnyActiveSession(),
                        clubTutors = learningTeamData.data?.clubTutors ?: emptyList(),
                        favoriteTutors =
                            favoriteTutors.fold(
                                onSuccess = { it.toPersistentList() },
                                onFailure = { persistentListOf() },
                            ),
                    )
                }
            }.onEach {
                // Non-success results are dropped, so the state keeps Loading or the last Active
                // value.
                if (it is Result.Success) {
                    _learningTeamState.emit(it.data)
                }
            }.launchIn(viewModelScope)
        }

        internal fun loadTestimonials() {
            // Only Classic loads testimonials. On other platforms the uiState testimonials stay
            // untouched and showTestimonials stays false.
            if (environment.platform is Platform.Classic) {
                studentTestimonialListableDataLoader
                    .load(tutorId to true, true)
                    .onEach { testimonials ->
                        showTestimonials.value = testimonials.isNotEmpty()
                        _uiState.update { oldState ->
                            oldState.copy(
                                testimonials =
                                    testimonials
                                        .mapIndexed { index, testimonial ->
                                            val testimonialText = testimonial.testimonial.testimonialText
                                            testimonial to
                                                TranslationTextState(
                                                    originalText = testimonialText,
                                                    onTranslateClicked = {
                                                        changeTextToTranslation(_uiState.value.testimonials, index) {
                                                            _uiState.update { newState ->
                                                                newState.copy(testimonials = it.toPersistentList())
                                                            }
                                                        }
                                                    },
                                                    onBackToOriginalText = {
                                                        changeTextToOriginal(_uiState.value.testimonials, index) {
                                                            _uiState.update { newState ->
                                                                newState.copy(testimonials = it.toPersistentList())
                                                            }
                                                        }
                                                    },
                                                )
                                        }.toPersistentList(),
                            )
                        }
                    }.launchIn(viewModelScope)
            }
        }

        internal fun loadFirstDayAvailableTimeSlots() {
            // Each call starts another collection in viewModelScope. Earlier collections keep
            // running until the scope ends.
            getFirstDayTutorScheduleUseCase(tutorId)
                .map { result ->
                    UiState.AvailableTimeSlotsProfile(
                        timeSlots = (result as? Result.Success)?.data?.ifEmpty { null },
                        period = "",
                    )
                }.onEach { availableTimeSlotsProfile ->
                    _uiState.update { oldState ->
                        oldState.copy(availableTimeSlotsProfile = availableTimeSlotsProfile)
                    }
                }.launchIn(viewModelScope)
        }

        internal fun loadAllDayAvailableTimeSlots() {
            getTutorScheduleGroupByDayUseCase(tutorId)
                .map { result ->
                    UiState.AvailableTimeSlotsProfileV3(
                        nextSevenDaysAvailabilityProfile =
                            ((result as? Result.Success)?.data ?: emptyList())
                                .map { (localDate, timeSlots) ->
                                    UiState.AvailableTimeSlotsProfileV3.NextSevenDaysAvailabilityProfile(
                                        day = DateTimeFormatter.ofPattern("EEEE").format(localDate),
                                        date = DateTimeFormatter.ofPattern("MMMM dd").format(localDate),
                                        timeSlots = timeSlots.toPersistentList(),
                                    )
                                }.toPersistentList(),
                    )
                }.onEach { profile ->
                    _uiState.update { oldState ->
                        oldState.copy(
                            availableTimeSlotsProfileV3 =
                                profile,
                        )
                    }
                }.launchIn(viewModelScope)
        }
    }
