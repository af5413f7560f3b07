package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.ondemand.CheckForUserMinutesOutcome
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase
import com.quavavex.domain.ondemand.GetTutorBusySoonOutcomeV2
import com.quavavex.domain.ondemand.GetTutorBusySoonV2UseCase
import com.quavavex.feature.tutorprofile.data.BottomBarUiState
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.TranslationState
import com.quavavex.feature.tutorprofile.data.TranslationTextState
import com.quavavex.feature.tutorprofile.data.Trigger
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.hasActiveGroupsOnlyPlan
import com.quavavex.legacycommon.model.LessonRequestType
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The class keeps many small private handlers, so the function-count lint rule is turned off here.
 */
@Suppress("TooManyFunctions")
class TutorProfileCambioViewModel(
    private val checkForUserMinutesUseCase: CheckForUserMinutesUseCase,
    private val getTutorBusySoonUseCase: GetTutorBusySoonV2UseCase,
    private val userSessionManager: UserSessionManager,

    private val tutorProfileCambioRouter: TutorProfileCambioRouter,

    private val _uiState: MutableStateFlow<UiState>,
    private val _expandedFieldUiState: MutableStateFlow<ExpandedFieldUiState?>,
    private val _bottomBarUiState: MutableStateFlow<BottomBarUiState>,

) : ViewModel() {

    // Opens an expanded profile field or testimonial, wiring its translate / show-original toggles.
    private fun goToExpandedFieldUiState(newExpandedFieldUiState: ExpandedFieldUiState) {

        // The translate and original handlers read _expandedFieldUiState.value when clicked, not
        // the state built here, so they always act on the latest text and translation state.
        _expandedFieldUiState.update {
            when (newExpandedFieldUiState) {
                is ExpandedFieldUiState.FieldUiState -> {
                    newExpandedFieldUiState.copy(
                        onBackClicked = tutorProfileCambioRouter.onBackClicked,
                        showGoogleTranslations = _uiState.value.showGoogleTranslations,
                        translationTextState = TranslationTextState(
                            text = newExpandedFieldUiState.body,
                            onTranslateClicked = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {
                                    // TRANSLATING is set before the request starts so the view can
                                    // show progress. The nullable cast keeps an already-cleared
                                    // state null instead of re-creating it.
                                    _expandedFieldUiState.update {
                                        (it as ExpandedFieldUiState.FieldUiState?)
                                            ?.copy(
                                                translationTextState = it.translationTextState?.copy(
                                                    translationState = TranslationState.TRANSLATING
                                                )
                                            )
                                    }
                                    // This passes the state read before the TRANSLATING flag was
                                    // set. The callback then replaces the whole
                                    // translationTextState with the result, which clears
                                    // TRANSLATING.
                                    changeTextToTranslation(
                                        translationTextState = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.FieldUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            },
                            onOriginalClicked = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {

                                    // Switching back to the original sets no intermediate state.
                                    // The callback writes the result directly.
                                    changeTextToOriginal(
                                        translationTextState = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.FieldUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    )
                }

                is ExpandedFieldUiState.TestimonialUiState -> {
                    newExpandedFieldUiState.copy(
                        onBackClicked = tutorProfileCambioRouter.onBackClicked,
                        showGoogleTranslations = _uiState.value.showGoogleTranslations,
                        translationTextState = TranslationTextState(
                            text = newExpandedFieldUiState.testimonialListable.testimonialText,
                            onTranslateClicked = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {
                                    // This mirrors the field branch but casts to
                                    // TestimonialUiState, because copy belongs to the concrete
                                    // subtype.
                                    _expandedFieldUiState.update {
                                        (it as ExpandedFieldUiState.TestimonialUiState?)
                                            ?.copy(
                                                translationTextState = it.translationTextState?.copy(
                                                    translationState = TranslationState.TRANSLATING
                                                )
                                            )
                                    }
                                    changeTextToTranslation(
                                        translationTextState = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.TestimonialUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            },
                            onOriginalClicked = {
                                val selectedTranslationTextState = _expandedFieldUiState.value?.translationTextState
                                if (selectedTranslationTextState != null) {

                                    changeTextToOriginal(
                                        translationTextState = selectedTranslationTextState,
                                        callback = { newTranslationTextState: TranslationTextState ->
                                            _expandedFieldUiState.update {
                                                (it as ExpandedFieldUiState.TestimonialUiState?)
                                                    ?.copy(
                                                        translationTextState = newTranslationTextState
                                                    )
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }

        // Navigation runs after the expanded state is written, so the destination finds the new
        // field or testimonial already in place.
        tutorProfileCambioRouter.goToExpandProfileField.invoke()
    }

    // Checks the user's plan and minutes and the tutor's availability before starting a practice request.
    private fun handlePracticeClicked() = viewModelScope.launch {

        // Users on a groups-only plan are blocked before minutes or tutor availability are
        // checked. They never reach the busy-soon check.
        if (userSessionManager.displayUserFlow.hasActiveGroupsOnlyPlan()) {
            tutorProfileCambioRouter.onBlockGroupUser.invoke()
        } else {
            val resultDeferred = async { checkForUserMinutesUseCase.execute() }
            // Any non-success result ends the click silently, with no trigger and no navigation.
            val result = resultDeferred.await() as? Result.Success ?: return@launch

            // Only one trigger is raised per click. NoMinutes is checked before NoActivePlan, and
            // neither outcome starts a request.
            if (result.data is CheckForUserMinutesOutcome.NoMinutes) {
                _uiState.update {
                    it.copy(
                        trigger = Trigger.NoMinutesModal
                    )
                }
            } else if (result.data is CheckForUserMinutesOutcome.NoActivePlan) {
                _uiState.update {
                    it.copy(
                        trigger = Trigger.SubscribeModal
                    )
                }
            } else {
                // Without a known tutor status the click does nothing, because busy-soon cannot be
                // evaluated.
                val tutorStatus = _bottomBarUiState.value.tutorStatus ?: return@launch
                // The request is built once here. Both the immediate path and the deferred alert
                // action use the same value.
                val requestedPractice = LessonRequestType.OnDemandRequested(tutorId)
                when (val busySoonOutcome = getTutorBusySoonUseCase.execute(tutorStatus)) {
                    is GetTutorBusySoonOutcomeV2.BusySoon -> {
                        // A tutor who will be busy soon is not requested straight away. The alert
                        // carries busyTime and a continuation, and the request starts only if that
                        // continuation is invoked.
                        _uiState.update {
                            it.copy(
                                trigger = Trigger.TutorBusySoonAlert(busySoonOutcome.busyTime) {
                                    tutorProfileCambioRouter.onPracticeClicked(requestedPractice)
                                }
                            )
                        }
                    }
                    // An available tutor is requested immediately, without a confirmation step.
                    GetTutorBusySoonOutcomeV2.Available -> {
                        tutorProfileCambioRouter.onPracticeClicked(requestedPractice)
                    }
                }
            }
        }
    }
}
