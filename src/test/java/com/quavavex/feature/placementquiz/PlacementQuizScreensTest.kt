/*
 * Exercises the placement quiz screens in the running app. The first test seeds a one-question
 * assessment in the server store and opens the quiz fragment with its id. It then records and
 * sends an answer, and checks that a transcription submission was created and attached to the
 * question. The recording row's buttons have no text, so clickButtonAfter finds them by their
 * position after a label in the Compose semantics trees under the activity's window. The second
 * test starts from the interstitial and checks that the mic records while the first question is on
 * screen.
 */
package com.quavavex.feature.placementquiz

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quavavex.common.R as CommonR
import com.quavavex.feature.aiassessmentquestions.allowMicrophone
import com.quavavex.feature.aiassessmentquestions.tapMic
import com.quavavex.feature.placementquizinterstitial.InterstitialOneFragmentDirections
import com.quavavex.feature.placementquizinterstitial.R as InterstitialR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.io.File
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PlacementQuizScreensTest : AppJobTest() {

    /**
     * The placement quiz (PlacementQuizNavigator.start) shows the question its socket sends, ready to record; a recorded
     * answer goes up for transcription, comes back for review, and its submission is sent for the question.
     */
    @Test
    fun quizRecordsAnAnswerForReviewAndSubmitsIt() {
        val app = RunningApp.launch()
        // Granted up front so recording can start without a permission prompt; Robolectric grants
        // it through the application's shadow.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The question is inserted first so that the quiz can list its generated id in
        // userQuestionIds.
        val question = app.server.store.insert(
            "ai_user_assessment_questions",
            mapOf("userId" to RunningApp.STUDENT_ID, "questionText" to "Where did you grow up?", "isGraded" to false),
        )
        val quiz = app.server.store.insert(
            "ai_user_assessments",
            mapOf("userId" to RunningApp.STUDENT_ID, "title" to "Placement quiz", "isPlacementQuiz" to true, "userQuestionIds" to listOf(question["id"])),
        )
        // Opens the quiz by the id the store generated for it.
        app.open(R.id.navigation_placement_quiz, PlacementQuizFragmentArgs(quiz["id"] as String).toBundle())
        app.waitForText(app.activity.getString(CommonR.string.speaking_quiz_title))
        val tapToRecord = app.activity.getString(CommonR.string.tap_to_start_recording)
        app.waitForText("Where did you grow up?").waitForText(tapToRecord)

        // The first button after the tap-to-record text starts the recording.
        app.clickButtonAfter(tapToRecord)
        // What the microphone recorded (Robolectric's recorder writes nothing).
        File(app.activity.cacheDir, "assessment_audio_record.mp4").writeBytes(ByteArray(512) { it.toByte() })
        // The file is written before this click, so it is already in place when the button after
        // the recording label stops the recording.
        app.waitForText(app.activity.getString(CommonR.string.recording)).clickButtonAfter(app.activity.getString(CommonR.string.recording))
        app.waitUntil(message = { "no recording went up; on screen: ${app.texts()}" }) { app.server.store.all("ai_transcription_submissions").isNotEmpty() }
        // single fails the test if more than one submission was created.
        val submission = app.server.store.all("ai_transcription_submissions").single()
        // In review, the answer's buttons: record again, and send.
        app.waitForText(tapToRecord).clickButtonAfter(tapToRecord, 1)
        app.waitForText(app.activity.getString(CommonR.string.putting_together_feedback))
        // The question is expected to end up holding the id of the submission created above.
        app.waitUntil(message = { "the question never got the submission" }) {
            app.server.store.get("ai_user_assessment_questions", question["id"] as String)?.get("submissionId") == submission["id"]
        }
    }

    /** Clicks the [nth] button that follows [text] in its row (the recording row's icon buttons have no label). */
    private fun RunningApp.clickButtonAfter(text: String, nth: Int = 0) {
        // Searches depth first. In the first node that has a child whose text contains the label,
        // it takes that child's later siblings that have a click action and returns the nth
        // action. For example, children [text, icon, icon] with nth 1 give the second icon's
        // action. If that node has too few clickable siblings it yields null, and the caller moves
        // on to the next subtree. Otherwise it recurses into each child and keeps the first
        // result.
        fun find(node: SemanticsNode): (() -> Boolean)? {
            val at = node.children.indexOfFirst { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
            return if (at < 0) node.children.firstNotNullOfOrNull(::find)
            else node.children.drop(at + 1).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }.getOrNull(nth)
        }
        // Collects every Compose root in the view hierarchy, because a window can host more than
        // one; the search does not go inside a view that is itself a RootForTest.
        fun roots(v: View): List<RootForTest> =
            if (v is RootForTest) listOf(v) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { roots((v as ViewGroup).getChildAt(it)) }
        // The unmerged tree keeps each child as its own node, so the icon buttons can be found
        // separately from their row.
        val click = roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Invokes the action that was found; if nothing matched, checkNotNull fails with the texts
        // on screen.
        checkNotNull(click) { "no button after \"$text\"; on screen: ${texts()}" }()
        // Runs the work the click posted before the caller goes on.
        RunningApp.idle()
    }

    /** The quiz that the interstitial's start button creates: the mic on Question 1 records Question 1's answer (the page on screen). */
    @Test
    fun theMicRecordsTheQuestionOnScreen() {
        // Allowed before launch so that the mic can record.
        allowMicrophone()
        val app = RunningApp.launch().open(InterstitialR.id.graph_placement_quiz_interstitial)
        // Moves to the second interstitial screen directly; its start button then creates the
        // quiz.
        app.open(InterstitialOneFragmentDirections.actionGoToNext())
        app.click(app.activity.getString(CommonR.string.placement_quiz_cta_start))
        app.waitForText("Question 1").waitForText("Introduce yourself: where are you from and what do you do?").tapMic()
        // Question 1 is still shown while recording, so the recording belongs to the page on
        // screen.
        app.waitForText(app.activity.getString(CommonR.string.recording)).waitForText("Question 1")
    }
}
