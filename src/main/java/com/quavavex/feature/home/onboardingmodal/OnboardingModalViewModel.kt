package com.quavavex.feature.home.onboardingmodal

import androidx.lifecycle.ViewModel
import com.quavavex.feature.home.HomeRouter
import com.quavavex.legacycommon.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The onboarding modal greets the display user by name and leads to the tutors, the courses or the
 * plans.
 */
@HiltViewModel
class OnboardingModalViewModel @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val router: HomeRouter,
) : ViewModel() {
    val displayName: String?
        get() = userSessionManager.displayUser?.englishName

    fun onFindTutor() = router.onShowTutors()

    fun onChooseCourse() = router.goToCoursesPage()

    fun onSubscribe() = router.onBuyMinutesClicked()
}
