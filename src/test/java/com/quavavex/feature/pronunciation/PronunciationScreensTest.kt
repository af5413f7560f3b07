package com.quavavex.feature.pronunciation

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.quavavex.common.R as CR
import com.quavavex.feature.aiassessmentquestions.allowMicrophone
import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PronunciationScreensTest : AppJobTest() {

    /**
     * From the learn tab, Practice pronunciation (PronunciationPracticeNavigator.start), "Focus on specific sounds"
     * (goToFocusedPractice) and a sound open the sound's phrases. A recording that caught nothing isn't heard; each
     * phrase recorded is completed, and the quiz ends on the completion screen with both stored right. The first
     * Record your answer asks the system for the microphone, which the student allows.
     */
    @Test
    fun aSoundsPhrasesRecordedEndOnTheCompletionScreen() {
        // A student who gave their English level (with no level, practice asks for it first).
        Backend.server.store.insert("student_profiles", mapOf("userId" to RunningApp.STUDENT_ID, "proficiencyLevel" to "intermediate"))
        val app = RunningApp.launch().open(CR.id.graph_learn)
        app.waitForText(app.activity.getString(CR.string.explore_courses)).scrollDown()
        app.waitForText(app.activity.getString(CR.string.practice_pronunciation)).click(app.activity.getString(CR.string.practice_pronunciation))
        app.waitForText(app.activity.getString(CR.string.focus_on_specific_sounds)).click(app.activity.getString(CR.string.focus_on_specific_sounds))
        app.waitForText("\"I think they are three\"").waitForText("r / l")
        assertEquals(CR.id.focusedPracticeFragment, app.destinationId)
        app.click("r / l").waitForText("red lorry")

        val next = app.activity.getString(CR.string.next)
        app.allowMicrophoneWhenAsked()
        app.record(ByteArray(0)).waitForText(app.activity.getString(CR.string.couldnt_hear_you))
        app.record(ByteArray(512) { it.toByte() }).waitForText(next).click(next)
        app.waitForText("really late").record(ByteArray(512) { it.toByte() }).waitForText(next).click(next)
        app.waitForText("2/2")
        val quiz = app.server.store.all("skill_practice_quizzes").single()
        assertEquals(listOf(true, 2, 2), listOf(quiz["isComplete"], quiz["totalCorrectPoints"], quiz["totalAvailablePoints"]))
    }

    /** Scrolls the list on screen down (the learn tab's activities lie below its lessons). */
    private fun RunningApp.scrollDown() {
        fun roots(v: View): List<RootForTest> =
            if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val list = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { SemanticsActions.ScrollBy in it.config }
        list.config[SemanticsActions.ScrollBy].action!!(0f, list.size.height.toFloat())
        RunningApp.idle()
    }

    /** Taps Record your answer while the microphone isn't allowed: the sheet explains and asks the system, and the student allows it. */
    private fun RunningApp.allowMicrophoneWhenAsked() {
        val explanation = activity.getString(CR.string.record_audio_explanation)
        click(activity.getString(CR.string.ielts_recording_idel)).waitForText(explanation)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        allowMicrophone()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil(message = { "still explaining: ${texts()}" }) { explanation !in texts() }
    }

    /**
     * Records [audio] for the phrase on screen (Robolectric's recorder writes nothing into its file), once the app holds
     * its token for the evaluation, speaking for a second as a student does (the phrase's evaluation opens as it shows).
     */
    private fun RunningApp.record(audio: ByteArray): RunningApp {
        waitUntil(message = { "no evaluation token issued" }) { server.store.all("issued_tokens").any { it["kind"] == "chirp_jwt" } }
        click(activity.getString(CR.string.ielts_recording_idel))
        File(activity.cacheDir, "speak_out_loud_audio_record.mp4").writeBytes(audio)
        val spoken = System.currentTimeMillis() + 1_000
        waitForText(activity.getString(CR.string.ielts_recording_in_progress)).waitUntil { System.currentTimeMillis() > spoken }
        return click(activity.getString(CR.string.ielts_recording_in_progress))
    }
}
