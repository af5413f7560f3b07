/*
 * Hilt_SocialShareFragment's inject() casts its component to this type and calls it once per
 * instance.
 */
package com.quavavex.share;

public interface SocialShareFragment_GeneratedInjector {
  void injectSocialShareFragment(SocialShareFragment socialShareFragment);
}
