package com.quavavex.camaichat

import androidx.lifecycle.ViewModelProvider
import com.quavavex.feature.camaichat.R
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class CamAiChatScreensTest : AppJobTest() {

    /** As CamAiChatNavigator.startChat does; waits for the seeded conversation, its suggested answer and its lesson. */
    private fun openChat(): RunningApp = RunningApp.launch().open(R.id.graph_cam_ai_chat_flow)
        .waitForText("What would you like to drink today?")
        .waitForText("I'd like a large latte, please.")
        .waitForText("Ordering at a cafe")

    private fun RunningApp.chatViewModel(): CamAiChatViewModel {
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        return ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[CamAiChatViewModel::class.java]
    }

    /** The student's spoken answer is shown for review and sent on confirm (the mic's and the confirm button's calls); the AI's next prompt answers it. */
    @Test
    fun aReviewedSpokenAnswerIsSent() {
        val app = openChat()
        val viewModel = app.chatViewModel()
        viewModel.onRecordingStarted()
        viewModel.onHeard("I'd like")
        viewModel.onRecordingStopped()
        viewModel.onTranscribed("I'd like a small tea")
        app.waitForText("I'd like a small tea")
        viewModel.onConfirmRecording()
        app.waitForText("Would you like something to eat with that?")
        val sent = app.server.store.find("cam_ai_messages") { it["speaker"] == "student" }.map { it["content"] }
        assertEquals(listOf("I'd like a small tea"), sent)
        assertEquals(AudioRecordingState.None, app.chatViewModel().uiState.value.audioRecordingState)
    }

    /** The plan chosen on the lesson sheet (its Continue button's call) starts a lesson; its first prompt shows and the card names it. */
    @Test
    fun choosingALessonStartsIt() {
        val app = openChat()
        app.chatViewModel().onLessonChosen("5f1a00000000000000000702")
        app.waitForText("How was your weekend?").waitForText("Talking about your weekend")
        assertEquals(2, app.server.store.find("cam_ai_lessons") { it["userId"] == RunningApp.STUDENT_ID }.size)
    }
}
