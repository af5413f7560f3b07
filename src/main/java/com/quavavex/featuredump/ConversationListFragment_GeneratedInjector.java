/*
 * Declares the method a component implements to inject fields into a ConversationListFragment.
 */
package com.quavavex.featuredump;

public interface ConversationListFragment_GeneratedInjector {
  void injectConversationListFragment(ConversationListFragment conversationListFragment);
}
