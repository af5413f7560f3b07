/*
 * Declares the single method through which a HomeFragment receives its injected dependencies.
 */
package com.quavavex.feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
