/*
 * Drives the refund dialog from start to finish against the running app's server store. It seeds a
 * finished lesson, its student participant and a completed ledger entry of -25 minutes, then opens
 * the dialog on top of the current screen. It walks through the prompt, the reason and the
 * completion step, and checks the refund fields the server stored. Last, it checks that the dialog
 * hands the flag back to the screen below once it is dismissed.
 */
package com.quavavex.subfeature.refundflow

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import com.quavavex.subfeature.refundflow.dialog.REFUND_FLOW_DIALOG_REFUND_COMPLETE_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class RefundFlowScreensTest : AppJobTest() {

    /** Prompt, reason, submit: the server refunds the lesson's minutes and the screen below hears of it. */
    @Test
    fun theDialogsStepsRefundTheLessonWithTheChosenReason() {
        val app = RunningApp.launch()
        val store = app.server.store
        // The lesson's lessonPartIds holds "refund-place", the id given to the participant
        // inserted next, so the lesson and the participant point at each other. Its 25 scheduled
        // minutes match the 25 passed to the dialog and the "Refund 25 minutes?" prompt.
        val lesson = store.insert("lessons_v2", mapOf("state" to "done", "classSize" to 1, "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("refund-place"),
            "numOpenSpots" to 0, "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledMinutes" to 25))
        val participant = store.insert("lesson_participants", mapOf("id" to "refund-place", "lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "done"))
        // This -25 minute "completed" entry is the record whose state the refund must turn to
        // "refunded".
        val entry = store.insert("student_ledger_entries", mapOf("studentId" to RunningApp.STUDENT_ID, "lessonParticipantId" to participant["id"], "minutes" to -25, "state" to "completed"))
        // Captured before the dialog opens, so the wait below can tell the dialog has been popped
        // by comparing against this exact entry, whose saved state is then read.
        val below = app.navController.currentBackStackEntry!!

        // The dialog is keyed by the participant's id, not the lesson's, which is why the server
        // checks below read the participant record.
        app.open(AppFlowDirections.actionGlobalToRefundFlowDialog(25, false, participant["id"].toString()))
        app.waitForText("Refund 25 minutes?").click("REQUEST REFUND")
        app.waitForText("What went wrong?").click("Technical issues").click("SUBMIT")
        app.waitForText("25 minutes refunded")
        assertNotNull(store.get("lesson_participants", participant["id"].toString())!!["refundedAt"])
        // The option shown as "Technical issues" is stored under the key "technicalIssues".
        assertEquals("technicalIssues", store.get("lesson_participants", participant["id"].toString())!!["refundReason"])
        assertEquals("refunded", store.get("student_ledger_entries", entry["id"].toString())!!["state"])

        app.click("DONE").waitUntil { app.navController.currentBackStackEntry == below }
        // The dialog's result reaches the previous back stack entry's savedStateHandle, not a
        // callback.
        assertEquals(true, below.savedStateHandle.get<Boolean>(REFUND_FLOW_DIALOG_REFUND_COMPLETE_KEY))
    }
}
