/*
 * Hilt_SearchBoxFragment casts its component to this and calls it once, at first attach.
 */
package com.quavavex.feature.tutordiscovery.ui;

public interface SearchBoxFragment_GeneratedInjector {
  void injectSearchBoxFragment(SearchBoxFragment searchBoxFragment);
}
