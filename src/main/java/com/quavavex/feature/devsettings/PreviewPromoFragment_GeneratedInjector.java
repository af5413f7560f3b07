/*
 * Hilt_PreviewPromoFragment calls this on its generated component at attach; a flag stops repeats.
 */
package com.quavavex.feature.devsettings;

public interface PreviewPromoFragment_GeneratedInjector {
  void injectPreviewPromoFragment(PreviewPromoFragment previewPromoFragment);
}
