/*
 * Hilt_BaseFragment's inject() casts its component to this to fill BaseFragment.
 */
package com.quavavex.legacycommon;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
