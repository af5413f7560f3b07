/*
 * Holds fixed composable lambdas that render tutor-rating content from literal data: a centered
 * thank-you heading in two layouts, a selected option row, and that row followed by a four-answer
 * question. Several lambdas are empty and emit nothing when invoked. Every callback passed down is
 * a no-op, so none of this content reacts to taps or keeps state of its own.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlinx.collections.immutable.persistentListOf

internal object `ComposableSingletons$TutorRatingScreenKt` {

    /**
     * Empty lambdas like this one and those at 22 and 74 draw nothing when invoked.
     */
    internal val `lambda$-628894750`: @Composable () -> Unit = {}

    internal val `lambda$1924974821`: @Composable () -> Unit = {}

    /**
     * Padding comes after background in the modifier chain, so the gray fill spans the padded area
     * and the text sits spacing600 inside it.
     */
    internal val `lambda$-1611607953`: @Composable () -> Unit = {
        Text(
            text = "Thank you for your feedback",
            modifier =
                Modifier
                    .background(Colors.gray100)
                    .padding(Spacing.spacing600),
            textAlign = TextAlign.Center,
            style = Typography.Heading700.medium(),
            color = Colors.black,
        )
    }

    internal val `lambda$-524019214`: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            // The option starts selected and its select and deselect handlers do nothing, so taps
            // never change how it looks.
            TutorRatingOptionComponent(
                option =
                    TutorRatingViewModel.Options(
                        optionId = "header",
                        optionLabel = "description",
                        tutorImageUrl = "avatarUrl",
                        selected = true,
                        onSelected = {},
                        onDeselected = {},
                    ),
            )
            // The persistent list keeps duplicate pairs, so all four identical entries, each
            // pairing 5 with the same text, reach QuestionComponent.
            val question =
                TutorRatingViewModel.Question(
                    questionText = "questionText",
                    questionProgress = 0.33f,
                    answerList =
                        persistentListOf(
                            5 to "answer",
                            5 to "answer",
                            5 to "answer",
                            5 to "answer",
                        ),
                    questionKey = "questionKey",
                    showSkipButton = false,
                )
            // Answer taps are ignored and no skip button shows, so nothing changes the question.
            QuestionComponent(
                question = question,
                isLoading = false,
                onSkipClicked = {},
                onAnswerClicked = { _, _ -> },
            )
        }
    }

    internal val `lambda$-643422728`: @Composable () -> Unit = {}

    /**
     * Here the gray background fits the text alone, and the spacing600 gap comes from a separate
     * Spacer outside the fill. Both are emitted as sibling children, so where the gap falls
     * depends on the caller's layout.
     */
    internal val `lambda$913980179`: @Composable () -> Unit = {
        Text(
            text = "Thank you for your feedback",
            modifier = Modifier.background(Colors.gray100),
            textAlign = TextAlign.Center,
            style = Typography.Heading700.medium(),
            color = Colors.black,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing600))
    }

    /**
     * Renders the same selected option row as at 39, but without the question beneath it.
     */
    internal val `lambda$-310090666`: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            TutorRatingOptionComponent(
                option =
                    TutorRatingViewModel.Options(
                        optionId = "header",
                        optionLabel = "description",
                        tutorImageUrl = "avatarUrl",
                        selected = true,
                        onSelected = {},
                        onDeselected = {},
                    ),
            )
        }
    }
}
