/*
 * Hilt_DiscoveryFragment.inject casts its generated component to this, calling it once.
 */
package com.quavavex.settings.discovery;

public interface DiscoveryFragment_GeneratedInjector {
  void injectDiscoveryFragment(DiscoveryFragment discoveryFragment);
}
