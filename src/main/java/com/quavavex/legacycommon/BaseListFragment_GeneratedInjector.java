/*
 * Hilt_BaseListFragment's inject() casts its component to this to fill BaseListFragment.
 */
package com.quavavex.legacycommon;

public interface BaseListFragment_GeneratedInjector {
  void injectBaseListFragment(BaseListFragment baseListFragment);
}
