/*
 * Renders the assessments screen as one scrolling list driven only by a UiState snapshot: a
 * header, a card for starting a new assessment, a divider, then either an empty placeholder or a
 * titled list of past assessments. The new-assessment callback comes from the caller, while each
 * past item carries its own click handler inside the state. A preview shows the layout with sample
 * data.
 */
package com.quavavex.feature.aiassessments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.quavavex.feature.aiassessments.components.AssessmentCard
import com.quavavex.feature.aiassessments.components.AssessmentsEmpty
import com.quavavex.feature.aiassessments.components.AssessmentsHeader
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Typography
import com.quavavex.feature.aiassessments.components.NewAssessmentCard
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own, so it redraws from whatever uiState it is given; the default callback
 * does nothing.
 */
@Composable
fun AssessmentsContent(
    uiState: AssessmentsViewModel.UiState,
    modifier: Modifier = Modifier,
    onNewAssessmentClick: () -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
    ) {
        // Fixed string keys keep these leading rows' identity stable while the assessment rows
        // below change.
        item(key = "header") {
            AssessmentsHeader()
        }

        item(key = "new-assessment") {
            // These spacers sit inside the item, so they add 200 of height on top of the 400 gap
            // that spacedBy puts between items.
            Spacer(Modifier.height(Spacing.spacing200))
            NewAssessmentCard(
                enabled = uiState.newAssessmentEnabled,
                onClick = onNewAssessmentClick,
            )
            Spacer(Modifier.height(Spacing.spacing200))
        }

        item(key = "divider") {
            Divider()
        }

        // The two checks are exclusive, so either the placeholder or the past-assessment section
        // shows, never both.
        if (uiState.assessments.isEmpty()) {
            item(key = "assessment-empty") {
                AssessmentsEmpty()
            }
        }

        if (uiState.assessments.isNotEmpty()) {
            item {
                Spacer(Modifier.height(Spacing.spacing200))
                Text(
                    text = stringResource(com.quavavex.common.R.string.past_quizzes),
                    style = Typography.Size200.regular()
                )
            }
            // Rows are keyed by id, so ids must be unique: LazyColumn rejects duplicate keys.
            // Comparing with true makes a null isGraded show as not completed.
            items(uiState.assessments, key = { it.id }) { item ->
                AssessmentCard(
                    completed = item.isGraded == true,
                    title = item.title,
                    subtitle = item.created,
                    onClick = item.onClick,
                )
            }
        }
    }
}

@Preview
@Composable
private fun AssessmentsContentPreview() {
    // Sample state with a disabled new-assessment card, one graded item and one ungraded item.
    AssessmentsContent(
        uiState = AssessmentsViewModel.UiState(
            newAssessmentEnabled = false,
            assessments = persistentListOf(
                AssessmentsViewModel.UiState.Assessment(
                    id = "1",
                    title = "Speaking Quiz",
                    isGraded = true,
                    created = "Jan 19, 2023",
                    onClick = {},
                ),
                AssessmentsViewModel.UiState.Assessment(
                    id = "2",
                    title = "Assessment 02",
                    isGraded = false,
                    created = "Jan 19, 2023",
                    onClick = {},
                ),
            ),
        ),
    )
}
