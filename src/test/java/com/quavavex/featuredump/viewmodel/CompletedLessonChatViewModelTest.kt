/*
 * Exercises CompletedLessonChatViewModel with a router that records tutor ids. Loading a chat the
 * backend doesn't hold must end with loading off, the failure flag on and no messages. Tapping the
 * tutor must hand the tutor's userId to the router.
 */
package com.quavavex.featuredump.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter
import com.quavavex.featuredump.tutorFromJson
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.model.Chat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** CompletedLessonChatFragment's view model over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class CompletedLessonChatViewModelTest {
    private val tutorIds = mutableListOf<String>()
    /**
     * The router's only callback appends ids, so the list shows exactly which tutors were opened,
     * in order.
     */
    private val viewModel = CompletedLessonChatViewModel(CompletedLessonChatRouter(onTutorClicked = { tutorIds += it }))

    @Test
    fun aChatWhoseTextChatTheServerLacksEndsInAFailedLoad() {
        Backend.connect(ApplicationProvider.getApplicationContext())
        viewModel.loadData(Chat("no-such-chat", "lesson-1", 0L, null, null, null, null, null, null, null, null, null))
        // The load finishes asynchronously, so the test polls until loading is off before reading
        // the result.
        waitFor { !viewModel.uiState.value.isLoading }
        assertEquals(true, viewModel.uiState.value.callFailed)
        assertNull(viewModel.uiState.value.messages)
    }

    @Test
    fun theTutorsPictureOpensTheirProfile() {
        // This test connects no backend. The tutor click is expected to reach the router directly.
        viewModel.onEvent(CompletedLessonChatEvent.TutorClicked(tutorFromJson("""{"userId":"tutor-3"}""")))
        assertEquals(listOf("tutor-3"), tutorIds)
    }
}
