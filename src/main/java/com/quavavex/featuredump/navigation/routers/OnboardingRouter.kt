/*
 * Bundles four caller-supplied callbacks for the onboarding sign-up, login, forgot-password and
 * email sign-up actions.
 */
package com.quavavex.featuredump.navigation.routers

public class OnboardingRouter(
    public val onSignUpClicked: () -> Unit,
    public val onLoginClicked: () -> Unit,
    public val onForgotPasswordClicked: () -> Unit,
    public val onSignUpWithEmailClicked: () -> Unit,
)
