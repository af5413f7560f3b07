/*
 * Builds the rating screen's strings through ResourceManager on each access, because every
 * property here is a getter rather than a stored value. It also turns the question table into
 * Question models for TutorRatingViewModel.
 */
package com.quavavex.feature.tutorrating

import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

/**
 * The texts of the rating screen and its questions, in the order they are asked. The first asks
 * for the rating itself and can't be skipped; the answers run from best (5) to worst (1).
 */
class TutorRatingResources @Inject constructor(
    private val resourceManager: ResourceManager,
) {
    fun title(tutorName: String): String = resourceManager.getString(R.string.tutor_rating_title, tutorName)

    val thankYouTitle: String get() = resourceManager.getString(R.string.tutor_rating_thank_you)

    fun saveTutor(tutorName: String): String = resourceManager.getString(R.string.tutor_rating_save_tutor, tutorName)

    val questions: List<TutorRatingViewModel.Question>
        get() {
            // Every question shares this one list of answer pairs, with the reported value first
            // and the shown text second.
            val answers = persistentListOf(
                5 to resourceManager.getString(R.string.tutor_rating_answer_5),
                4 to resourceManager.getString(R.string.tutor_rating_answer_4),
                3 to resourceManager.getString(R.string.tutor_rating_answer_3),
                2 to resourceManager.getString(R.string.tutor_rating_answer_2),
                1 to resourceManager.getString(R.string.tutor_rating_answer_1),
            )
            val questions = listOf(
                TUTOR_RATING to R.string.tutor_rating_question_tutor,
                GOAL_RATING to R.string.tutor_rating_question_goal,
                CORRECTION_RATING to R.string.tutor_rating_question_correction,
                REBOOK_RATING to R.string.tutor_rating_question_rebook,
            )
            // Progress is the share of questions reached once this one is shown. With four
            // questions, the second gets (1 + 1) / 4 = 0.5 and the last gets 1.0. Only the
            // TUTOR_RATING question hides the skip button.
            return questions.mapIndexed { index, (key, text) ->
                TutorRatingViewModel.Question(
                    questionKey = key,
                    questionText = resourceManager.getString(text),
                    answerList = answers,
                    questionProgress = (index + 1f) / questions.size,
                    showSkipButton = key != TUTOR_RATING,
                )
            }
        }

    companion object {
        /**
         * These keys tie each question to the review field its answer fills in
         * TutorRatingViewModel.finish.
         */
        const val TUTOR_RATING = "tutorRating"
        const val GOAL_RATING = "goalRating"
        const val CORRECTION_RATING = "correctionRating"
        const val REBOOK_RATING = "rebookRating"
    }
}
