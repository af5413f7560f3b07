/*
 * Seeds the in-process backend with two slides, a tutor, a chat and two lessons by one student. It
 * then checks what LessonPlanDetailsViewModel shows for a completed plan, and where tapping the
 * earlier lesson's chat leads. The order matters: setArgs, then the Initialized event, then a wait
 * until loading ends, before the state is read. The router records each route as text.
 */
package com.quavavex.featuredump.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.FixedBalanceManager
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.navigation.routers.LessonPlanDetailsRouter
import com.quavavex.featuredump.userFromJson
import com.quavavex.featuredump.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LessonPlanDetailsFragment's view model over the backend replacement: the lesson's slides and
 * the student's earlier lesson on it, with its tutor; opening that lesson's recording.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class LessonPlanDetailsBackendTest {

    @Test
    fun showsTheSlidesAndTheEarlierLessonOnThisPlan() {
        val server = Backend.connect(ApplicationProvider.getApplicationContext())
        val store = server.store
        store.insert("lesson_modules", mapOf("id" to "lpd-pre", "title" to "Warm-up", "whiteboardEnabled" to false,
            "data" to mapOf("imgUrl" to "https://img/warm-up.png")))
        store.insert("lesson_modules", mapOf("id" to "lpd-main", "title" to "Dialogue", "whiteboardEnabled" to false))
        store.insert("tutors", mapOf("id" to "lpd-tutor", "userId" to "lpd-tutor", "displayName" to "Tina Tutor"))
        // No startTime: the server writes times as {"${'$'}date": …}, which the app's Chat (a Long) can't read.
        store.insert("chats", mapOf("id" to "lpd-chat", "lessonId" to "lpd-lesson"))
        store.insert("lessons", mapOf("id" to "lpd-lesson", "studentId" to "lpd-student", "lessonPlanId" to "lpd-plan",
            "currentChatId" to "lpd-chat", "tutorIds" to listOf("lpd-tutor"), "remainingSeconds" to 0))
        // This second lesson is by the same student on another plan, with the same chat and tutor.
        // pastLessons is expected to keep only the lesson on lpd-plan.
        store.insert("lessons", mapOf("id" to "lpd-other", "studentId" to "lpd-student", "lessonPlanId" to "another-plan",
            "currentChatId" to "lpd-chat", "tutorIds" to listOf("lpd-tutor"), "remainingSeconds" to 0))

        val routes = mutableListOf<String>()
        val viewModel = LessonPlanDetailsViewModel(
            LessonPlanDetailsRouter({ routes += "start" }, { routes += "buy" }, { title, _, chatJson -> routes += "$title|${chatJson.contains("lpd-chat")}" }),
            RecordingSessionManager(userFromJson("""{"userId":"lpd-student"}""")).manager,
            FixedBalanceManager(30),
        )
        viewModel.setArgs(
            LessonPlanDetailsViewModel.Args("lpd-plan", "Small talk", listOf("lpd-pre"), listOf("lpd-main"), null,
                showPreLessonSlidesOnly = false, isLessonCompleted = true),
        )
        viewModel.onEvent(LessonPlanDetailsEvent.Initialized)
        waitFor { !viewModel.uiState.value.isLoading }

        val state = viewModel.uiState.value
        assertEquals(listOf("Warm-up"), state.preLessonSlides.map { it.title })
        assertEquals("https://img/warm-up.png", state.preLessonSlides.single().imageUrl)
        assertEquals(listOf("Dialogue"), state.lessonSlides.map { it.title })
        assertEquals(false, state.canStartLesson)
        val past = state.pastLessons.single()
        assertEquals("Tina Tutor", past.tutor.displayName)

        viewModel.onEvent(LessonPlanDetailsEvent.ChatClicked(past.tutor, past.chat))
        assertEquals(listOf("Tina Tutor|true"), routes)
    }
}
