/*
 * Checks when the home onboarding modal opens, using the app's storage on Robolectric's
 * SharedPreferences and a router whose only live callback counts openings. Two launchers in a row
 * show it once, while clearing the User storage scope between them lets it show again, so the
 * shown mark lives in user-scoped storage rather than in the launcher.
 */
package com.quavavex.feature.home.onboardingmodal

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quavavex.feature.home.HomeRouter
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.storage.StorageScope
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding modal of the home screen, with the app's storage. */
@RunWith(RobolectricTestRunner::class)
class OnboardingModalLauncherTest {
    private val storage = LocalStorageImpl(
        SharedPreferencesProviderImpl(ApplicationProvider.getApplicationContext<Application>()),
        Moshi.Builder().build(),
    )
    /**
     * Counts calls to showOnboardingModal; all other router callbacks do nothing.
     */
    private var shown = 0
    private val router = HomeRouter(
        onBuyMinutesClicked = {},
        onShowTutors = {},
        showOnboardingModal = { shown++ },
        goToCoursesPage = {},
        showPromoModal = { _, _, _, _, _ -> },
        showAppRatingModal = {},
        showReservationConfirmationModal = { _, _ -> },
        goToOnboardingPaidTrial = {},
        goToPaidTrialClassroom = {},
        goToTrialStep = {},
        goToRebookingTestimonial = { _, _ -> },
        onMessagesClicked = {},
        openTutorProfile = {},
    )

    @Test
    fun theModalOpensOnTheFirstHomeScreenOnly() {
        OnboardingModalLauncher(storage, router).launchModalIfEligible()
        // A new launcher on the same storage finds the modal already shown.
        OnboardingModalLauncher(storage, router).launchModalIfEligible()
        assertEquals(1, shown)
    }

    @Test
    fun theNextUserAfterALogOutSeesItAgain() {
        OnboardingModalLauncher(storage, router).launchModalIfEligible()
        storage.clear(StorageScope.User) // as the app does at log-out
        OnboardingModalLauncher(storage, router).launchModalIfEligible()
        assertEquals(2, shown)
    }
}
