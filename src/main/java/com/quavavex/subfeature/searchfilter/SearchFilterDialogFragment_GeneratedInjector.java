/*
 * Declares one method that takes a SearchFilterDialogFragment to inject.
 */
package com.quavavex.subfeature.searchfilter;

public interface SearchFilterDialogFragment_GeneratedInjector {
  void injectSearchFilterDialogFragment(SearchFilterDialogFragment searchFilterDialogFragment);
}
