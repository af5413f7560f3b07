/*
 * Seeds the in-process backend with two lesson plans and one enrollment, then drives
 * CurriculumDetailsViewModel through loading a course and pressing start. A router records the
 * requested lesson. The displayed user id is set to the enrollment's student before loading. A
 * second test unenrolls from an enrollment the store doesn't hold and expects the failure to show
 * in the state.
 */
package com.quavavex.featuredump.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.FixedBalanceManager
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.navigation.routers.CurriculumDetailsRouter
import com.quavavex.featuredump.userFromJson
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.LessonRequestType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * CurriculumDetailsFragment's view model over the backend replacement: the course's lessons and
 * the student's enrollment in it, then starting its next lesson.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class CurriculumDetailsViewModelTest {

    @Test
    fun loadsTheLessonsAndStartsTheNextOne() {
        val store = Backend.connect(ApplicationProvider.getApplicationContext()).store
        // The plans have no modules; only their ids and titles are needed here.
        store.insert("lesson_plans", mapOf("id" to "cd-plan-1", "title" to "Greetings", "lessonModuleIds" to listOf<String>()))
        store.insert("lesson_plans", mapOf("id" to "cd-plan-2", "title" to "Small talk", "lessonModuleIds" to listOf<String>()))
        // The enrollment is half done: plan 1 is completed and plan 2 is named next. Pressing
        // start is expected to request plan 2, not the course's first plan.
        store.insert("enrollments", mapOf("id" to "cd-enrollment", "userId" to "cd-student", "curriculumId" to "cd-course",
            "active" to true, "percentComplete" to 50, "nextLessonId" to "cd-plan-2", "completedLessonIds" to listOf("cd-plan-1")))
        Webservice.setDisplayUserId("cd-student")

        val started = mutableListOf<LessonRequestType>()
        val router = CurriculumDetailsRouter(
            onStartLessonClicked = { started += it },
            onLessonClicked = { _, _ -> },
            onBuyMinutesClicked = {},
            onPromptGroupUser = {},
        )
        val viewModel = CurriculumDetailsViewModel(router, RecordingSessionManager(userFromJson("""{"userId":"cd-student"}""")).manager, FixedBalanceManager(30))

        // The course id, its plan ids and the enrollment id are passed in as the screen gets them.
        // lessonPlansById is expected to be keyed by exactly these plan ids.
        viewModel.loadData("cd-course", listOf("cd-plan-1", "cd-plan-2"), "cd-enrollment")
        waitFor { !viewModel.uiState.value.isLoading }

        val state = viewModel.uiState.value
        assertEquals(false, state.callFailed)
        assertEquals(setOf("cd-plan-1", "cd-plan-2"), state.lessonPlansById.keys)
        assertEquals("cd-enrollment", state.enrollment?.id)

        viewModel.onEvent(CurriculumDetailsEvent.StartLessonClicked)
        // The request pairs the enrollment id with the enrollment's nextLessonId, and isLessonV2
        // is false.
        assertEquals(listOf<LessonRequestType>(LessonRequestType.OnDemandAssigned("cd-enrollment", "cd-plan-2", isLessonV2 = false)), started)
    }

    @Test
    fun anUnenrollTheServerRefusesFails() {
        Backend.connect(ApplicationProvider.getApplicationContext())
        val router = CurriculumDetailsRouter({}, { _, _ -> }, {}, {})
        val viewModel = CurriculumDetailsViewModel(router, RecordingSessionManager(userFromJson("""{"userId":"cd-student"}""")).manager, FixedBalanceManager(30))

        // No enrollment with this id exists, so the server refuses. The state must report the
        // failure and must not claim the student was unenrolled.
        viewModel.unenroll("cd-no-such-enrollment")
        waitFor { !viewModel.uiState.value.isLoading }

        assertEquals(true, viewModel.uiState.value.callFailed)
        assertEquals(false, viewModel.uiState.value.unenrolled)
    }
}
