/*
 * Fills three injected fields of an already-constructed SignUpV2Fragment for Dagger. create
 * captures an Environment, a GoogleSignInManager and a FacebookManager provider. injectMembers
 * reads each provider once and passes the value to the matching static inject method, which
 * assigns the field directly. The static methods let a caller set a single field without a
 * provider.
 */
package com.quavavex.feature.onboarding;

import com.quavavex.environment.Environment;
import com.quavavex.social.facebook.FacebookManager;
import com.quavavex.social.google.GoogleSignInManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SignUpV2Fragment_MembersInjector implements MembersInjector<SignUpV2Fragment> {
  private final Provider<Environment> environmentProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private SignUpV2Fragment_MembersInjector(Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
  }

  @Override
  public void injectMembers(SignUpV2Fragment instance) {
    // Fields are set in the order environment, Google, Facebook, so a provider that throws leaves
    // the later fields unset.
    injectEnvironment(instance, environmentProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
    injectFbManager(instance, fbManagerProvider.get());
  }

  public static MembersInjector<SignUpV2Fragment> create(Provider<Environment> environmentProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<FacebookManager> fbManagerProvider) {
    return new SignUpV2Fragment_MembersInjector(environmentProvider, googleSignInManagerProvider, fbManagerProvider);
  }

  public static void injectEnvironment(SignUpV2Fragment instance, Environment environment) {
    // Direct assignment works only while these fields stay non-private in SignUpV2Fragment, which
    // shares this package. No null check is made, so a null value is stored as is.
    instance.environment = environment;
  }

  public static void injectGoogleSignInManager(SignUpV2Fragment instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }

  public static void injectFbManager(SignUpV2Fragment instance, FacebookManager fbManager) {
    instance.fbManager = fbManager;
  }
}
