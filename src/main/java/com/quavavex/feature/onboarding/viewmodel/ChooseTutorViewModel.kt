/*
 * Backs the onboarding screen that offers free-trial tutors, publishing everything through one
 * UiState flow. On creation it collects the free-trial tutor flow and the session's display-user
 * flow concurrently. Each non-empty successful tutor result is turned into card states with
 * badges, a localized rating and an approval year. Empty or unsuccessful results, and the skip
 * action, hand control to the router's home page. Starting a lesson sends the router a free-trial
 * on-demand request for the chosen tutor.
 */
package com.quavavex.feature.onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.UserSessionManager
import com.quavavex.common.model.LessonRequestType
import com.quavavex.common.model.TutorProfile
import com.quavavex.data.core.Result
import com.quavavex.feature.onboarding.OnboardingResource
import com.quavavex.feature.onboarding.R
import com.quavavex.feature.onboarding.domain.GetFreeTrialTutorsUseCase
import com.quavavex.feature.onboarding.navigation.OnboardingRouter
import com.quavavex.feature.onboarding.ui.TutorCardUiState
import com.quavavex.service.tutor.Tutor
import com.quavavex.utils.time.toZonedDateTimeFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseTutorViewModel
    @Inject
    constructor(
        private val onboardingRouter: OnboardingRouter,
        private val onboardingResource: OnboardingResource,
        private val userSessionManager: UserSessionManager,
        private val getFreeTrialTutorsUseCase: GetFreeTrialTutorsUseCase,
    ) : ViewModel() {
        // Both flows write into this one state through copy, so each field changes without
        // touching the fields the other flow owns.
        data class UiState(
            val isLoading: Boolean = false,
            val displayName: String = "",
            val tutorCards: List<TutorCardUiState> = emptyList(),
        )

        // Loading starts as true and only a non-empty tutor result sets it to false; routing home
        // leaves it unchanged.
        private val _uiState = MutableStateFlow(UiState(isLoading = true))
        val uiState: StateFlow<UiState> = _uiState.asStateFlow()

        init {
            viewModelScope.launch {
                // Both collections are children of this launched coroutine, so they run side by
                // side and stop when viewModelScope is cancelled.
                getFreeTrialTutorsUseCase()
                    .onEach { result ->
                        when (result) {
                            is Result.Success -> {
                                // An empty success is handled like a failure, so the screen never
                                // shows an empty card list.
                                if (result.data.isNotEmpty()) {
                                    updateTutorList(result.data)
                                } else {
                                    onboardingRouter.goToHomePage()
                                }
                            }

                            else -> {
                                // Every Result variant other than Success lands here and routes
                                // home.
                                onboardingRouter.goToHomePage()
                            }
                        }
                    }.launchIn(this)

                // Only a non-null englishName updates the state; a null user or name keeps the
                // previous displayName.
                userSessionManager
                    .getDisplayUserFlow()
                    .onEach { displayUser ->
                        displayUser?.englishName?.let { name ->
                            _uiState.update { it.copy(displayName = name) }
                        }
                    }.launchIn(this)
            }
        }

        private fun updateTutorList(tutorList: List<Pair<Tutor, TutorProfile>>) {
            // The atomic update replaces the whole card list on every emission, keeping the order
            // of the pairs, and leaves displayName intact.
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    tutorCards =
                        tutorList.map { (tutorData, tutorProfile) ->
                            buildTutorCardUiState(tutorData, tutorProfile)
                        },
                )
            }
        }

        fun onStartLessonClicked(tutorId: String) {
            onboardingRouter.startLesson(LessonRequestType.OnDemandRequested(tutorId, isFreeTrial = true))
        }

        fun onSkipClicked() {
            onboardingRouter.goToHomePage()
        }

        private fun buildTutorCardUiState(
            tutorData: Tutor,
            tutorProfile: TutorProfile,
        ): TutorCardUiState {
            // At most one chat badge is added, and 1k_chats takes precedence: a tutor tagged with
            // both 1k_chats and 500_chats gets only the 1k badge. The certified badge always comes
            // after it, so a card has at most two badges.
            val badgeList =
                mutableListOf<TutorCardUiState.TutorBadge>().apply {
                    if (tutorData.tutorBadges?.contains("1k_chats") == true) {
                        add(TutorCardUiState.TutorBadge(R.drawable.ic_chat, onboardingResource.getBadge1kChats()))
                    } else if (tutorData.tutorBadges?.contains("500_chats") == true) {
                        add(TutorCardUiState.TutorBadge(R.drawable.ic_chat, onboardingResource.getBadge500Chats()))
                    }
                    if (tutorData.certified?.isNotEmpty() == true) {
                        add(TutorCardUiState.TutorBadge(R.drawable.ic_graduation_cap, onboardingResource.getBadgeCertified()))
                    }
                }.toList()
            return TutorCardUiState(
                id = tutorData.userId,
                displayName = tutorData.displayName,
                avatarUrl = tutorData.avatarUrl,
                rating = tutorProfile.rating?.get(onboardingResource.getLanguage()),
                flagImg = tutorProfile.flagImg,
                from = tutorProfile.from,
                experience =
                    tutorData.approvedTime?.let {
                        // Formatting with the pattern yyyy keeps only the four-digit year; a null
                        // approvedTime leaves experience null.
                        val formatter = DateTimeFormatter.ofPattern("yyyy", Locale.getDefault())
                        it.toZonedDateTimeFormat(formatter)
                    },
                badgeList = badgeList,
            )
        }
    }
