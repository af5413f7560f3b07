package com.quavavex.feature.onboarding

import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.quavavex.common.R as CR
import com.quavavex.feature.personalization.R as PR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

class OnboardingScreensTest : AppJobTest() {

    private fun RunningApp.string(id: Int) = activity.getString(id)

    /** The first screen of a signed-out start (OnboardingCoordinator.start) offers both ways in; "Sign up" opens a sign-up screen. */
    @Test
    fun landingPageLeadsToSignUp() {
        val app = RunningApp.launch(signedInAs = null)
        app.waitForText(app.string(CR.string.log_in)).click(app.string(CR.string.sign_up))
        app.waitUntil(message = { "no sign-up screen; at ${app.navController.currentDestination}" }) {
            app.destinationId == R.id.legacySignUpFragment || app.destinationId == R.id.signUpV2Fragment
        }
    }

    /**
     * The older sign-up screen (this distribution asks for the terms first): its "Email" link only warns until
     * the terms are ticked, then opens the email sign-up form. Native graphics: Robolectric's own fonts lay
     * letters out without width, so no point of the text falls on the link.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun legacySignUpEmailLinkAsksForTheTermsThenOpensTheEmailForm() {
        val app = RunningApp.launch(signedInAs = null).open(OnboardingFlowDirections.actionLegacySignUp())
        app.waitForText(app.string(CR.string.signup_screen_title)).tap(app.string(CR.string.email))
        app.waitForText(app.string(CR.string.check_agree)).tick().tap(app.string(CR.string.email))
        app.waitUntil(message = { "no email form; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.emailSignUpFragment }
    }

    /**
     * The sign-up screen of the experiment lists the distribution's options and, as the server's opt-out option
     * says, the marketing email checkbox; the phone number option opens the phone form.
     */
    @Test
    fun signUpV2OffersItsOptionsAndOpensThePhoneForm() {
        val app = RunningApp.launch(signedInAs = null).open(OnboardingFlowDirections.actionSignUpV2())
        app.waitForText(app.string(CR.string.signup_checkbox_optional_email))
        app.waitForText(app.string(CR.string.sign_up_with_email)).click(app.string(CR.string.continue_with_phone_number))
        app.waitUntil(message = { "no phone form; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.phoneNumberSignUpFragment }
    }

    /** The log-in form (the Kids path's LoginOrSignUpWithEmail with isLogin): the seeded student's email and password lead home. */
    @Test
    fun logInWithEmailAndPasswordReachesHome() {
        val app = RunningApp.launch(signedInAs = null).open(OnboardingFlowDirections.actionLoginOrSignUpWithEmail(true))
        app.activity.findViewById<EditText>(R.id.email_edit_text)!!.setText(RunningApp.STUDENT_EMAIL)
        app.activity.findViewById<EditText>(R.id.password_edit_text)!!.setText(RunningApp.PASSWORD)
        app.click(app.string(CR.string.log_in))
        app.waitUntil(message = { "not home; at ${app.navController.currentDestination}; on screen: ${app.texts()}" }) {
            app.destinationId == CR.id.homeV2Fragment
        }
    }

    /** The social buttons under the log-in form: Google's sign-in (its stand-in) signs nobody in and the form stays. */
    @Test
    fun socialButtonsShowUnderTheLogInForm() {
        val app = RunningApp.launch(signedInAs = null).open(OnboardingFlowDirections.actionLoginOrSignUpWithEmail(true))
        app.waitUntil(message = { "no social buttons; on screen: ${app.texts()}" }) {
            app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.any { it is SocialLoginButtonsFragment && it.view?.isShown == true }
        }
    }

    /** The way into sign-up that a new user takes: the landing page's "Sign up", then [option] on the sign-up screen. */
    private fun signUpWith(option: Int): RunningApp = RunningApp.launch(signedInAs = null).apply {
        waitForText(string(CR.string.log_in)).click(string(CR.string.sign_up))
        waitForText(string(option)).click(string(option))
    }

    private fun RunningApp.onboardingOf(user: Map<String, Any?>) = server.store.first("student_onboardings") { it["userId"] == user["id"] }

    /** The personalization steps from the name on: [name], a level, [goals], and the travel goal's question. */
    private fun RunningApp.answerSteps(name: String, vararg goals: String) = apply {
        waitForText(string(CR.string.onboarding_whats_your_name)).type(name).click(string(CR.string.next))
        waitForText("Intermediate").click("Intermediate").click(string(CR.string.proficiency_next))
        waitForText(goals.first())
        goals.forEach { click(it) }
        click(string(CR.string.proficiency_next))
        waitForText("What do you want to do on your trips?").click("Order food").click(string(CR.string.next))
    }

    /** Home, greeting the student by the [name] given at sign-up. */
    private fun RunningApp.waitForHome(name: String) = waitUntil(message = { "not home greeting $name; at ${navController.currentDestination}; on screen: ${texts()}" }) {
        destinationId == CR.id.homeV2Fragment && name in texts()
    }

    /**
     * Email sign-up: the account, the student's onboarding, the name step (the login is loaded into the session),
     * then the personalization steps; the exam goal ends at the IELTS offer, whose "Not now" leads home.
     */
    @Test
    fun emailSignUpGoesThroughPersonalizationToHome() {
        val app = signUpWith(CR.string.sign_up_with_email)
        app.waitForText(app.string(CR.string.create_account)).type("rosa.quintero@example.org")
        app.type("Tangerine#42", into = app.string(CR.string.password)).click(app.string(CR.string.create_account))
        app.waitUntil(message = { "no name step; on screen: ${app.texts()}" }) { app.destinationId == PR.id.enterNameFragment }
        assertNotNull(app.onboardingOf(app.server.auth.userByEmail("rosa.quintero@example.org")!!)?.get("funnel"))
        app.answerSteps("Rosa", "Travel with confidence", "Pass an English exam")
        app.waitForText("Which exam are you preparing for?").click("IELTS").click(app.string(CR.string.next))
        app.waitForText(app.string(CR.string.ielts_upsell_title)).click(app.string(CR.string.ielts_upsell_not_ready))
        app.waitForHome("Rosa")
    }

    /**
     * Phone sign-up: the number gets a code; a wrong code is told in words (the server's message, not its key), the
     * issued one creates the account with that number, the student's onboarding and opens the add-email step; the
     * personalization steps follow and the paid trial's offer, whose "Skip" leads home.
     */
    @Test
    fun phoneSignUpTakesTheCodeAndGoesThroughPersonalizationToHome() {
        val app = signUpWith(CR.string.continue_with_phone_number)
        app.waitForText(app.string(CR.string.send_code)).type("4155550199")
        app.waitForText("(415) 555-0199").click(app.string(CR.string.send_code))
        app.waitUntil(message = { "no code screen; on screen: ${app.texts()}" }) { app.destinationId == R.id.verifyPhoneNumberFragment }
        val issued = app.server.store.find("verification_codes") { it["purpose"] == "sign_up" }.last()
        val code = issued["code"].toString()
        app.waitForText(app.string(CR.string.phone_number_verification_title)).type("%06d".format((code.toInt() + 1) % 1_000_000))
        app.waitForText("The code is wrong").type(code)
        app.waitUntil(message = { "no add-email step; on screen: ${app.texts()}" }) { app.destinationId == PR.id.addEmailFragment }
        val user = app.server.store.first("users") { it["phoneNumber"] == issued["target"] }!!
        assertTrue(user["phoneNumber"].toString(), user["phoneNumber"].toString().endsWith("4155550199"))
        assertNotNull(app.onboardingOf(user)?.get("funnel"))
        app.waitForText(app.string(CR.string.onboarding_add_your_email)).type("li.wei@example.org").click(app.string(CR.string.next))
        app.answerSteps("Li", "Travel with confidence")
        app.waitForText(app.string(CR.string.skip)).click(app.string(CR.string.skip))
        app.waitForHome("Li")
    }

    /** The log-in form sent empty: the line of each empty field turns red (the fields, not their error labels). */
    @Test
    fun logInWithEmptyFieldsTurnsBothFieldsRed() {
        val app = RunningApp.launch(signedInAs = null).open(OnboardingFlowDirections.actionLoginOrSignUpWithEmail(true))
        app.click(app.string(CR.string.log_in))
        val red = ContextCompat.getColor(app.activity, CR.color.quavavexRed)
        for (id in listOf(R.id.email_edit_text, R.id.password_edit_text)) {
            assertEquals(red, ViewCompat.getBackgroundTintList(app.activity.findViewById<EditText>(id)!!)?.defaultColor)
        }
    }
}
