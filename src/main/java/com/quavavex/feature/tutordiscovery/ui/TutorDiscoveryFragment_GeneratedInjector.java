/*
 * Hilt_TutorDiscoveryFragment casts its component to this and calls it once, at first attach.
 */
package com.quavavex.feature.tutordiscovery.ui;

public interface TutorDiscoveryFragment_GeneratedInjector {
  void injectTutorDiscoveryFragment(TutorDiscoveryFragment tutorDiscoveryFragment);
}
