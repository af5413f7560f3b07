/*
 * Drives IeltsDraftViewModel through one sequence of calls and checks the exact DraftUiState after
 * each step. GetAiPromptUseCase runs over an in-memory IELTS source whose getPrompts records the
 * request and echoes the prompt back as the draft. The order matters: each step builds on the
 * state the step before it left behind. Unconfined dispatchers and idling the main looper make the
 * generate request finish before the state is read.
 */
package com.quavavex.settings.discovery.ielts

import android.os.Looper
import com.quavavex.data.core.Result
import com.quavavex.data.ielts.IeltsRemoteDataSource
import com.quavavex.data.ielts.IeltsRepository
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.ielts.AiPromptResult
import com.quavavex.settings.discovery.DiscoveryRouter
import com.quavavex.settings.discovery.ielts.domain.GetAiPromptUseCase
import com.quavavex.settings.discovery.ielts.viewmodel.IeltsDraftViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The draft's states: the server's draft comes up for review (asking before it replaces a kept answer);
 * editing the ideas again offers to rewrite it, and leaving them shows the same draft again; a blank
 * draft can't be kept.
 */
@RunWith(RobolectricTestRunner::class)
class IeltsDraftViewModelTest {

    private val dispatchers = object : DispatcherProvider {
        override fun default() = Dispatchers.Unconfined
        override fun io() = Dispatchers.Unconfined
        override fun main() = Dispatchers.Unconfined
    }
    /**
     * Records each request map in call order, so the test can check what generate sent.
     */
    private val prompts = mutableListOf<Map<String, Any>>()

    @Test
    fun theDraftIsReviewedAndTheIdeasCanBeEditedAgain() {
        val viewModel = IeltsDraftViewModel(
            DiscoveryRouter({}, {}, {}, {}, {}, {}),
            GetAiPromptUseCase(dispatchers, IeltsRepository(Ielts()), RecordingSessionManager().manager),
        )
        // A prompt of spaces alone keeps generate disabled, and the prompt is stored as typed,
        // without trimming.
        viewModel.onPromptChange("  ")
        assertEquals(DraftUiState.DraftEmpty(prompt = "  ", enableGenerateButton = false), viewModel.uiState.value)
        viewModel.onPromptChange("my aunt")
        // hasSavedAnswer = true is what sets showOverwriteSheet in the review state.
        viewModel.onGenerateClick("q1", hasSavedAnswer = true)
        shadowOf(Looper.getMainLooper()).idle()
        // The draft is the fake's echo: "Drafted from " followed by the prompt.
        val review = DraftUiState.Review(prompt = "my aunt", tempDraft = "Drafted from my aunt", enableSaveButton = true, showOverwriteSheet = true)
        assertEquals(review, viewModel.uiState.value)
        // single() fails unless exactly one request was sent; it must carry the question id and
        // the prompt.
        assertEquals("q1" to "my aunt", prompts.single().let { it["questionId"] to it["prompt"] })

        // Focus on the ideas moves to EditPrompt with generate enabled; losing focus returns the
        // very same review state.
        viewModel.onFocusChange(true)
        assertEquals(DraftUiState.EditPrompt(prompt = "my aunt", enableGenerateButton = true), viewModel.uiState.value)
        viewModel.onFocusChange(false)
        assertEquals(review, viewModel.uiState.value)

        // An empty draft disables saving and marks the draft as changed.
        viewModel.onDraftChange("")
        assertEquals(review.copy(tempDraft = "", draftChanged = true, enableSaveButton = false), viewModel.uiState.value)
    }

    private inner class Ielts : IeltsRemoteDataSource() {
        override suspend fun getGroups(params: Map<String, Any>) = error("not used")
        override suspend fun getQuestions(groupId: String) = error("not used")
        override suspend fun startPreparation(groupId: String) = error("not used")
        /**
         * Records the request and returns a draft built from its "prompt" entry; a missing entry
         * shows up as "null" in the text.
         */
        override suspend fun getPrompts(data: Map<String, Any>): Result<AiPromptResult> {
            prompts += data
            return Result.Success(AiPromptResult("Drafted from ${data["prompt"]}"))
        }
        override suspend fun starAnswer(questionId: String, data: Map<String, Any>) = error("not used")
        override suspend fun getMockTestTimes() = error("not used")
    }
}
