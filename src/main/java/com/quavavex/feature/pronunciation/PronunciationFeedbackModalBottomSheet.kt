/*
 * Shows a bottom sheet that asks the user to pick one pronunciation feedback option from
 * uiState.options and optionally add free text, then passes both to uiState.onSubmitClick. The
 * selected index and the text live in remembered local state, so they survive recomposition while
 * the sheet stays in composition. Each RadioItem reports its own list position through onSelected,
 * which updates the selected index and redraws the list so only the matching row appears selected.
 * Cancel goes to onDismissRequested without submitting.
 */
package com.quavavex.feature.pronunciation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavavex.analytics.logging.LoggingViewModel
import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.RadioButton
import com.quavavex.syntax.components.RadioButtonSize
import com.quavavex.syntax.components.TextArea
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun PronunciationFeedbackModalBottomSheet(
  isVisible: Boolean,
  isDismissible: Boolean,
  onDismissRequested: () -> Unit,
  onDismissed: () -> Unit,
  uiState: PronunciationFeedbackModalUiState,
  modifier: Modifier = Modifier,
  model: LoggingViewModel = hiltViewModel()
) {
  // Null means the text area was never edited, which is different from an empty string after
  // clearing. The submit button sends an empty string in either case.
  var feedback by remember { mutableStateOf<String?>(null) }

  // Starts at 0, so the first option is preselected, and with an empty options list submit still
  // sends 0.
  var selectedItemIndex by remember { mutableIntStateOf(0) }

  QuavavexModalBottomSheet(
    isVisible = isVisible,
    isDismissible = isDismissible,
    onDismissRequested = onDismissRequested,
    onDismissed = onDismissed,
    modifier = modifier
  ) {
    LazyColumn(modifier = Modifier.padding(Spacing.spacing400)) {
      item {
        PronunciationFeedbackModalBottomSheetHeader(
          modifier = Modifier
        )
      }

      // The index here is the position in uiState.options: tapping the third row sets
      // selectedItemIndex to 2, and on recomposition only the row whose index equals 2 gets
      // isSelected true.
      itemsIndexed(uiState.options) { index, item ->
        RadioItem(
          isSelected = selectedItemIndex == index,
          title = item,
          index = index,
          modifier = Modifier,
          onSelected = { selectedItemIndex = it }
        )
      }

      item {
        HeightSpacer(height = Spacing.spacing600)

        Text(
          text = stringResource(id = R.string.tell_us_more)
        )

        HeightSpacer(height = Spacing.spacing100)

        // Shows an empty string until the first edit makes feedback non-null.
        TextArea(
          value = feedback ?: "",
          label = stringResource(id = R.string.give_us_details),
          onValueChange = {
            feedback = it
          }
        )

        HeightSpacer(height = Spacing.spacing600)
      }

      item {
        // Submit always sends the selected index. If the text area was never edited or was
        // cleared, it sends an empty string along with the selected index.
        ButtonGroup(
          primaryButtonText = stringResource(id = R.string.submit),
          secondaryButtonText = stringResource(id = R.string.cancel),
          onPrimaryButtonClick = { uiState.onSubmitClick(selectedItemIndex, feedback ?: "") },
          onSecondaryButtonClick = onDismissRequested,
          layout = ButtonGroupLayout.Vertical
        )
      }
    }
  }
}

@Composable
fun RadioItem(
  isSelected: Boolean,
  title: String,
  index: Int,
  modifier: Modifier = Modifier,
  onSelected: (Int) -> Unit = {}
) {
  // The selectable modifier makes the whole row the click target and gives it radio-button
  // semantics. The RadioButton below gets no click handler, so the selection changes only through
  // this row's onClick.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = modifier
      .fillMaxWidth()
      .selectable(
        selected = isSelected,
        role = Role.RadioButton,
        onClick = { onSelected(index) }
      )
  ) {
    RadioButton(
      selected = isSelected,
      size = RadioButtonSize.Medium
    )

    Spacer(Modifier.width(16.dp))

    Text(
      text = title,
      style = Typography.Size200.regular()
    )
  }
}
