package com.quavavex.classroom.screens

import android.Manifest
import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.quavavex.classroom.LessonOutcome
import com.quavavex.classroom.R
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragmentDirections
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ClassroomScreensTest : AppJobTest() {

    private val tutorId = "5f1a00000000000000000101"

    private fun RunningApp.withLesson(id: String): RunningApp = apply {
        val start = Instant.now().minus(1, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        server.store.insert(
            "lessons_v2",
            mapOf(
                "id" to id, "state" to "confirmed", "tutorId" to tutorId, "classSize" to 1,
                "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("$id-place"), "numOpenSpots" to 0,
                "schedulingType" to "reserved", "scheduledStartAt" to start.toEpochMilli(),
                "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
            ),
        )
        server.store.insert(
            "lesson_participants",
            mapOf("id" to "$id-place", "lessonId" to id, "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "lobby"),
        )
    }

    private fun grantCameraAndMicrophone() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
    }

    private fun reserved(lessonId: String) = LessonRequestType.Reserved(lessonId = lessonId, tutorId = tutorId, isLessonV2 = true)

    /** ClassroomV2Navigator.start: with the camera and the microphone allowed, the loading screen moves on to the lobby. */
    @Test
    fun loadingLeadsToTheLobby() {
        grantCameraAndMicrophone()
        val app = RunningApp.launch().withLesson("loading-lesson")
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(reserved("loading-lesson")))
        app.waitUntil(message = { "no lobby; on ${app.destinationId}: ${app.texts()}" }) { app.destinationId == R.id.classroomV2LobbyFragment }
    }

    /** Without the camera, the loading screen explains why the classroom needs it. */
    /** The classroom (the lobby opens it when the tutor does) shows the lesson's controls; leaving it leads to the lesson-ended screen. */
    /** The lesson-ended screen (ClassroomV2Navigator.goToLessonEnded) tells how the lesson ended; Continue leaves it. */
}
