/*
 * Runs the whole app through RunningApp against its server store and walks the classroom screens.
 * withLesson seeds a one-student lesson that began a minute ago, together with the student's place
 * in "lobby". Each test opens a navigation destination, possibly after granting camera, microphone
 * and Bluetooth permissions, and then waits for a destination id, a text or server state. The last
 * test reaches into the lobby's view model to run its courses use case against a failing
 * enrollments store, then restores that store.
 */
package com.quavavex.classroom.screens

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.quavavex.classroom.LessonOutcome
import com.quavavex.classroom.R
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragment
import com.quavavex.classroom.lobby.ClassroomV2LobbyFragmentDirections
import com.quavavex.classroom.lobby.ClassroomV2LobbyViewModel
import com.quavavex.classroom.usecase.GetLessonPrefCoursesUseCase
import com.quavavex.data.core.Result
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ClassroomScreensTest : AppJobTest() {

    /**
     * One tutor id used both in the seeded lesson and in each Reserved request, so the two agree.
     */
    private val tutorId = "5f1a00000000000000000101"

    /**
     * The start is one minute in the past and truncated to whole seconds, so the lesson is already
     * under way. The place id is the lesson id plus "-place", so "class-lesson" gives
     * "class-lesson-place", the record the classroom test reads back. apply returns the same app
     * for chaining.
     */
    private fun RunningApp.withLesson(id: String): RunningApp = apply {
        val start = Instant.now().minus(1, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        server.store.insert(
            "lessons_v2",
            mapOf(
                "id" to id, "state" to "confirmed", "tutorId" to tutorId, "classSize" to 1,
                "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("$id-place"), "numOpenSpots" to 0,
                "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
                "scheduledStartAt" to start.toEpochMilli(),
                "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
            ),
        )
        server.store.insert(
            "lesson_participants",
            mapOf("id" to "$id-place", "lessonId" to id, "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "lobby"),
        )
    }

    /**
     * Grants the permissions on the Robolectric application, so the app's permission checks
     * succeed; it must run before the flow opens.
     */
    private fun grantCameraAndMicrophone() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
    }

    /**
     * Asks for the lesson as reserved, as a v2 lesson, and with the same tutor as the seeded
     * lesson.
     */
    private fun reserved(lessonId: String) = LessonRequestType.Reserved(lessonId = lessonId, tutorId = tutorId, isLessonV2 = true)

    /** ClassroomV2Navigator.start: with the camera and the microphone allowed, the loading screen moves on to the lobby. */
    @Test
    fun loadingLeadsToTheLobby() {
        grantCameraAndMicrophone()
        val app = RunningApp.launch().withLesson("loading-lesson")
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(reserved("loading-lesson")))
        // Waits until the lobby is the current destination; on failure the message shows where the
        // app is and what it shows.
        app.waitUntil(message = { "no lobby; on ${app.destinationId}: ${app.texts()}" }) { app.destinationId == R.id.classroomV2LobbyFragment }
    }

    /** Without the camera, the loading screen explains why the classroom needs it. */
    @Test
    fun aDeniedPermissionIsExplained() {
        // No permissions are granted here, so opening the flow makes the app ask for them.
        val app = RunningApp.launch().withLesson("denied-lesson")
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(reserved("denied-lesson")))
        // The student says no to the system's permission request.
        val request = shadowOf(app.activity).lastRequestedPermission
        // Answers the app's last request with its own request code and one PERMISSION_DENIED for
        // each permission it asked for.
        app.activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED },
        )
        // The denial must lead to the permission explanation dialog.
        app.waitUntil(message = { "no explanation; on ${app.destinationId}: ${app.texts()}" }) {
            app.destinationId == R.id.permissionExplanationDialog
        }
    }

    /** The lesson-ended screen (ClassroomV2Navigator.goToLessonEnded) tells how the lesson ended; Continue leaves it. */
    @Test
    fun lessonEndedTellsHowAndContinues() {
        val app = RunningApp.launch().withLesson("ended-lesson")
        // Opens the post-classroom graph directly with the arguments the lesson-ended screen
        // reads: the lesson id and TUTOR_ENDED as the outcome.
        app.open(R.id.graph_post_classroom, bundleOf("lessonId" to "ended-lesson", "lessonOutcome" to LessonOutcome.TUTOR_ENDED))
        app.waitForText("Your tutor ended the lesson")
        app.click("Continue")
        // Any destination other than the lesson-ended screen counts as having left it.
        app.waitUntil(message = { "still on the lesson-ended screen: ${app.texts()}" }) { app.destinationId != R.id.lessonEndedFragment }
    }

    /** The classroom (the lobby opens it when the tutor does) shows the lesson's controls; leaving it leads to the lesson-ended screen. */
    @Test
    fun theClassroomShowsTheLessonAndLeavingEndsIt() {
        grantCameraAndMicrophone()
        val app = RunningApp.launch().withLesson("class-lesson")
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(reserved("class-lesson")))
        app.waitUntil { app.destinationId == R.id.classroomV2LobbyFragment }
        // Opens the classroom straight from the lobby's direction, without waiting for the tutor
        // to start.
        app.open(ClassroomV2LobbyFragmentDirections.actionClassroomV2("class-lesson"))
        // After "Leave the lesson", the exit dialog is known to be up once "Exit classroom" shows.
        app.waitForText("Leave the lesson").click("Leave the lesson").waitForText("Exit classroom")
        // The word "Leave" may also show on the screen behind, so the click looks only inside the
        // last dialog.
        clickInLastDialog("Leave")
        app.waitUntil(message = { "not ended; on ${app.destinationId}: ${app.texts()}" }) { app.destinationId == R.id.lessonEndedFragment }
        // The app tells the backend while it moves on: the answer may come after the screen.
        app.waitUntil(message = { "the student's place isn't done" }) {
            // The ?. keeps the loop waiting, instead of failing, while the place record or its
            // state is missing.
            app.server.store.get("lesson_participants", "class-lesson-place")?.get("state") == "done"
        }
    }

    /** The lobby's courses to prefer for a one-to-one lesson come out as the failure, not as no courses, when the server fails the enrollments. */
    @Test
    fun theLobbysCoursesFailWhenTheEnrollmentsDo() {
        grantCameraAndMicrophone()
        val app = RunningApp.launch().withLesson("prefs-lesson")
        app.open(AppFlowDirections.actionGlobalToClassroomV2Flow(reserved("prefs-lesson")))
        var lobby: Fragment? = null
        app.waitUntil(message = { "no lobby; on ${app.destinationId}" }) {
            // Searches the child fragments of each top-level fragment, where the lobby sits, and
            // repeats the search on every poll until it is found.
            lobby = app.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is ClassroomV2LobbyFragment }
            lobby != null
        }
        // The lobby's own use case, as the app wired it.
        val courses = ClassroomV2LobbyViewModel::class.java.getDeclaredField("getLessonPrefCoursesUseCase").apply { isAccessible = true }
            .get(ViewModelProvider(lobby!!)[ClassroomV2LobbyViewModel::class.java]) as GetLessonPrefCoursesUseCase
        // The student has an enrollment, and the server now fails (a 500) whenever it reads one.
        app.server.store.insert(
            "enrollments",
            mapOf("id" to "prefs-enrollment", "userId" to RunningApp.STUDENT_ID, "curriculumId" to "prefs-course", "active" to true),
        )
        // From here on, every read of enrollments on the server throws, which the test expects the
        // app to receive as a 500.
        app.server.store.derive("enrollments") { error("enrollments are down") }
        // The finally block puts back a derive that returns an empty map even if the assertion
        // fails, so the app's later enrollment reads stop failing.
        try {
            // Runs the use case on IO rather than the test thread, so waitUntil can keep idling
            // the app while the request runs.
            val result = CoroutineScope(Dispatchers.IO).async { courses.execute("prefs-lesson") }
            app.waitUntil { result.isCompleted }
            // The failure must arrive as ApiError with 500, compared by equals, rather than as an
            // empty success.
            assertEquals(Result.ApiError<Any>(500), runBlocking { result.await() })
        } finally {
            app.server.store.derive("enrollments") { emptyMap() }
        }
    }

    /** Clicks what shows [text] in the dialog opened last (the screen behind it may show the same word). */
    private fun clickInLastDialog(text: String) {
        // A depth-first search of the view tree that returns the first view that is a Compose
        // RootForTest, or null when there is none.
        fun composeRoot(v: View): RootForTest? =
            v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        // Walks the semantics tree, passing down the nearest ancestor's click action. It returns
        // the action that applies to the first node, in child order, whose own Text matches; a
        // matching node with no click on itself or above gives null.
        fun click(node: SemanticsNode, action: (() -> Unit)?): (() -> Unit)? {
            // The OnClick action returns a Boolean, so it is wrapped as a Unit function; a node's
            // own action replaces the one inherited from above.
            val own = node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { { it(); Unit } } ?: action
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return own
            return node.children.firstNotNullOfOrNull { click(it, own) }
        }
        // Looks for the Compose root in the decor view of the most recently shown dialog's window,
        // and fails with "no dialog" when there is none.
        val root = checkNotNull(composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)) { "no dialog" }
        // Uses the unmerged tree, so text nodes stay separate from the clickable parents they
        // would otherwise merge into; then runs the found action.
        checkNotNull(click(root.semanticsOwner.unmergedRootSemanticsNode, null)) { "the dialog shows no \"$text\"" }.invoke()
        // Lets the app process what the click started before the test goes on.
        RunningApp.idle()
    }
}
