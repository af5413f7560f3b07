/*
 * Runs SkillPracticeSubViewModel with real repositories and actions over remote data sources that
 * answer from fixed maps, on dispatchers that run at once. initialize creates a two-group quiz,
 * and the question loader fetches its groups and then their questions. The test then works the UI
 * state the way a student would. Choosing an option enables the button, and the first click grades
 * the answer through createAndGrade. The next click moves to the following question, and "Done" on
 * the last question hands the quiz id, skill and source to the router.
 */
package com.quavavex.subfeature.skillpracticequiz

import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRepository
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestion.SkillQuestionRepository
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRepository
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRemoteDataSource
import com.quavavex.data.skillpracticequiz.skillquestiongroup.SkillQuestionGroupRepository
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader
import com.quavavex.domain.user
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import com.quavavex.service.skillpracticequiz.skillquestionanswer.MultipleChoiceStudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestiongroup.SkillQuestionGroup
import com.quavavex.utils.ResourceManager
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A skill practice quiz in its modal: an option is checked with the server, the student moves on
 * question by question, and the last one leads to the quiz's result screen.
 */
@RunWith(RobolectricTestRunner::class)
class SkillPracticeSubViewModelTest {

    /**
     * Two group ids with numQuestionGroups 2 and totalAvailablePoints 2, one per question.
     */
    private val quiz = SkillPracticeQuiz(
        id = "quiz1", studentId = "s1", completionDetails = null, skillQuestionGroupIds = listOf("g1", "g2"),
        skillSourceInfos = emptyList(), numQuestionGroups = 2, totalAvailablePoints = 2, totalCorrectPoints = 0,
        isComplete = false, generatedAt = Instant.EPOCH,
    )

    /**
     * Each question offers "right" and "wrong" with "right" as the correct option, which matches
     * how ServerAnswers grades.
     */
    private fun question(id: String) = SkillQuestion(
        id = id, prompt = "Pick $id", instructions = null, category = SkillQuestion.Category.GIVE_DEFINITION,
        answerType = AnswerType.MULTIPLE_CHOICE,
        details = SkillQuestion.Details(listOf("right", "wrong"), "right", null, null, null),
    )

    /**
     * One question per group, so the two groups yield the two questions asserted after initialize.
     */
    private val groups = mapOf(
        "g1" to SkillQuestionGroup("g1", listOf("q1"), SkillQuestionGroup.Category.SINGLE_GIVE_DEFINITION),
        "g2" to SkillQuestionGroup("g2", listOf("q2"), SkillQuestionGroup.Category.SINGLE_GIVE_DEFINITION),
    )
    private val questions = mapOf("q1" to question("q1"), "q2" to question("q2"))

    /**
     * create ignores its arguments and returns the fixed quiz, so its id "quiz1" is what reaches
     * the router.
     */
    private inner class ServerQuizzes : SkillPracticeQuizRemoteDataSource() {
        override suspend fun create(studentId: String, supportedAnswerTypes: List<AnswerType>, supportedGroupCategories: List<SkillQuestionGroup.Category>, skillSourceInfos: List<SkillSourceInfo>, numQuestionGroups: Int?): Result<SkillPracticeQuiz> = Result.Success(quiz)
        override suspend fun complete(id: String): Result<SkillPracticeQuiz> = Result.IllegalStateError()
    }

    /**
     * getValue throws for an id missing from the map; getByIds drops unknown ids through
     * filterKeys; getMany answers with an error.
     */
    private inner class ServerGroups : SkillQuestionGroupRemoteDataSource(noErrorBodies) {
        override suspend fun getById(id: String): Result<SkillQuestionGroup> = Result.Success(groups.getValue(id))
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestionGroup>> = Result.Success(groups.filterKeys { it in ids })
        override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestionGroup>> = Result.IllegalStateError()
    }

    /**
     * Serves questions the same way as ServerGroups serves groups.
     */
    private inner class ServerQuestions : SkillQuestionRemoteDataSource(noErrorBodies) {
        override suspend fun getById(id: String): Result<SkillQuestion> = Result.Success(questions.getValue(id))
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, SkillQuestion>> = Result.Success(questions.filterKeys { it in ids })
        override suspend fun getMany(params: ApiRequestData): Result<List<SkillQuestion>> = Result.IllegalStateError()
    }

