/*
 * Seeds the backend store with one image module, a lesson plan listing it and a lesson pointing at
 * that plan. It then opens the video view destination with a tutor name, tutor JSON and chat JSON
 * whose lessonId names the lesson. Seeing the Lesson slides text shows that the screen followed
 * lessonId to the lesson, its plan and the plan's module.
 */
package com.quavavex.subfeature.lessonslides

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class LessonSlidesScreensTest : AppJobTest() {

    /** A past lesson with a lesson plan shows the plan's slides, loaded from the server, in its slides tab. */
    @Test
    fun aPastLessonShowsItsPlansSlides() {
        val app = RunningApp.launch()
        val store = app.server.store
        store.insert("lesson_modules", mapOf(
            "id" to "module-1", "uiType" to "ImageModule", "title" to "Warm-up", "whiteboardEnabled" to false,
            "data" to mapOf("imgUrl" to "https://cdn.example.com/slides/warm-up.png"),
        ))
        store.insert("lesson_plans", mapOf("id" to "plan-1", "title" to "Travel talk", "preLessonModuleIds" to emptyList<String>(), "lessonModuleIds" to listOf("module-1")))
        store.insert("lessons", mapOf("id" to "lesson-9", "lessonPlanId" to "plan-1", "studentId" to RunningApp.STUDENT_ID))
        val tutor = """{"userId":"5f1a00000000000000000101","displayName":"Amelia Hart"}"""
        // startTime is set before now, so the chat is a past lesson; lessonId must equal the
        // inserted lesson's id for its plan to be found.
        val chat = """{"lessonId":"lesson-9","startTime":${System.currentTimeMillis() - 86_400_000},"duration":25}"""

        // as SettingsTabNavigator.goToVideoView does, from the lesson history
        app.open(AppFlowDirections.actionGlobalToVideoView("Amelia Hart", tutor, chat))
        app.waitForText("Lesson slides")
    }
}
