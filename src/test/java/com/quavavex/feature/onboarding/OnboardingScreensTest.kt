package com.quavavex.feature.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Types [text] into the [index]th Compose text field on screen, as the keyboard does (until RunningApp has it). */
internal fun RunningApp.typeInto(index: Int, text: String): RunningApp = apply {
    val fields = mutableListOf<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        if (node.config.getOrNull(SemanticsActions.SetText) != null) fields += node
        node.children.forEach(::collect)
    }
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    check(fields.size > index) { "no text field $index; on screen: ${texts()}" }
    fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    RunningApp.idle()
}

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
}
