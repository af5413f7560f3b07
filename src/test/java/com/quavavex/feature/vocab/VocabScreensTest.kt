/*
 * Drives the vocabulary-practice graph in the running app against the shared stub backend. With no
 * lessons, its schedule-a-lesson action must land inside the tutor discovery flow. With a done
 * lesson tied to a lesson plan, the screen must list the tutor, the student's stored proficiency
 * level and the vocab entries tagged with that plan. Practice must quiz those entries and end on a
 * 1/2 score after one right and one wrong answer.
 */
package com.quavavex.feature.vocab

import com.quavavex.common.R as CR
import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class VocabScreensTest : AppJobTest() {

    /** Vocabulary review (VocabularyPracticeNavigator opens its graph): with no past lessons, "schedule a lesson" opens the Tutors tab. */
    @Test
    fun noLessonsYetOpensTheTutorsTab() {
        val app = RunningApp.launch().open(CR.id.graph_vocabulary_practice_flow)
        app.waitForText(app.activity.getString(CR.string.schedule_a_lesson))
        app.click(app.activity.getString(CR.string.schedule_a_lesson))
        app.waitUntil(message = { "not on the Tutors tab; at ${app.navController.currentDestination}" }) {
            // The check uses the destination's parent graph, so any screen inside the Tutors flow
            // counts.
            app.navController.currentDestination?.parent?.id == CR.id.tutor_discovery_flow
        }
    }

    /** A done lesson of a lesson plan shows its tutor and the plan's words, under the student's English level (their profile's). */
    @Test
    fun pastLessonShowsItsPlansWordsAndTheStudentsLevel() {
        // Data goes into the shared server before launch, so the screen sees it on its first load.
        val store = Backend.server.store
        // The stored upper_intermediate is expected on screen as "Upper intermediate".
        store.insert("student_profiles", mapOf("userId" to RunningApp.STUDENT_ID, "proficiencyLevel" to "upper_intermediate"))
        store.insert("lessons_v2", mapOf("tutorId" to "5f1a00000000000000000101", "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(),
            "schedulingType" to "reserved", "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true, "lessonPlanId" to "plan-cafe"))
        // The word reaches the lesson only through the shared lessonPlanId "plan-cafe".
        store.insert("quavavex_vocabs", mapOf("lemma" to "latte", "partOfSpeech" to "noun", "lessonPlanIds" to listOf("plan-cafe")))
        RunningApp.launch().open(CR.id.graph_vocabulary_practice_flow).waitForText("Upper intermediate").waitForText("Amelia Hart").waitForText("latte")
    }

    /** Practice on a past lesson quizzes its plan's words: one right and one wrong answer end on 1/2. */
    @Test
    fun practiceQuizzesTheLessonsWordsAndShowsTheResult() {
        val store = Backend.server.store
        store.insert("lessons_v2", mapOf("tutorId" to "5f1a00000000000000000101", "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(),
            "schedulingType" to "reserved", "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true, "lessonPlanId" to "plan-cafe"))
        listOf("latte", "receipt").forEach { store.insert("quavavex_vocabs", mapOf("lemma" to it, "partOfSpeech" to "noun", "lessonPlanIds" to listOf("plan-cafe"))) }
        val app = RunningApp.launch().open(CR.id.graph_vocabulary_practice_flow)
        val check = app.activity.getString(CR.string.check_answer)
        app.waitForText("receipt").click(app.activity.getString(CR.string.practice_label))
        // Check stays disabled until an option is picked, so the test waits for it to be enabled
        // before clicking.
        app.waitForText("coffee made with hot milk").click("coffee made with hot milk").waitUntilEnabled(check).click(check)
        app.waitForText(app.activity.getString(CR.string.next)).click(app.activity.getString(CR.string.next))
        // Picking "recipe" for the receipt blank is the wrong answer, which together with the
        // earlier right one gives 1/2.
        app.waitForText("Can I have a ___ for my coffee, please?").click("recipe").waitUntilEnabled(check).click(check)
        app.waitForText(app.activity.getString(CR.string.done)).click(app.activity.getString(CR.string.done))
        // The score is read only once the completion screen is current.
        app.waitUntil { app.destinationId == CR.id.skillPracticeQuizCompletionFragment }
        app.waitForText("1/2")
    }
}
