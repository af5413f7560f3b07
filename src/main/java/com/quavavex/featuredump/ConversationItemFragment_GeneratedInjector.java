/*
 * Declares the method a component implements to inject fields into a ConversationItemFragment.
 */
package com.quavavex.featuredump;

public interface ConversationItemFragment_GeneratedInjector {
  void injectConversationItemFragment(ConversationItemFragment conversationItemFragment);
}
