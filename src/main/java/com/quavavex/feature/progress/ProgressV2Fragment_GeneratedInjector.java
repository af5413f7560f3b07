/*
 * Hilt_ProgressV2Fragment casts its component to this, calling it once on attach.
 */
package com.quavavex.feature.progress;

public interface ProgressV2Fragment_GeneratedInjector {
  void injectProgressV2Fragment(ProgressV2Fragment progressV2Fragment);
}