    /** Grades the option "right" correct and anything else incorrect. */
    private class ServerAnswers : SkillQuestionAnswerRemoteDataSource() {
        override suspend fun createAndGrade(studentId: String, skillQuestionId: String, skillQuestionGroupId: String, skillPracticeQuizId: String, studentAnswer: StudentAnswer): Result<SkillQuestionAnswer> {
            // Any answer type other than multiple choice would fail this cast.
            val chosen = (studentAnswer as MultipleChoiceStudentAnswer).details.answer
            val grade = if (chosen == "right") SkillQuestionAnswer.GradeClassification.CORRECT else SkillQuestionAnswer.GradeClassification.INCORRECT
            // The answer id is "a-" plus the question id, for example "a-q1".
            return Result.Success(SkillQuestionAnswer("a-$skillQuestionId", grade, studentAnswer, null))
        }
    }

    @Test
    fun checkedAnswersLeadQuestionByQuestionToTheResultScreen() = runTest {
        // Records each onQuizComplete call, so the test can show that completion happens only on
        // the final click.
        val completed = mutableListOf<Triple<String, String, String>>()
        // UnconfinedTestDispatcher runs launched work eagerly on the test scheduler, so uiState
        // has settled by the time each following line reads it. The plain Job lets scope.cancel
        // end the work at the end.
        val scope = CoroutineScope(UnconfinedTestDispatcher(testScheduler) + Job())
        // The session's user "s1" is the same student the fixed quiz belongs to.
        val session = session(user("""{"userId":"s1"}"""))
        val subViewModel = SkillPracticeSubViewModel(
            SkillQuestionDomainModelDataLoader(SkillQuestionGroupRepository(ServerGroups(), scope), SkillQuestionRepository(ServerQuestions(), scope)),
            CreateSkillPracticeQuizAction(SkillPracticeQuizRepository(ServerQuizzes()), session),
            CreateSkillQuestionAnswerAction(SkillQuestionAnswerRepository(ServerAnswers()), session),
            ResourceManager(ApplicationProvider.getApplicationContext()),
            SkillPracticeQuizRouter(onQuizComplete = { id, skill, source -> completed += Triple(id, skill, source) }, onClose = {}),
            immediateDispatchers,
            SkillPracticeLoggerProvider(emptySet()),
        )
        // The skill and source type of this info reach the router as their enum names, "VOCAB" and
        // "LESSON".
        val source = SkillSourceInfo(SkillType.VOCAB, SkillSourceInfo.SourceType.LESSON, "lesson1")
        // Launches quiz creation and question loading in the test scope, and both finish before
        // this call returns.
        subViewModel.initialize(scope, SkillPracticeParam(listOf(AnswerType.MULTIPLE_CHOICE), listOf(source), emptyList()))

        val first = subViewModel.uiState.value
        assertFalse(first.isLoading)
        assertEquals(2, first.questions.size)
        // Nothing chosen yet: the check button waits for an option.
        assertFalse(first.buttonIsEnabled)

        first.questions[0].answerOptions.first { it.text == "right" }.onClick()
        assertTrue(subViewModel.uiState.value.buttonIsEnabled)
        assertEquals("Check answer", subViewModel.uiState.value.buttonText)
        // With "Check answer" showing, the click sends the chosen option to createAndGrade.
        subViewModel.uiState.value.onButtonClick()

        // Graded: the options lock, the answer shows as correct and the button moves on.
        val graded = subViewModel.uiState.value
        assertTrue(graded.questions[0].answerState is AnswerState.Correct)
        assertFalse(graded.questions[0].answerOptions.any { it.isEnabled })
        assertEquals("Next", graded.buttonText)
        // With "Next" showing, the click moves currentQuestionIndex from 0 to 1 instead of grading
        // again.
        graded.onButtonClick()
        assertEquals(1, subViewModel.uiState.value.currentQuestionIndex)

        // The options are read from the current state, because each change publishes a new state
        // object.
        subViewModel.uiState.value.questions[1].answerOptions.first { it.text == "wrong" }.onClick()
        subViewModel.uiState.value.onButtonClick()
        val last = subViewModel.uiState.value
        assertTrue(last.questions[1].answerState is AnswerState.Incorrect)
        assertEquals("Done", last.buttonText)
        // Seeing "Done" is not enough: the router must not have been called before the click.
        assertTrue(completed.isEmpty())
        last.onButtonClick()

        // The quiz id comes from the created quiz, and the skill and source type come from the
        // SkillSourceInfo passed to initialize.
        assertEquals(listOf(Triple("quiz1", "VOCAB", "LESSON")), completed)
        scope.cancel()
    }
}
