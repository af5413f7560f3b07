/*
 * Groups the onboarding flow's navigation actions as callbacks supplied by the caller, so screens
 * can move between pages without knowing how navigation happens.
 */
package com.quavavex.feature.onboarding.navigation

import com.quavavex.feature.onboarding.VerificationType

/**
 * Being a data class, equality compares the lambda instances, so two routers built from separately
 * created lambdas are unequal even if they behave alike.
 */
data class OnboardingRouter (
    val goToSignUpPage: (Boolean) -> Unit,
    val goToLoginPage: () -> Unit,
    val goToForgotPasswordPage: () -> Unit,
    val goToEnterNamePage: () -> Unit,
    val goToSignUpWithEmail: () -> Unit,
    val goToProficiency: () -> Unit,
    val gotoSetupEmail: () -> Unit,
    val goToSignupWithPhoneNumber: (type: VerificationType) -> Unit,
    val goToPhoneNumberVerification: (phoneNumber: String, name: String, email: String, verificationType: VerificationType) -> Unit,
    val goToOnboardingPaidTrial: (showClosing: Boolean, discount: String) -> Unit,
    val goToAddEmail: () -> Unit,
    val exit: () -> Unit,
    val openInWebview: (url: String) -> Unit,
    // Debug-menu navigation; defaults to a no-op.
    val goToDevSettings: () -> Unit = {},
)
