/*
 * Follows one student through a whole lesson: the test seeds a lesson and place, opens the
 * classroom flow, waits for the lobby, then opens the classroom and takes the fragment's
 * ClassroomV2ViewModel. It checks that joining connects and moves the place to "classroom" on the
 * server, that audio and text-chat toggles show in uiState, and that a sent chat message returns
 * with the student as its sender. Finally it marks the lesson done on the server and expects the
 * lesson-ended screen with TUTOR_ENDED. The steps share one app and one view model, so each
 * depends on the ones before it.
 */
package com.quavavex.classroom.screens

import android.Manifest
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.quavavex.classroom.ClassroomV2Fragment
import com.quavavex.classroom.ClassroomV2ViewModel
import com.quavavex.classroom.R
import com.quavavex.classroom.classroom.ClassroomUiEvent
import com.quavavex.classroom.classroom.ClassroomUiState
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragmentDirections
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import com.quavavex.textchat.TextChatUiState
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The classroom's state as the student joins, mutes, opens the chat and writes in it, and as the tutor ends the lesson. */
class ClassroomV2ViewModelTest : AppJobTest() {

    @Test
    fun joiningMutingChatAndTheEndOfTheLesson() {
        // Camera, microphone and Bluetooth are granted before launch, so the flow does not stop at
        // a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val app = RunningApp.launch()
        // A start one minute ago, truncated to whole seconds, so the lesson is already under way
        // when the classroom opens.
        val start = Instant.now().minus(1, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        // A one-student reserved lesson, 25 minutes long, whose only place is vm-place.
        app.server.store.insert(
            "lessons_v2",
            mapOf(
                "id" to "vm-lesson", "state" to "confirmed", "tutorId" to "5f1a00000000000000000101", "classSize" to 1,
                "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("vm-place"), "numOpenSpots" to 0,
                "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
                "scheduledStartAt" to start.toEpochMilli(),
                "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
            ),
        )
        // The student's place starts in "lobby"; joining the classroom is expected to change it to
        // "classroom".
        app.server.store.insert(
            "lesson_participants",
            mapOf("id" to "vm-place", "lessonId" to "vm-lesson", "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "lobby"),
        )
        // The request's lesson id and tutor match the seeded lesson, and true is its last
        // argument.
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(LessonRequestType.Reserved("vm-lesson", null, "5f1a00000000000000000101", true)))
        app.waitUntil { app.destinationId == R.id.classroomV2LobbyFragment }
        // Opens the classroom straight from the lobby instead of waiting for the tutor to start.
        app.open(ClassroomV2LobbyFragmentDirections.actionClassroomV2("vm-lesson"))
        // ViewModelProvider on the classroom fragment reads that fragment's ViewModelStore, so it
        // returns the view model the screen is using.
        val viewModel = ViewModelProvider(classroom(app))[ClassroomV2ViewModel::class.java]

        // Joining: the student's place moves into the classroom and the screen connects.
        app.waitUntil(message = { "not connected: ${viewModel.uiState.value}" }) { viewModel.uiState.value is ClassroomUiState.Connected }
        // The server record shows that the join reached the backend.
        app.waitUntil { app.server.store.get("lesson_participants", "vm-place")?.get("state") == "classroom" }
        // Audio is on after joining, before the test toggles it.
        assertTrue(viewModel.uiState.value.audioOn)

        viewModel.onUiEvent(ClassroomUiEvent.ToggleAudioClicked(false))
        viewModel.onUiEvent(ClassroomUiEvent.ToggleTextChatClicked(true))
        // One idle lets both events reach uiState before the two assertions.
        RunningApp.idle()
        assertFalse(viewModel.uiState.value.audioOn)
        assertTrue(viewModel.uiState.value.showTextChat)

        // The chat: what the student writes comes back over the lesson's chat socket as the student's.
        (viewModel.uiState.value.textChatUiState as TextChatUiState.Connected).onSendMessage("Hello, Amelia")
        // as? keeps the loop waiting while the chat is not yet Connected; the message must come
        // back with the student's user id as its sender.
        app.waitUntil(message = { "not in the chat: ${viewModel.uiState.value.textChatUiState}" }) {
            (viewModel.uiState.value.textChatUiState as? TextChatUiState.Connected)?.chatItems
                ?.any { it.text == "Hello, Amelia" && it.senderUserId == RunningApp.STUDENT_ID } == true
        }

        // The tutor ends the lesson: the watch socket tells the classroom, which leads to the lesson-ended screen.
        app.server.store.update("lessons_v2", "vm-lesson", mapOf("state" to "done"))
        // Changing the lesson to "done" on the server, with no action in the app, must be enough
        // to reach the lesson-ended screen.
        app.waitUntil(message = { "not ended; on ${app.destinationId}" }) { app.destinationId == R.id.lessonEndedFragment }
        // The outcome argument's toString must be "TUTOR_ENDED", which for an enum is its constant
        // name.
        assertEquals("TUTOR_ENDED", app.navController.currentBackStackEntry?.arguments?.get("lessonOutcome").toString())
    }

    /**
     * Each poll searches the child fragments of every top-level fragment and records the first
     * ClassroomV2Fragment; the lambda reports whether one has been found.
     */
    private fun classroom(app: RunningApp): Fragment {
        var found: Fragment? = null
        app.waitUntil {
            found = app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is ClassroomV2Fragment }
            found != null
        }
        return found!!
    }
}
