/*
 * Hilt_MessagesFragment casts its generated component to this and calls it once, on first attach.
 */
package com.quavavex.feature.conversations;

public interface MessagesFragment_GeneratedInjector {
  void injectMessagesFragment(MessagesFragment messagesFragment);
}
