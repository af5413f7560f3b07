package com.quavavex.subfeature.lessonhistory

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Duration
import java.time.Instant
import org.junit.Test

class LessonV2HistoryDetailsScreensTest : AppJobTest() {

    /** A past lesson (lesson history, as "see all" opens it) shows on its Messages tab what its text chat socket kept. */
    @Test
    fun pastLessonsMessagesShowItsTextChat() {
        val app = RunningApp.launch()
        val lesson = insertPastLesson(app)
        // As the lesson's text chat socket (TalonChats.kt) keeps a message that the tutor sent.
        app.server.store.insert(
            "talon_chat_messages",
            mapOf(
                "lessonId" to lesson["id"], "userId" to TUTOR_ID, "timestamp" to START.plus(Duration.ofMinutes(5)).toString(),
                "messageParts" to listOf(mapOf("type" to "text", "text" to "Let's practise ordering at a café")),
            ),
        )
        app.open(CR.id.graph_lesson_history_flow)
        app.waitForText("Amelia Hart").click("Amelia Hart")
        val messages = app.activity.getString(CR.string.lesson_detail_messages).uppercase()
        app.waitForText(messages).click(messages)
        app.waitForText("Let's practise ordering at a café")
    }

    /** Two participants' messages that the chat kept at the same moment both show on the Messages tab. */
    @Test
    fun pastLessonsMessagesShowMessagesSentAtTheSameMoment() {
        val app = RunningApp.launch()
        val lesson = insertPastLesson(app)
        val sentAt = START.plus(Duration.ofMinutes(5)).toString()
        listOf(TUTOR_ID to "What would you like to drink?", RunningApp.STUDENT_ID to "A coffee, please").forEach { (userId, text) ->
            app.server.store.insert(
                "talon_chat_messages",
                mapOf("lessonId" to lesson["id"], "userId" to userId, "timestamp" to sentAt, "messageParts" to listOf(mapOf("type" to "text", "text" to text))),
            )
        }
        app.open(CR.id.graph_lesson_history_flow)
        app.waitForText("Amelia Hart").click("Amelia Hart")
        val messages = app.activity.getString(CR.string.lesson_detail_messages).uppercase()
        app.waitForText(messages).click(messages)
        app.waitForText("What would you like to drink?").waitForText("A coffee, please")
    }

    /** A student whose only past lesson is a group lesson with no tutor still gets the lesson history. */
    @Test
    fun historyShowsAGroupLessonWithoutATutor() {
        val app = RunningApp.launch()
        insertPastLesson(app, "tutorId" to null, "classSize" to 2)
        app.open(CR.id.graph_lesson_history_flow)
        app.waitForText(app.activity.getString(CR.string.group_lesson))
    }

    /** A student with no past lessons still gets the archived history link, and it opens the archived history. */
    @Test
    fun emptyHistoryOpensTheArchivedHistory() {
        val app = RunningApp.launch().open(CR.id.graph_lesson_history_flow)
        app.click(app.activity.getString(CR.string.view_archived_lesson_history))
        app.waitUntil { app.destinationId == CR.id.chatHistoryFragment }
    }

    private fun insertPastLesson(app: RunningApp, vararg changes: Pair<String, Any?>) = app.server.store.insert(
        "lessons_v2",
        mapOf(
            "tutorId" to TUTOR_ID, "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(),
            "schedulingType" to "reserved", "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true,
            "scheduledStartAt" to START.toString(), "scheduledEndAt" to START.plus(Duration.ofMinutes(30)).toString(),
            "startedAt" to START.toString(), "doneAt" to START.plus(Duration.ofMinutes(30)).toString(),
        ) + changes,
    )

    private companion object {
        const val TUTOR_ID = "5f1a00000000000000000101"
        val START: Instant = Instant.now().minus(Duration.ofDays(2))
    }
}
