/*
 * Hilt's entry point for injecting dependencies into a ConversationsFragment.
 */
package com.quavavex.feature.conversations;

public interface ConversationsFragment_GeneratedInjector {
  void injectConversationsFragment(ConversationsFragment conversationsFragment);
}
