/*
 * Supplies GoogleSignInOptions to the dependency graph. Each get call reads EnvironmentVars from
 * its provider and passes it to the companion's provideGoogleSignInOptions, which builds the
 * options. The static methods let generated component code skip the factory object.
 */
package com.quavavex.featuredump.di;

import com.quavavex.environmentvars.EnvironmentVars;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleSignInModule_Companion_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final Provider<EnvironmentVars> environmentVarsProvider;

  public GoogleSignInModule_Companion_ProvideGoogleSignInOptionsFactory(
      Provider<EnvironmentVars> environmentVarsProvider) {
    this.environmentVarsProvider = environmentVarsProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    // Nothing is cached here, so every call asks the provider again and runs the module method
    // again.
    return provideGoogleSignInOptions(environmentVarsProvider.get());
  }

  public static GoogleSignInModule_Companion_ProvideGoogleSignInOptionsFactory create(
      Provider<EnvironmentVars> environmentVarsProvider) {
    return new GoogleSignInModule_Companion_ProvideGoogleSignInOptionsFactory(environmentVarsProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(EnvironmentVars environmentVars) {
    // A null from the module method throws here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(GoogleSignInModule.Companion.provideGoogleSignInOptions(environmentVars));
  }
}
