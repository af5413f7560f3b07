/*
 * Declares the hook through which a BaseListFragment receives its injected fields.
 */
package com.quavavex.common;

public interface BaseListFragment_GeneratedInjector {
  void injectBaseListFragment(BaseListFragment baseListFragment);
}
