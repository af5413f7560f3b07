/*
 * The fragment's Hilt base casts its component to this, once per attach.
 */
package com.quavavex.feature.placementquiz;

public interface PlacementQuizFragment_GeneratedInjector {
  void injectPlacementQuizFragment(PlacementQuizFragment placementQuizFragment);
}
