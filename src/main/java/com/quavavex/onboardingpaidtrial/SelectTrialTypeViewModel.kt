/*
 * Reads the screen arguments once, at construction, and turns each click into one router call.
 * Private opens the paid trial with both arguments, group opens the time-slot choice with the
 * lesson id, and back exits.
 */
package com.quavavex.onboardingpaidtrial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quavavex.onboardingpaidtrial.navigation.OnboardingPaidTrialRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The choice between a private and a group paid trial lesson. */
@HiltViewModel
class SelectTrialTypeViewModel @Inject constructor(
    private val router: OnboardingPaidTrialRouter,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case; a missing argument gives
     * false.
     */
    private val startOnCallNowTab = savedStateHandle.get<String>(ARG_START_ON_CALL_NOW_TAB).toBoolean()
    private val lessonId = savedStateHandle.get<String>(ARG_LESSON_ID)

    fun onPrivateClick() = router.goToOnboardingPaidTrial(startOnCallNowTab, lessonId)

    fun onGroupClick() = router.goToSelectGroupTimeSlotPaidTrial(lessonId)

    fun onBackClick() = router.exit()
}
