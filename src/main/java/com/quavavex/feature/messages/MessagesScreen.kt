/*
 * Lays out a chat screen with a back-navigating app bar titled with the tutor's display name, a
 * paged message list in the body, and a chat box pinned at the bottom. Most callbacks pass
 * straight through to AppBar, ChatBox and Messages. The only state kept here is whether the report
 * menu is open. uiState decides whether the report menu exists and whether the chat box takes
 * input or instead forwards taps to onChatBoxClick.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.AppBar
import com.quavavex.uicomponent.AppBarNavType
import com.quavavex.uicomponent.ChatBox
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf

/**
 * The scaffold applies navigation-bar and IME insets, so the bottom chat box rises above the
 * keyboard when it opens.
 */
@Composable
fun MessagesScreen(
  uiState: MessagesViewModel.UiState,
  messages: LazyPagingItems<MessageUiModel>,
  modifier: Modifier = Modifier,
  showTranslation: Boolean = false,
  onSendMessage: (String) -> Unit = {},
  onMessageAction: (String) -> Unit = {},
  onAttachmentClick: (MessageUiModel.Attachment) -> Unit = {},
  onTranslationChange: (String, MessageUiModel.TranslationState, String) -> Unit = { _, _, _ -> },
  onChatBoxClick: (message: String?) -> Unit = {},
  onReportClick: () -> Unit = {},
  onBackClick: () -> Unit = {},
) {
  // Remembered across recompositions: the icon button flips it and dismissing the menu clears it.
  var showMenu by remember { mutableStateOf(false) }
  Scaffold(
    modifier =
    modifier
      .navigationBarsPadding()
      .imePadding(),
    topBar = {
      AppBar(
        title = uiState.tutorDisplayName,
        type = AppBarNavType.Back,
        actions = {
          if (uiState.showReportAction) {
            // Toggling means a second tap on the icon closes an open menu rather than reopening
            // it.
            IconButton(
              onClick = {
                showMenu = !showMenu
              }
            ) {
              Icon(
                Icons.Filled.MoreVert,
                contentDescription = "Menu",
              )
            }

            // Shown only while showMenu is true; a tap outside calls onDismissRequest, which
            // closes it.
            DropdownMenu(
              expanded = showMenu,
              onDismissRequest = {
                showMenu = false
              },
            ) {
              // The item only calls onReportClick and does not change showMenu itself.
              DropdownMenuItem(
                text = { Text("Report this tutor") },
                onClick = { onReportClick() },
              )
            }
          }
        },
        onNavIconClick = { onBackClick() },
      )
    },
    bottomBar = {
      Surface(
        modifier =
        Modifier
          .height(IntrinsicSize.Min),
      ) {
        // Focus is allowed only when enabled is exactly true, and the overlay below needs it to be
        // exactly false. If enabled can be null, the box gets neither focus nor the overlay.
        ChatBox(
          canFocus = uiState.chatState.enabled == true,
          onSend = onSendMessage,
        )

        // While chat is disabled, taps on the chat box report the current message instead
        if (uiState.chatState.enabled == false) {
          // Full screen transparent clickable layer
          val interactionSource = remember { MutableInteractionSource() }
          // The Surface stacks its children, and this Box comes after ChatBox, so it is drawn on
          // top and takes every tap in the bar. With indication set to null, no ripple shows.
          Box(
            modifier =
            Modifier
              .fillMaxSize()
              .background(Color.Transparent)
              .clickable(
                interactionSource = interactionSource,
                indication = null,
              ) {
                // The current chatState.message, which may be null, is read when the tap happens.
                onChatBoxClick(uiState.chatState.message)
              },
          )
        }
      }
    },
  ) { innerPadding ->
    Messages(
      messages = messages,
      modifier =
      Modifier
        .padding(innerPadding)
        .background(Colors.gray100)
        .fillMaxSize(),
      onLinkClick = onMessageAction,
      onAttachmentClick = onAttachmentClick,
      onTranslationClick = onTranslationChange,
    )
  }
}

/**
 * Every callback keeps its no-op default, so taps in the preview do nothing.
 */
@Preview(showBackground = true)
@Composable
fun MessagesScreenPreview() {
  // The third message is the user's own and carries both a link in its text and one attachment, so
  // the preview shows those cases too.
  val messages =
    listOf(
      MessageUiModel(id = "1", isMine = false, text = "Hello"),
      MessageUiModel(id = "2", isMine = false, text = "Hey! How are you?"),
      MessageUiModel(
        id = "3",
        isMine = true,
        text = "Here is link www.sample.example click it",
        attachments = persistentListOf(MessageUiModel.Attachment(id = "1", filename = "abc.png")),
      ),
    )
  // With showReportAction set to true, the overflow icon and report menu appear in the preview.
  val uiState = MessagesViewModel.UiState(tutorDisplayName = "Local Tutor", showReportAction = true)
  val modifier = Modifier.fillMaxSize()
  // The fixed list becomes a single page of PagingData whose refresh, prepend and append states
  // are all NotLoading with endOfPaginationReached set to false.
  MessagesScreen(
    uiState = uiState,
    messages =
    flowOf(
      PagingData.from(
        messages,
        LoadStates(
          refresh = LoadState.NotLoading(false),
          prepend = LoadState.NotLoading(false),
          append = LoadState.NotLoading(false),
        ),
      ),
    ).collectAsLazyPagingItems(),
    modifier = modifier,
  )
}
