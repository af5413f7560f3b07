/*
 * Loads the signed-in user's lesson-plan vocabulary and joins each entry with its lesson, tutor
 * and per-lesson word list to build domain models. load follows the display user flow, skips
 * nulls, and restarts the fetch whenever the user changes. The private flow runs its steps in
 * order: user vocab, lessons by id, tutors by id, then each lesson's vocab. It stops with a mapped
 * error if the first, lesson or tutor fetch fails. getVocabByGoals builds a single goal model from
 * three combined repository calls.
 */
package com.quavavex.feature.vocab

import com.quavavex.data.camblyvocab.QuavavexVocabRepository
import com.quavavex.data.core.Result
import com.quavavex.data.core.combineSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.tutor.TutorRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ReviewLessonDomainModelDataLoader
@Inject
constructor(
        private val quavavexVocabRepository: QuavavexVocabRepository,
        private val lessonV2Repository: LessonV2Repository,
        private val tutorRepository: TutorRepository,
        private val userSessionManager: UserSessionManager,
        private val imageUrlProvider: ImageUrlProvider,
) : DataLoader<Unit, Result<List<VocabsDomainModel>>> {

    // params and forceRefresh are ignored, so every result depends only on the current display
    // user.
    override fun load(params: Unit, forceRefresh: Boolean) =
            userSessionManager.displayUserFlow.filterNotNull().flatMapLatest { displayUser ->
                getVocabForUserLessons(displayUser.userId)
            }

    // Does nothing, so fresh data arrives only when the display user flow emits again.
    override fun refresh() {}

    // Fetch all lesson-plan vocab data for the user
    // Repackage vocab into LessonVocabs
    private fun getVocabForUserLessons(userId: String) = flow {
        // Only entries with the "LESSON_PLAN" source are requested.
        val result = quavavexVocabRepository.getVocabForUserLessons(userId, null, setOf("LESSON_PLAN"))
        if (result is Result.Success) {
            val vocabsUserLvList = result.data
            // An empty list returns an empty success at once, so the lesson and tutor repositories
            // are never queried.
            if (vocabsUserLvList.isEmpty()) {
                emit(Result.Success(emptyList()))
                return@flow
            }
            val lessonIds = vocabsUserLvList.map { it.lessonId }
            // Lessons
            val lessonsResult = lessonV2Repository.getByIds(lessonIds.toSet()).first()
            if (lessonsResult !is Result.Success) {
                emit(lessonsResult.mapError())
                return@flow
            }
            val byIdLessons = lessonsResult.data
            // Tutors
            val uniqueTutorIds = byIdLessons.values.mapNotNull { it.tutorId }.toSet()
            val tutorsResult =
                    if (uniqueTutorIds.isNotEmpty()) {
                        tutorRepository.getByIds(uniqueTutorIds).first()
                    }
                    else {
                        Result.Success(emptyMap())
                    }
            if (tutorsResult !is Result.Success) {
                emit(tutorsResult.mapError())
                return@flow
            }
            val byIdTutors = tutorsResult.data
            // Lesson vocabs
            val byIdLessonVocabs = lessonIds.associateWith { lessonId ->
                val vocabsResult = quavavexVocabRepository.getVocabForLesson(userId, lessonId)
                if (vocabsResult is Result.Success) vocabsResult.data else emptyList()
            }
            // Repackaging
            val vocabsDomainModels = vocabsUserLvList.mapNotNull { vocabsUserLv ->
                val lesson = byIdLessons[vocabsUserLv.lessonId]
                val tutor = lesson?.tutorId?.let { byIdTutors[it] }
                val lessonVocabs = byIdLessonVocabs[vocabsUserLv.lessonId]
                // Entries without a found lesson or tutor are dropped quietly. For example, three
                // entries whose lessons resolve but one lesson has no tutorId give two models.
                if (lesson == null || tutor == null || lessonVocabs == null) {
                    null
                }
                else {
                    val sourceDocumentId = vocabsUserLv.sourceDocumentId()
                    val sourceType = vocabsUserLv.sourceType()
                    VocabsDomainModel.LessonVocabs(
                            lesson,
                            tutor,
                            sourceDocumentId,
                            lessonVocabs,
                            sourceType
                    )
                }
            }
            emit(Result.Success(vocabsDomainModels))
        }
        else {
            emit(result.mapError())
        }
    }

    private fun getVocabByGoals(
            userId: String,
            avatarUrl: String,
    ) = flow<Result<VocabsDomainModel>> {
        // The lambda builds one Goal from the bubbles' sub goal, the avatar URL, the grouping id
        // and the vocab. combineSuccess decides how a failure in any of the three results is
        // handled.
        val finalResult = quavavexVocabRepository.getByGoals(userId).combineSuccess(
                quavavexVocabRepository.getVocabFor(userId, includeLearningGoal = true),
                quavavexVocabRepository.getSkillGroupingId(userId)
        ) { bubbles, vocabs, skillGroupingId ->
            VocabsDomainModel.Goal(
                    bubbles.subGoal,
                    avatarUrl,
                    skillGroupingId,
                    vocabs,
                    SkillSourceInfo.SourceType.SKILL_GROUPING
            ).wrapInSuccess()
        }

        emit(finalResult)
    }
}
