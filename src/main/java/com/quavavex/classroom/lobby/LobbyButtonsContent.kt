/*
 * Draws the lobby footer: a divider, a two-button group whose labels, enabled flags, loading
 * indicators and click handlers come from LobbyUiState, and an optional centered tertiary button.
 * The public ClassroomV2LobbyScreenBanner extension wraps the state in LobbyButtonsContent and
 * calls it with its own AnimatedVisibilityScope receiver.
 */
package com.quavavex.classroom.lobby

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors

private class LobbyButtonsContent(val uiState: LobbyUiState) :
  @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    Box(
      modifier = Modifier,
      contentAlignment = Alignment.TopStart,
    ) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Divider(color = Colors.gray870)
        // The secondary button is disabled exactly while it is loading, whereas the primary
        // button's enabled flag (continueEnabled) and loading flag (isConnecting) are separate
        // fields of the state.
        ButtonGroup(
          modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
          primaryText = uiState.primaryButtonText,
          secondaryText = uiState.secondaryButtonText,
          primaryEnabled = uiState.continueEnabled,
          secondaryEnabled = !uiState.secondaryButtonLoading,
          buttonGroupLayout = ButtonGroupLayout.HorizontalFill,
          primaryLoading = uiState.isConnecting,
          secondaryLoading = uiState.secondaryButtonLoading,
          primaryColor = ButtonColor.Branded,
          size = ButtonSize.Medium,
          onPrimaryClick = uiState.primaryButtonOnClick,
          onSecondaryClick = uiState.secondaryButtonOnClick
        )
        // The tertiary button appears only when its text is non-null, and this check also lets
        // that text be passed on as a non-null String.
        if (uiState.tertiaryButtonText != null) {
          Button(
            modifier =
              Modifier.align(Alignment.CenterHorizontally)
                .padding(bottom = 16.dp)
                .wrapContentWidth(),
            text = uiState.tertiaryButtonText,
            color = ButtonColor.Tertiary,
            onClick = uiState.tertiaryButtonOnClick
          )
        }
      }
    }
  }
}

/** The buttons at the foot of the lobby, shown while the keyboard is closed. */
@Composable
fun AnimatedVisibilityScope.ClassroomV2LobbyScreenBanner(state: LobbyUiState) {
  // Builds a new LobbyButtonsContent on each recomposition and invokes it at once with this scope.
  LobbyButtonsContent(state)(this)
}
