/*
 * Builds NavDirections for the onboarding graph's actions. Actions without arguments use
 * ActionOnlyNavDirections. The three that take arguments are private data classes whose arguments
 * getter builds a new Bundle on each read. Callers reach them through the companion functions.
 * Being data classes, two directions with equal arguments compare equal.
 */
package com.quavavex.feature.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The actions of the onboarding_flow graph.
 */
public class OnboardingFlowDirections private constructor() {
  private data class ActionLoginOrSignUpWithEmail(
    public val isLogin: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_or_sign_up_with_email

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key matches ARG_IS_LOGIN, which LoginOrSignUpWithEmailFragment reads; false opens
        // that screen in sign-up mode.
        result.putBoolean("isLogin", this.isLogin)
        return result
      }
  }

  private data class ActionPhoneNumberSignUp(
    public val verificationType: VerificationType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_phone_number_sign_up

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The cast matches putSerializable's parameter type.
        result.putSerializable("verificationType", this.verificationType as Serializable)
        return result
      }
  }

  private data class ActionVerifyPhoneNumber(
    public val phoneNumber: String,
    public val captchaToken: String?,
    public val country: String,
    public val verificationType: VerificationType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_verify_phone_number

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        // A null token is stored as a null string under its key.
        result.putString("captchaToken", this.captchaToken)
        result.putString("country", this.country)
        result.putSerializable("verificationType", this.verificationType as Serializable)
        return result
      }
  }

  public companion object {
    public fun actionForgotPassword(): NavDirections = ActionOnlyNavDirections(R.id.action_forgot_password)

    public fun actionLegacySignUp(): NavDirections = ActionOnlyNavDirections(R.id.action_legacy_sign_up)

    public fun actionLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_login)

    /**
     * With no argument the action opens the email screen for sign-up.
     */
    public fun actionLoginOrSignUpWithEmail(isLogin: Boolean = false): NavDirections =
        ActionLoginOrSignUpWithEmail(isLogin)

    public fun actionPhoneNumberSignUp(verificationType: VerificationType): NavDirections =
        ActionPhoneNumberSignUp(verificationType)

    public fun actionSignUpV2(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_v2)

    public fun actionSignUpWithEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_sign_up_with_email)

    public fun actionVerifyPhoneNumber(
      phoneNumber: String,
      captchaToken: String?,
      country: String,
      verificationType: VerificationType,
    ): NavDirections = ActionVerifyPhoneNumber(phoneNumber, captchaToken, country, verificationType)
  }
}
