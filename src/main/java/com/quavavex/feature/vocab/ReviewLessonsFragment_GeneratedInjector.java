/*
 * Hilt_ReviewLessonsFragment casts its component to this type, injecting once on attach.
 */
package com.quavavex.feature.vocab;

public interface ReviewLessonsFragment_GeneratedInjector {
  void injectReviewLessonsFragment(ReviewLessonsFragment reviewLessonsFragment);
}
