/*
 * Drives the student onboarding steps. Each StudentSetupEvent passed to onEvent calls an Amplitude
 * extension for that step, then invokes the matching router callback. Before the desired-name
 * step, the chosen focus and confidence level are sent together as a student profile update.
 * Before the all-set step, the typed name is saved to the session and to the displayed user.
 * Constructing the view model marks the session user as no longer new.
 */
package com.quavavex.quavavex.viewmodel

import android.util.Log
import com.amplitude.api.Amplitude
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.managers.UserSessionManager
import com.quavavex.quavavex.model.StudentSetupParams
import com.quavavex.quavavex.navigation.routers.StudentSetupRouter
import com.quavavex.quavavex.onboarding.ConfidenceLevel
import com.quavavex.quavavex.onboarding.FocusLevel
import com.quavavex.quavavex.utils.clickGetStarted
import com.quavavex.quavavex.utils.enterDisplayName
import com.quavavex.quavavex.utils.selectComfortLevel
import com.quavavex.quavavex.utils.selectGoal
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StudentSetupViewModel
@Inject
constructor(router: StudentSetupRouter?, override val userSessionManager: UserSessionManager) :
    BaseViewModel() {
  // Every navigation call goes through ?.invoke(), so a null router or a null callback skips
  // navigation without error.
  private var router: StudentSetupRouter? = router

  // changes the user to no longer new
  init {
    userSessionManager.isNew = false
  }

  // The screen sets currentFocus and level before DesiredNamePage fires, and goToDesiredName reads
  // both.
  var currentFocus: FocusLevel? = null
  var level: ConfidenceLevel? = null
  // This is the name entered on the desired-name step, and goToAllSet writes it unchanged, so the
  // empty default is stored if it was never set.
  var updatedName: String = ""

  private fun goToDesiredName() {

    val studentSetupParams: StudentSetupParams

    // The request needs all three values; if any is missing, no request is sent and the router is
    // not called, so the screen does not advance.
    if (currentFocus?.currentFocus != null &&
        level != null &&
        displayUser?.userId != null) {
      val data =
          StudentSetupParams.Data(
              currentFocus!!.currentFocus!!, level!!.comfortLevel)
      studentSetupParams = StudentSetupParams(displayUser!!.userId!!, data)
      QuavavexClient.get().updateStudentProfile(studentSetupParams).enqueue(
          object : Callback<QuavavexClient.Result<Any>> {
            override fun onResponse(
                call: Call<QuavavexClient.Result<Any>>,
                response: Response<QuavavexClient.Result<Any>>
            ) {
              // Both success and failure lead to the desired-name step, and the result only
              // changes what is logged: a 500 response logs "Failed to update student profile:
              // 500".
              if (response.isSuccessful) {
                Log.i("Quavavex", "Student Profile Updated")
              } else {
                val errorMessage = String.format("Failed to update student profile: %s", response.code())
                Log.e("Quavavex", errorMessage)
              }
              router?.onDesiredNameClicked?.invoke()
            }

            override fun onFailure(call: Call<QuavavexClient.Result<Any>>, t: Throwable) {
              Log.e("Quavavex", "Failed to update student profile")
              router?.onDesiredNameClicked?.invoke()
            }
          })
    }
  }

  private fun goToAllSet() {
    userSessionManager.updateDisplayName(updatedName)
    displayUser?.displayName = updatedName
    router?.onAllSetClicked?.invoke()
  }

  // Any event type not matched by these branches is ignored.
  fun onEvent(event: StudentSetupEvent) {
    if (event is StudentSetupEvent.GoToHome) {
      val instance = Amplitude.getInstance()
      instance.clickGetStarted()
      router?.onGoToHomeClicked?.invoke()
    } else if (event is StudentSetupEvent.DesiredNamePage) {
      val instance = Amplitude.getInstance()
      instance.selectComfortLevel()
      goToDesiredName()
    } else if (event is StudentSetupEvent.AllSetPage) {
      val instance = Amplitude.getInstance()
      instance.enterDisplayName()
      goToAllSet()
    } else if (event is StudentSetupEvent.GoToConfidenceLevel) {
      val instance = Amplitude.getInstance()
      instance.selectGoal()
      router?.onConfidenceLevelClicked?.invoke()
    }
  }
}
