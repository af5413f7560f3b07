/*
 * Renders a white discovery section with a title, a description, a horizontally scrolling row of
 * question-group cards and a full-width button. IeltsEntrance reads the groups from the success
 * state and builds one QuestionItem card per group, passing its card-click callback through
 * unchanged. Each card shows a category label, the group name and a frequency label. It maps the
 * group's raw category and frequency values through QuestionCategory.find and Frequency.find. Both
 * callbacks default to no-ops, so the section renders without handlers, as the preview does.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.service.ielts.QuestionGroup
import com.quavavex.settings.discovery.DiscoveryUiState
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OutlinedBox
import kotlinx.collections.immutable.persistentListOf

/**
 * Takes the Success state because that is where ieltsGroups lives. The caller's modifier goes on
 * the outer column, so the section's size and placement are set from outside.
 */
@Composable
internal fun IeltsEntrance(
  uiState: DiscoveryUiState.Success,
  modifier: Modifier = Modifier,
  onQuestionClick: (QuestionGroup) -> Unit = {},
  onAllQuestionsClick: () -> Unit = {},
) {
  Column(
    modifier =
      modifier
        .background(Colors.white),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = stringResource(id = R.string.ielts_ai_title),
      modifier =
        Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
      style = Typography.Size500.bold(),
      color = Colors.gray900
    )
    Text(
      text = stringResource(id = R.string.ielts_ai_description),
      modifier =
        Modifier.padding(16.dp),
      style = Typography.Size200.regular(),
      color = Colors.gray900
    )

    // The row's 8dp start and end padding plus each card's own 8dp horizontal padding put 16dp at
    // both ends, matching the 16dp inset of the texts above and the button below.
    LazyRow(
      modifier =
        Modifier.padding(top = 8.dp, bottom = 8.dp, start = 8.dp, end = 8.dp)
    ) {
      // The index is ignored. With an empty group list the row shows no cards, while the title,
      // description and button still appear.
      itemsIndexed(uiState.ieltsGroups) { _, group ->
        QuestionItem(group, onClick = onQuestionClick)
      }
    }

    Button(
      stringResource(id = R.string.ielts_ai_all_questions),
      modifier =
        Modifier
          .padding(16.dp)
          .heightIn(min = 48.dp)
          .fillMaxWidth(),
      color = ButtonColor.Secondary,
      onClick = onAllQuestionsClick,
    )
  }
}

/**
 * Draws one group as a 280dp-wide card. Because clickable comes after padding in the chain, the
 * 8dp gap beside the card is outside the tap area, and a tap passes the whole group to onClick.
 */
@Composable
internal fun QuestionItem(
  group: QuestionGroup,
  modifier: Modifier = Modifier,
  onClick: (QuestionGroup) -> Unit = {},
) {
  OutlinedBox(
    modifier =
      modifier
        .padding(horizontal = 8.dp)
        .width(280.dp)
        .wrapContentHeight()
        .clickable { onClick(group) },
    borderColor = Colors.gray300
  ) {
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(16.dp)
    ) {
      CategoryLabel(category = QuestionCategory.find(group.category))

      // With minLines and maxLines both 3, every name takes exactly three lines, so short and long
      // names give cards of the same height; text past the third line is cut.
      Text(
        text = group.name,
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        maxLines = 3,
        minLines = 3,
        style = Typography.Size300.bold(),
      )
      // isNew is passed alongside the mapped frequency, so the label gets both values.
      FrequencyLabel(frequency = Frequency.find(group.frequency), isNew = group.isNew)
    }
  }
}

@Preview
@Composable
internal fun PreviewIeltsEntrance() {
  // Three groups with short and long names and different categories show how the fixed three-line
  // titles keep the cards aligned.
  IeltsEntrance(
    DiscoveryUiState.Success(
      persistentListOf(
        QuestionGroup(
          "648bbfb8ee224e10f324b698",
          "Describe a person who likes",
          2,
          true,
          "Places",
          2,
          2,
          0
        ),
        QuestionGroup(
          "648bbfb8ee224e10f324b698",
          "Describe a person who likes to dress fashionably, Describe a person who likes to dress fashionably",
          3,
          true,
          "People",
          2,
          2,
          0,
        ),
        QuestionGroup(
          "648bbfb8ee224e10f324b698",
          "Describe a person who likes to dress fashionably",
          3,
          true,
          "Events",
          2,
          2,
          0
        ),
      )
    )
  )
}
