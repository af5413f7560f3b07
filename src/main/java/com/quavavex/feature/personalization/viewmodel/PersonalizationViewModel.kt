/*
 * Routes away from the end of the personalization steps as soon as it is created. It reads the
 * first IELTS upsell result and opens the IELTS offer only when that result is a success holding
 * true; otherwise it opens the paid trial pitch.
 */
package com.quavavex.feature.personalization.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.data.core.Result
import com.quavavex.domain.paidtrial.NuxOnboardingState
import com.quavavex.domain.user.ShowIeltsUpsellsUseCase
import com.quavavex.feature.personalization.navigation.PersonalizationRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Where the personalization steps end: students offered the IELTS plans see that offer, the others
 * the paid trial.
 */
@HiltViewModel
class PersonalizationViewModel @Inject constructor(
    private val router: PersonalizationRouter,
    private val showIeltsUpsellsUseCase: ShowIeltsUpsellsUseCase,
) : ViewModel() {

    init {
        viewModelScope.launch {
            val showIelts = showIeltsUpsellsUseCase.load(Unit, false).first()
            if (showIelts is Result.Success && showIelts.data) {
                router.goToIeltsUpsell()
            } else {
                // A failed load also lands here, so errors fall back to the paid trial.
                router.goToTrialStep(NuxOnboardingState.PitchPaidTrial)
            }
        }
    }
}
