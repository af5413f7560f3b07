/*
 * Renders one graded question: a scrolling area of optional question, answer and progress items, a
 * sideways row of stat cards, a fixed hint and one evaluation card per evaluation, with a divider
 * and a next/finish button pinned underneath. All content comes from a UiState.GradedQuestion.
 * User actions leave only through the callbacks, and each rating is tagged with that state's
 * questionId before it goes up. The preview feeds in sample state and keeps the default callbacks.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R as CommonR
import com.quavavex.subfeature.aiassessment.UiState
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.BinaryRating
import kotlinx.collections.immutable.persistentListOf

/**
 * Every callback defaults to a no-op, and userAvatarUrl defaults to null, so a caller such as the
 * preview can pass only uiState.
 */
@Composable
internal fun GradedQuestionContent(
    uiState: UiState.GradedQuestion,
    modifier: Modifier = Modifier,
    userAvatarUrl: String? = null,
    onNextClick: () -> Unit = {},
    onCommentChange: (String) -> Unit = {},
    onSubmitEvaluation: (questionId: String, evaluatorId: String, rating: BinaryRating, comment: String?) -> Unit = { _, _, _, _ -> },
) {
    Column(modifier = modifier) {
        // weight(1f) gives this scrolling column whatever height the divider and button leave
        // over, so the button stays on screen however long the content grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // The question card appears only when both title and text are non-null; if either is
            // null it is skipped. Only this first item gets top padding, because spacedBy already
            // spaces the items after it.
            uiState.questionTitle?.let { title ->
                uiState.questionText?.let { text ->
                    QuestionCard(
                        title = title,
                        question = text,
                        modifier = Modifier.padding(
                            start = Spacing.spacing400,
                            end = Spacing.spacing400,
                            top = Spacing.spacing400,
                        ),
                    )
                }
            }
            // The answer card is skipped when answerText is null. A null avatar URL is passed
            // through to the card unchanged.
            uiState.answerText?.let { answer ->
                AnswerCard(
                    text = answer,
                    avatarUrl = userAvatarUrl,
                    modifier = Modifier.padding(horizontal = Spacing.spacing400),
                )
            }
            // The progress row is shown only when questionsCompleted is non-null.
            uiState.questionsCompleted?.let { completed ->
                InfoRow(
                    text = completed,
                    iconRes = R.drawable.ic_check_circle,
                    modifier = Modifier.padding(horizontal = Spacing.spacing400),
                )
            }

            // height(IntrinsicSize.Max) sizes the row to its tallest child, and fillMaxHeight on
            // each card then stretches the shorter cards to that height. Each card is a fixed
            // 172dp wide, so three cards plus their gaps can be wider than the screen, and
            // horizontalScroll handles that overflow.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .height(IntrinsicSize.Max)
                    .padding(horizontal = Spacing.spacing400),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                verticalAlignment = Alignment.Top,
            ) {
                // The index is ignored. An empty stats list leaves the row empty, but its
                // horizontal padding still applies.
                uiState.stats.forEachIndexed { _, result ->
                    StatCard(
                        title = result.title,
                        score = result.score,
                        modifier = Modifier
                            .width(172.dp)
                            .fillMaxHeight(),
                    )
                }
            }

            // This hint is always shown, even when evaluations is empty.
            InfoRow(
                text = stringResource(CommonR.string.focus_these_areas),
                iconRes = R.drawable.ic_info,
                modifier = Modifier.padding(horizontal = Spacing.spacing400),
            )

            // onCommentChange is handed to each card unchanged. onRate wraps onSubmitEvaluation
            // and adds the outer question's id, so the card itself only supplies the evaluator id,
            // the rating and the comment.
            uiState.evaluations.forEachIndexed { _, evaluation: UiState.AnswerEvaluation ->
                AnswerEvaluationCard(
                    uiState = evaluation,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing400),
                    onClick = onCommentChange,
                    onRate = { evaluatorId, rating, comment ->
                        onSubmitEvaluation(uiState.questionId, evaluatorId, rating, comment)
                    },
                )
            }
            // This spacer comes after the last item and adds a spacedBy gap plus its own height,
            // which leaves bottom room above the divider.
            Spacer(modifier = Modifier.height(Spacing.spacing400))
        }
        Divider(
            modifier = Modifier.padding(horizontal = Spacing.spacing400),
        )
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing600),
            text = if (uiState.isLastQuestion) {
                stringResource(CommonR.string.ai_button_finish)
            } else {
                stringResource(CommonR.string.ai_button_next_question)
            },
            onClick = onNextClick,
            color = ButtonColor.Primary,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun GradedQuestionContentPreview() {
    // The sample state gives one evaluation and three stats, so the preview shows every optional
    // section and a scrolling stat row.
    GradedQuestionContent(
        uiState = UiState.GradedQuestion(
            questionId = "id",
            questionTitle = "Question 1",
            questionText = "What is your favourite colour?",
            answerText = "My favourite colour is white",
            questionsCompleted = "1 of 3 questions completed",
            isLastQuestion = false,
            stats = persistentListOf(
                UiState.Result("Stat 1", "07"),
                UiState.Result("Stat 2", "0:22"),
                UiState.Result("Stat 3", "0:22"),
            ),
            evaluations = persistentListOf(
                UiState.AnswerEvaluation(
                    id = "1",
                    evaluationName = "name",
                    title = "title",
                    feedback = "description",
                    language = "es",
                ),
            ),
        ),
    )
}
