/*
 * Drives a student setup flow in which UI events arrive through onEvent and are turned into router
 * callbacks, some of them after side effects. The desired-name step first sends the chosen focus
 * and comfort level to the server and then moves on. The all-set step writes the entered name into
 * the session before navigating. Callers set currentFocus, level and updatedName before sending
 * the matching event.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel

import com.quavavex.featuredump.navigation.routers.StudentSetupRouter
import com.quavavex.featuredump.onboarding.ConfidenceLevel
import com.quavavex.featuredump.onboarding.FocusLevel
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.StudentSetupParams
import com.quavavex.legacycommon.model.User

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class StudentSetupViewModel @Inject constructor(private val router: StudentSetupRouter, private val userSessionManager: UserSessionManager) : ViewModel() {

    /**
     * If this or level is still null when DesiredNamePage is sent, goToDesiredName returns without
     * navigating.
     */
    var currentFocus: FocusLevel? = null
    var level: ConfidenceLevel? = null
    /**
     * This stays empty until it is set, and goToAllSet stores whatever it holds, including an
     * empty string.
     */
    var updatedName: String = ""

    init {
        userSessionManager.isNew = false
    }

    fun getDisplayUser(): User? {
        return userSessionManager.displayUserFlow.value
    }

    fun onEvent(event: StudentSetupEvent) {
        when (event) {
            is StudentSetupEvent.GoToHome -> router.onGoToHomeClicked.invoke()
            is StudentSetupEvent.DesiredNamePage -> goToDesiredName()
            is StudentSetupEvent.AllSetPage -> goToAllSet()
            is StudentSetupEvent.GoToConfidenceLevel -> router.onConfidenceLevelClicked.invoke()
        }
    }

    // Does nothing unless focus, confidence level and the current user id are all known.
    private fun goToDesiredName() {
        val currentFocus = currentFocus ?: return
        val focus = currentFocus.currentFocus ?: return
        val confidenceLevel = level ?: return
        val comfort = confidenceLevel.comfortLevel
        val sessionUserUserId = userSessionManager.displayUserFlow.value?.userId ?: return
        val setupParams = StudentSetupParams(sessionUserUserId, StudentSetupParams.Data(focus, comfort))

        val call = QuavavexClient.get().updateStudentProfile(setupParams)
        call.enqueue(object : Callback<QuavavexClient.Result<Any>> {
            override fun onResponse(
                call: Call<QuavavexClient.Result<Any>>,
                response: Response<QuavavexClient.Result<Any>>
            ) {
                if (response.isSuccessful) {
                    Timber.i("Student Profile Updated")
                }
                // Navigation runs whether or not the response was successful, so an HTTP error
                // still moves the user forward.
                router.onDesiredNameClicked.invoke()
            }

            override fun onFailure(call: Call<QuavavexClient.Result<Any>>, t: Throwable) {
                Timber.v("Failed to update student profile")
                // A network failure also navigates, so the user is never held on this screen by
                // the profile update.
                router.onDesiredNameClicked.invoke()
            }
        })
    }

    private fun goToAllSet() {
        userSessionManager.updateDisplayName(updatedName)
        // Also sets the name on the user object currently held by the flow. If there is no user,
        // this step is skipped but navigation still runs.
        userSessionManager.displayUserFlow.value?.displayName = this.updatedName
        router.onAllSetClicked.invoke()
    }
}
