/*
 * Hilt_TierDownBottomSheetFragment.inject() casts its component to this type and calls it once per
 * fragment.
 */
package com.quavavex.subfeature.tutoringtier;

public interface TierDownBottomSheetFragment_GeneratedInjector {
  void injectTierDownBottomSheetFragment(TierDownBottomSheetFragment tierDownBottomSheetFragment);
}
