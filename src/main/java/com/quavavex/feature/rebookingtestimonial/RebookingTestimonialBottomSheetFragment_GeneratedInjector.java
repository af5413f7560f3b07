/*
 * Declares the injection method that Hilt_RebookingTestimonialBottomSheetFragment calls, once,
 * when the fragment attaches.
 */
package com.quavavex.feature.rebookingtestimonial;

public interface RebookingTestimonialBottomSheetFragment_GeneratedInjector {
  void injectRebookingTestimonialBottomSheetFragment(
      RebookingTestimonialBottomSheetFragment rebookingTestimonialBottomSheetFragment);
}
