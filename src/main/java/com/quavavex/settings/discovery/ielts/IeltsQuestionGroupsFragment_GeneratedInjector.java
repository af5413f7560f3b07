/*
 * Hilt_IeltsQuestionGroupsFragment.inject casts its component to this and calls it once per
 * fragment.
 */
package com.quavavex.settings.discovery.ielts;

public interface IeltsQuestionGroupsFragment_GeneratedInjector {
  void injectIeltsQuestionGroupsFragment(IeltsQuestionGroupsFragment ieltsQuestionGroupsFragment);
}
