package com.quavavex.feature.personalization

import androidx.navigation.NavDeepLinkRequest
import com.quavavex.common.R as CR
import com.quavavex.navigationimpl.deeplinkmanagers.PersonalizationDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalizationScreensTest : AppJobTest() {

    private fun RunningApp.string(id: Int) = activity.getString(id)

    /** Opens a step as PersonalizationNavigator does: the step's deep link request of PersonalizationDeepLinkManager. */
    private fun RunningApp.openStep(step: PersonalizationDeepLinkManager.() -> NavDeepLinkRequest) = apply {
        navController.navigate(PersonalizationDeepLinkManager().step())
        RunningApp.idle()
    }

    private fun RunningApp.student() = server.store.get("users", RunningApp.STUDENT_ID)!!

    /** The name step saves the name on the account and the level step follows, offering the English levels of the student profile. */
    @Test
    fun nameStepSavesTheNameAndOpensTheLevelStep() {
        val app = RunningApp.launch().openStep { actionToDisplayName() }
        app.waitForText(app.string(CR.string.onboarding_whats_your_name)).type("Mei Lin")
        app.click(app.string(CR.string.next))
        app.waitUntil(message = { "no level step; on screen: ${app.texts()}" }) { app.destinationId == R.id.proficiencyFragment }
        app.waitForText("Upper intermediate")
        assertEquals("Mei Lin", app.student()["displayName"])
    }

    /** The email step (phone sign-ups) saves the address on the account and the level step follows. */
    @Test
    fun setupEmailStepSavesTheAddressAndOpensTheLevelStep() {
        val app = RunningApp.launch().openStep { actionToSetupEmail() }
        app.waitForText(app.string(CR.string.get_email)).type("mei.lin@example.com")
        app.click(app.string(CR.string.save))
        app.waitUntil(message = { "no level step; on screen: ${app.texts()}" }) { app.destinationId == R.id.proficiencyFragment }
        assertEquals("mei.lin@example.com", app.student()["email"])
    }

    /** The add-email step: the address is saved and the name step follows. */
    @Test
    fun addEmailStepSavesTheAddressAndOpensTheNameStep() {
        val app = RunningApp.launch().openStep { actionToAddEmail() }
        app.waitForText(app.string(CR.string.onboarding_add_your_email)).type("mei.added@example.com")
        app.click(app.string(CR.string.next))
        app.waitUntil(message = { "no name step; on screen: ${app.texts()}" }) { app.destinationId == R.id.enterNameFragment }
        assertEquals("mei.added@example.com", app.student()["email"])
    }

    /**
     * The level and goals steps: a level and two goals, the sub-goal question of each in turn, then the IELTS offer
     * for the exam goal; each answer is stored under its question.
     */
    @Test
    fun levelAndGoalsAreStoredWithTheirSubGoalsThenIeltsIsOffered() {
        val app = RunningApp.launch().openStep { actionToProficiency() }
        app.waitForText("Upper intermediate").click("Upper intermediate").click(app.string(CR.string.proficiency_next))
        app.waitForText("Advance my career").click("Advance my career").click("Pass an English exam").click(app.string(CR.string.proficiency_next))
        app.waitForText("Where do you use English at work?").click("Meetings").click(app.string(CR.string.next))
        app.waitForText("Which exam are you preparing for?").click("IELTS").click(app.string(CR.string.next))
        app.waitForText(app.string(CR.string.ielts_upsell_title))
        val answers = (app.server.store.first("nux_onboarding_responses") { it["userId"] == RunningApp.STUDENT_ID }!!["responses"] as List<*>)
            .filterIsInstance<Map<*, *>>().associate { it["questionName"] to it["questionResponse"] }
        assertEquals(mapOf("english_proficiency" to "3", "learning_goals" to listOf("career", "exam"),
            "career_situations" to listOf("meetings"), "exam_name" to listOf("ielts")), answers)
    }

    /** The end of the steps (PersonalizationNavigator.goToPersonalization) picks the offer: the paid trial's for a student without the exam goal. */
    @Test
    fun personalizationEndPicksTheOffer() {
        val app = RunningApp.launch().open(R.id.personalization_flow)
        app.waitUntil(message = { "no offer; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.paidTrialUpsellFragment }
    }

    /** The paid trial offer shows the price of the student's trial; "Skip" snoozes the trial funnel and leaves the steps. */
    @Test
    fun paidTrialOfferSkipSnoozesAndLeavesTheSteps() {
        val app = RunningApp.launch()
        val onboarding = app.trialOnboarding()
        app.openStep { actionToUpsell() }.waitForText("$4.99")
        app.click(app.string(CR.string.skip))
        app.waitUntil(message = { "still in the steps; at ${app.navController.currentDestination}" }) {
            app.navController.currentDestination?.parent?.id != R.id.personalization_flow
        }
        // The snooze is sent as the steps close: its answer may come after them.
        app.waitUntil(message = { "not snoozed" }) { app.server.store.get("student_onboardings", onboarding)!!["snoozedAt"] != null }
    }

    /** A student whose goals name the exam is offered the IELTS plans at the end; "not ready" snoozes the funnel and leaves the steps. */
    @Test
    fun ieltsOfferNotReadySnoozesAndLeavesTheSteps() {
        val app = RunningApp.launch()
        val onboarding = app.trialOnboarding()
        app.server.store.insert("nux_onboarding_responses", mapOf("userId" to RunningApp.STUDENT_ID,
            "responses" to listOf(mapOf("questionName" to "learning_goals", "questionResponse" to listOf("exam")))))
        app.open(R.id.personalization_flow).waitForText(app.string(CR.string.ielts_upsell_title))
        app.click(app.string(CR.string.ielts_upsell_not_ready))
        app.waitUntil(message = { "still in the steps; at ${app.navController.currentDestination}" }) {
            app.navController.currentDestination?.parent?.id != R.id.personalization_flow
        }
        // The snooze is sent as the steps close: its answer may come after them.
        app.waitUntil(message = { "not snoozed" }) { app.server.store.get("student_onboardings", onboarding)!!["snoozedAt"] != null }
    }

    /** The student's trial funnel, a 25-minute trial at $4.99; returns its id. */
    private fun RunningApp.trialOnboarding(): String = server.store.insert("student_onboardings", mapOf(
        "userId" to RunningApp.STUDENT_ID, "funnel" to mapOf("minutes" to 25), "privatePT" to mapOf("step" to "not_started"),
        "groupPT" to mapOf("step" to "not_started"), "trialPrice" to mapOf("amount" to 4.99, "currency" to "USD"),
    ))["id"].toString()
}
