/*
 * Takes an already built CompletedLessonChatFragment and fills it, returning nothing.
 */
package com.quavavex.featuredump;

public interface CompletedLessonChatFragment_GeneratedInjector {
  void injectCompletedLessonChatFragment(CompletedLessonChatFragment completedLessonChatFragment);
}
