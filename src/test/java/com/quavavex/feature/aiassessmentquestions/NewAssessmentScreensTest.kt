/*
 * Drives the running app through the AI assessment question screens. The graded test seeds a
 * question, and an assessment that lists the question's id, in the server's store. It then opens
 * the question flow with that assessment id and walks through the answer, the score and Done. The
 * mic test gives the student a plan, grants the microphone and starts a quiz from the list. The
 * internal tapMic helper finds the textless mic by searching Compose semantics for the first
 * clickable node from the recording prompt onward.
 */
package com.quavavex.feature.aiassessmentquestions

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.quavavex.common.R as CommonR
import com.quavavex.feature.aiassessments.R as AssessmentsR
import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.Dates

class NewAssessmentScreensTest : AppJobTest() {

    /** A graded assessment (AiAssessmentQuestionsNavigator.start) shows its graded answer, then its score; "Done" closes the flow. */
    @Test
    fun gradedAnswerThenTheScoreAndDoneClosesTheAssessment() {
        val app = RunningApp.launch()
        val start = app.destinationId
        // The question goes in first because the assessment refers to it through its generated id.
        val question = app.server.store.insert(
            "ai_user_assessment_questions",
            mapOf(
                "userId" to RunningApp.STUDENT_ID, "questionText" to "What do you do at weekends?", "isGraded" to true,
                "userAnswer" to "I play football with friends",
                "evaluatorGradesV2" to listOf(mapOf("evaluatorId" to "e1", "evaluationName" to "grammar", "evaluationTitle" to "Grammar", "feedback" to "Well formed")),
            ),
        )
        val assessment = app.server.store.insert(
            "ai_user_assessments",
            mapOf(
                "userId" to RunningApp.STUDENT_ID, "title" to "Speaking quiz", "userQuestionIds" to listOf(question["id"]), "isGraded" to true,
                "assessmentGradeV2" to listOf(mapOf("title" to "Speaking level", "value" to "B1", "isEmphasized" to true)),
                "areasOfImprovement" to listOf(mapOf("evaluationName" to "vocabulary", "evaluationTitle" to "Word choice")),
            ),
        )
        app.open(R.id.graph_assessment_questions_flow, bundleOf("assessmentId" to assessment["id"]))
        app.waitForText("What do you do at weekends?").waitForText("I play football with friends").waitForText("Well formed")
        app.click(app.activity.getString(CommonR.string.ai_button_finish))
        app.waitForText("Speaking level").waitForText("B1").waitForText("Word choice")
        app.click(app.activity.getString(CommonR.string.ai_button_done))
        // Polls until the start destination is current again, and on timeout the message lists the
        // texts still on screen.
        app.waitUntil(message = { "still open; on screen: ${app.texts()}" }) { app.destinationId == start }
    }

    /** A new quiz from the quizzes list (its Start new quiz, for a student with a plan): the mic on Question 1 records Question 1's answer. */
    @Test
    fun theMicRecordsTheQuestionOnScreen() {
        // The 30L makes the product a Long: 30 × 24 × 3,600,000 = 2,592,000,000 ms, which is above
        // Int's maximum of 2,147,483,647.
        Backend.server.store.update("users", RunningApp.STUDENT_ID, mapOf("planUntil" to Dates.of(System.currentTimeMillis() + 30L * 24 * 3_600_000)))
        // Granted before launch, so no permission prompt stands between the quiz and the mic.
        allowMicrophone()
        val app = RunningApp.launch().open(AssessmentsR.id.graph_ai_assessments_flow)
        app.waitForText(app.activity.getString(CommonR.string.start_new_quiz)).click(app.activity.getString(CommonR.string.start_new_quiz))
        app.waitForText("Question 1").waitForText("Tell me about your daily routine.").tapMic()
        // Seeing the recording label while Question 1 is still shown ties the recording to that
        // question.
        app.waitForText(app.activity.getString(CommonR.string.recording)).waitForText("Question 1")
    }
}

/** Lets the app record (before the question's page asks whether it may). */
internal fun allowMicrophone() =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.RECORD_AUDIO)

/** Taps the mic (a button without text) after "Tap to start recording" on the question on screen. */
internal fun RunningApp.tapMic() {
    val prompt = activity.getString(CommonR.string.tap_to_start_recording)
    waitForText(prompt)
    // Collects Compose roots depth-first. A root is returned without looking inside it, and a view
    // that is neither a root nor a group adds nothing.
    fun roots(v: View): List<RootForTest> =
        if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
    val all = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    // Pre-order keeps screen-tree order, so dropping everything before the first node whose text
    // contains the prompt leaves the prompt's node and all that follow it.
    val after = all.drop(all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { prompt in it.text } == true })
    // The first clickable node from there is taken as the mic, and first throws
    // NoSuchElementException if there is none.
    after.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    RunningApp.idle()
}
