/*
 * Renders question groups as a lazily composed, scrollable list of full-width clickable rows, plus
 * a preview with varied sample data. Each tap passes the tapped row's group to onQuestionClick.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.service.ielts.QuestionGroup
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun QuestionsView(
    modifier: Modifier = Modifier,
    list: ImmutableList<QuestionGroup> = persistentListOf(),
    onQuestionClick: (QuestionGroup) -> Unit = {},
) {
    LazyColumn(modifier = modifier) {
        // Each row's click lambda captures that row's group, so the callback receives the group
        // object rather than an index.
        items(list) { questionGroup ->
            QuestionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onQuestionClick(questionGroup) },
                group = questionGroup,
            )
        }
    }
}

@Preview
@Composable
fun PreviewQuestionsView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index i varies the sample fields: i = 0 gives frequency 1, isNew true and the first
        // QuestionCategory entry, and i = 2 needs at least three categories.
        for (i in 0..2) {
            // Each pass adds a separate one-item list, so three lists stack in the Column.
            QuestionsView(
                list = persistentListOf(
                    QuestionGroup(
                        id = "",
                        name = "Describe a person who likes to dress fashionably",
                        frequency = i + 1,
                        isNew = i == 0,
                        category = QuestionCategory.values()[i].name,
                        part = 2,
                        questionNum = 1,
                        prepNum = i,
                    )
                )
            )
        }
    }
}
