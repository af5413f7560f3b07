/*
 * Declares the three view model accessors, for a conversation list, a single conversation and an
 * identity list, that a UI component exposes to callers.
 */
package com.calroto.xdk.ui;

import com.calroto.xdk.ui.conversation.ConversationItemsListViewModel;
import com.calroto.xdk.ui.conversation.ConversationViewModel;
import com.calroto.xdk.ui.identity.IdentityItemsListViewModel;

public interface XdkUiComponent {

  // XDK UI exposures
  ConversationItemsListViewModel conversationItemsListViewModel();

  ConversationViewModel conversationViewModel();

  IdentityItemsListViewModel identityItemsListViewModel();
}
