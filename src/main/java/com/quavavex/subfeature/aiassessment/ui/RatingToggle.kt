/*
 * Shows a title with a row of two-choice rating buttons, stacked or side by side, and, once a
 * rating is picked, a free-text feedback box. The rating and the feedback live in local remembered
 * state seeded from the initial arguments, and both are reported together through onRatingChanged.
 * A tap on a rating is reported at once with the current feedback. Feedback edits are reported by
 * an effect keyed on the text, and its pending job is cancelled whenever the text changes again.
 */
package com.quavavex.subfeature.aiassessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.components.TextArea
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.uicomponent.BinaryRatingButtonRow
import kotlinx.coroutines.launch

@Composable
fun RatingToggle(
    title: String,
    modifier: Modifier = Modifier,
    size: IconButtonSize = IconButtonSize.Medium,
    orientation: RatingToggleOrientation = RatingToggleOrientation.Vertical,
    initialRating: BinaryRating? = null,
    initialFeedback: String? = null,
    onRatingChanged: (BinaryRating, String) -> Unit = { _, _ -> }
) {
    // This state is remembered without keys, so a different initialRating passed in later does not
    // reset the chosen rating after the first composition.
    var rating by remember {
        mutableStateOf(initialRating)
    }
    var feedback by remember {
        // A null initial feedback becomes an empty string, so the callback always receives
        // non-null text.
        mutableStateOf(initialFeedback.orEmpty())
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Both branches wire the buttons the same way: the new rating is stored first and then
        // reported with whatever feedback is already typed.
        when (orientation) {
            RatingToggleOrientation.Vertical -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = title,
                        style = Typography.Size200.regular(),
                        color = Colors.gray800
                    )
                    BinaryRatingButtonRow(
                        size = size,
                        currentRating = rating,
                        onRatingChange = { updatedRating ->
                            rating = updatedRating
                            onRatingChanged(updatedRating, feedback)
                        }
                    )
                }
            }
            RatingToggleOrientation.Horizontal -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Weight 1f gives the title all the free width, which pushes the buttons to
                    // the end of the row.
                    Text(
                        text = title,
                        style = Typography.Size200.regular(),
                        color = Colors.gray800,
                        modifier = Modifier.weight(1f)
                    )
                    BinaryRatingButtonRow(
                        size = size,
                        currentRating = rating,
                        onRatingChange = { updatedRating ->
                            rating = updatedRating
                            onRatingChanged(updatedRating, feedback)
                        }
                    )
                }
            }
        }
        // The feedback box stays hidden until a rating exists, so with a null initialRating it
        // appears only after the first tap.
        if (rating != null) {
            TextArea(
                value = feedback,
                placeholder = stringResource(R.string.ai_feedback_placeholder),
                onValueChange = { feedback = it }
            )
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Because the effect is keyed on feedback, each edit disposes the previous effect and cancels
    // its job if that job has not run yet, then launches a new report. Typing "o" and then "k"
    // quickly may report only "ok" and not "o". On the first composition with a non-null
    // initialRating, this also reports the initial pair once. A rating change on its own does not
    // rerun the effect.
    DisposableEffect(feedback) {
        val job = coroutineScope.launch {
            // this is not executed immediately, but sometime in the future
            rating?.let { onRatingChanged(it, feedback) }
        }
        onDispose {
            job.cancel()
        }
    }
}

@Preview(showSystemUi = true, showBackground = true, device = Devices.PIXEL_7_PRO)
@Composable
private fun RatingTogglePreview() {
    // Previews the default vertical, medium layout above a small horizontal one.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400)
    ) {
        RatingToggle("Was this feedback relevant?")
        RatingToggle(
            "Was this feedback relevant?",
            size = IconButtonSize.Small,
            orientation = RatingToggleOrientation.Horizontal
        )
    }
}
