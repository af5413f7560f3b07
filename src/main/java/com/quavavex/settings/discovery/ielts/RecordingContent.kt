/*
 * Builds the recording screen for one question, stacking a header, a draft card and the recording
 * controls in a column. The header stays expanded only while there is no draft. Once a draft
 * exists it shows in a scrollable card with an edit row and an expand/collapse toggle.
 * RecordingContent passes the caller's callbacks down: the draft card's edit row and
 * NewDraftButton both call onDraftClick, while RecordingView receives onRecordClick and
 * onCancelClick as its start and stop handlers. NewDraftButton draws its outline through the
 * dashedBorder modifier and takes its colours from the transparent ButtonDefaults extension.
 */
package com.quavavex.settings.discovery.ielts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.settings.discovery.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

@Composable
fun RecordingContent(
  draft: String,
  uiState: QuestionUiState.Recording,
  modifier: Modifier = Modifier,
  onDraftClick: () -> Unit = {},
  onRecordClick: () -> Unit = {},
  onCancelClick: () -> Unit = {},
) {
  Column(modifier = modifier) {
    // The header collapses as soon as a draft exists, leaving more height for the draft card.
    QuestionDetailHeadView(
      title = uiState.question.title,
      description = uiState.question.detail,
      modifier = Modifier.padding(20.dp),
      shape = RoundedCornerShape(CornerRounding.radius_large),
      expanded = draft.isEmpty(),
    )
    // The weighted Box takes the height left over by the header and bottom controls, so the
    // bottom-aligned draft card sits just above the recording controls; with an empty draft this
    // stays blank space.
    Box(modifier = Modifier.weight(1f)) {
      if (draft.isNotEmpty()) {
        Box(
          modifier =
            Modifier.padding(horizontal = 20.dp)
              .padding(bottom = 16.dp)
              .background(
                color = Colors.gray100,
                shape = RoundedCornerShape(CornerRounding.radius_large),
              )
              .padding(16.dp)
              .align(Alignment.BottomCenter)
        ) {
          // This branch runs only with a non-empty draft, so the state always starts expanded;
          // remember has no key, so edits to the draft text keep the current toggle state.
          val isExpanded = remember { mutableStateOf(draft.isNotEmpty()) }
          // The 32dp bottom padding leaves room for EditorBar, which is aligned to the card's
          // bottom and overlays this area; minLines keeps the card two lines tall, and collapsing
          // cuts the text to two lines.
          Text(
            text = draft,
            modifier =
              Modifier.padding(bottom = 32.dp)
                .verticalScroll(rememberScrollState()),
            maxLines = if (isExpanded.value) Int.MAX_VALUE else 2,
            minLines = 2,
          )
          EditorBar(
            modifier = Modifier.align(Alignment.BottomCenter),
            isExpanded = isExpanded.value,
            onRowClick = onDraftClick,
            onToggle = { isExpanded.value = !isExpanded.value },
          )
        }
      }
    }
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
      // The button and the draft card never show together: the button needs an empty draft, the
      // card a non-empty one.
      if (draft.isEmpty()) {
        NewDraftButton(onDraftClick)
      }

      // onCancelClick is wired as the stop handler, so stopping a recording reaches the caller as
      // a cancel.
      RecordingView(
        uiState = uiState.recordingUiState,
        onStartRecording = onRecordClick,
        onStopRecording = onCancelClick,
      )
    }
  }
}

@Preview
@Composable
fun PreviewRecordingInProgressContentDraftEmpty() {
  RecordingContent(draft = "", uiState = QuestionUiState.Recording(mockQuestion()))
}

@Preview
@Composable
fun PreviewRecordingInProgressContent() {
  RecordingContent(
    draft = mockDraft(),
    uiState = QuestionUiState.Recording(mockQuestion()),
  )
}

@Composable
fun NewDraftButton(onClick: () -> Unit = {}) {
  // The grey fill comes from the modifier while the button colours stay transparent; dashedBorder
  // follows the padding, so the outline traces the grey background, and null elevation removes the
  // shadow.
  Button(
    onClick = onClick,
    modifier =
      Modifier.fillMaxWidth()
        .padding(20.dp)
        .background(
          color = Colors.gray100,
          shape = RoundedCornerShape(CornerRounding.radius_large),
        )
        .dashedBorder(
          strokeWidth = 1.dp,
          color = Colors.gray300,
          cornerRadiusDp = 16.dp,
        ),
    elevation = null,
    colors =
      ButtonDefaults.transparent(),
  ) {
    Text(text = stringResource(R.string.ielts_draft_new_draft))
  }
}

@Composable
fun ButtonDefaults.transparent(): ButtonColors {
  // Transparent backgrounds let the modifier's fill show; disabled text is gray900 faded to the
  // disabled alpha.
  return buttonColors(
    backgroundColor = Color.Transparent,
    contentColor = Colors.gray900,
    disabledBackgroundColor = Color.Transparent,
    disabledContentColor = Colors.gray900.copy(alpha = ContentAlpha.disabled),
  )
}

@Composable
fun EditorBar(
  modifier: Modifier = Modifier,
  isExpanded: Boolean = false,
  onRowClick: () -> Unit = {},
  onToggle: () -> Unit = {},
) {
  Row(
    modifier = modifier.fillMaxWidth().padding(top = 8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // Only the icon and label respond to clicks, not the whole bar width.
    Row(
      modifier = Modifier.clickable { onRowClick() },
      verticalAlignment = Alignment.Top,
    ) {
      Image(painter = painterResource(R.drawable.ic_edit_20dp), contentDescription = "")
      Text(
        text = stringResource(R.string.ielts_draft_edit),
        modifier = Modifier
          .padding(start = 8.dp)
          .align(Alignment.CenterVertically)
      )
    }
    // The weighted Spacer pushes the toggle to the far right edge.
    Spacer(modifier = Modifier.weight(1f))
    // The icon only reflects isExpanded; flipping the state is left to onToggle.
    IconButton(onClick = onToggle, modifier = Modifier.size(20.dp)) {
      Image(
        painter = painterResource(
          id = if (isExpanded) R.drawable.ic_collapse_20dp else R.drawable.ic_expand_20dp
        ),
        contentDescription = ""
      )
    }
  }
}

// Draws a dashed rounded-rectangle outline behind the content.
fun Modifier.dashedBorder(
  strokeWidth: Dp,
  color: Color,
  cornerRadiusDp: Dp,
): Modifier = composed {
  // composed lets LocalDensity be read during composition; at density 2.0, a 1dp stroke becomes
  // 2px.
  val density = LocalDensity.current
  val strokeWidthPx = density.run { strokeWidth.toPx() }
  val cornerRadiusPx = density.run { cornerRadiusDp.toPx() }

  this.then(
    Modifier.drawWithCache {
      onDrawBehind {
        val stroke =
          Stroke(
            width = strokeWidthPx,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
          )
        // With no size given, the rectangle spans the whole draw area and the stroke is centred on
        // its edge, so half its width falls outside the bounds.
        drawRoundRect(
          color = color,
          cornerRadius = CornerRadius(cornerRadiusPx),
          style = stroke,
        )
      }
    }
  )
}
