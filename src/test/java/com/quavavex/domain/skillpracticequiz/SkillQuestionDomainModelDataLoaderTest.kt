/*
 * Tests that the loader turns a list of group ids into domain models, pairing each group with its
 * questions, read through real repositories over in-memory servers. ServerGroups and
 * ServerQuestions answer single and batch id lookups from maps, and listing is not supported. The
 * test asks for g2, a missing group, and g1, with g1 pointing at one missing question. It expects
 * the models in request order, with both missing items dropped.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRepository
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRepository
import com.quavavex.domain.noErrorBodies
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkillQuestionDomainModelDataLoaderTest {

    private class ServerGroups(groups: List<SkillQuestionGroup>) : SkillQuestionGroupRemoteDataSource(noErrorBodies) {
        private val byId = groups.associateBy { it.id }
        /**
         * An unknown id gives ApiError(404) instead of a success.
         */
        override suspend fun getById(id: String): Result<SkillQuestionGroup> = byId[id]?.let { Result.Success(it) } ?: Result.ApiError(404)
        /**
         * A batch lookup still succeeds and keeps only the ids it knows, so missing ids are simply
         * absent from the map instead of failing the call.
         */
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestionGroup>> = Result.Success(byId.filterKeys { it in ids })
        /**
         * Listing returns an error, so the loader must fetch by id to get any data.
         */
        override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestionGroup>> = Result.IllegalStateError()
    }

    private class ServerQuestions(questions: List<SkillQuestion>) : SkillQuestionRemoteDataSource(noErrorBodies) {
        private val byId = questions.associateBy { it.id }
        override suspend fun getById(id: String): Result<SkillQuestion> = byId[id]?.let { Result.Success(it) } ?: Result.ApiError(404)
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestion>> = Result.Success(byId.filterKeys { it in ids })
        override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestion>> = Result.IllegalStateError()
    }

    /**
     * A multiple-choice question with options a and b and answer a. Only the id and the prompt
     * built from it change between questions.
     */
    private fun question(id: String) = SkillQuestion(
        id = id,
        prompt = "prompt $id",
        instructions = null,
        category = SkillQuestion.Category.GIVE_WORD,
        answerType = AnswerType.MULTIPLE_CHOICE,
        details = SkillQuestion.Details(listOf("a", "b"), "a", null, null, null),
    )

    @Test
    fun `the quiz shows its groups in the quiz's order, each with its questions, leaving out what the server lacks`() = runTest {
        val groups = listOf(
            SkillQuestionGroup("g1", listOf("q1", "q-gone"), SkillQuestionGroup.Category.SINGLE_GIVE_WORD),
            SkillQuestionGroup("g2", listOf("q2"), SkillQuestionGroup.Category.SINGLE_GIVE_WORD),
        )
        // Both repositories run in backgroundScope, which runTest cancels when the test ends.
        val loader = SkillQuestionDomainModelDataLoader(
            SkillQuestionGroupRepository(ServerGroups(groups), backgroundScope),
            SkillQuestionRepository(ServerQuestions(listOf(question("q1"), question("q2"))), backgroundScope),
        )

        // Takes the first emission and casts it to Success, so a failed load would throw here
        // instead of reaching the assertion.
        val models = (loader.load(listOf("g2", "g-gone", "g1"), false).first() as Result.Success).data

        // g2 maps to [q2]. g-gone has no group and is skipped. g1 lists q1 and q-gone, but only q1
        // exists, so it maps to [q1]. The order is g2, then g1, as requested.
        assertEquals(listOf("g2" to listOf("q2"), "g1" to listOf("q1")), models.map { it.skillQuestionGroup.id to it.skillQuestions.map { q -> q.id } })
    }
}
