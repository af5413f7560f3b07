/*
 * Takes an already built ChatHistoryFragment and fills it, returning nothing.
 */
package com.quavavex.featuredump;

public interface ChatHistoryFragment_GeneratedInjector {
  void injectChatHistoryFragment(ChatHistoryFragment chatHistoryFragment);
}
