/*
 * Hilt_PrivateLessonsFragment's inject() casts its component to this, called once on attach.
 */
package com.quavavex.feature.learn;

public interface PrivateLessonsFragment_GeneratedInjector {
  void injectPrivateLessonsFragment(PrivateLessonsFragment privateLessonsFragment);
}
