/*
 * Hilt_ReferralFragment's inject() casts its component to this type and calls it once per
 * instance.
 */
package com.quavavex.share;

public interface ReferralFragment_GeneratedInjector {
  void injectReferralFragment(ReferralFragment referralFragment);
}
