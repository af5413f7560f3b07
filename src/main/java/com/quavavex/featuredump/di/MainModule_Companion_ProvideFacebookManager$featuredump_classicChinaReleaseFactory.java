/*
 * Supplies a FacebookManager from the companion's no-argument provide method. The factory keeps no
 * state, so create always returns one shared instance kept in a holder class.
 */
package com.quavavex.featuredump.di;

import com.quavavex.featuredump.FacebookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_Companion_ProvideFacebookManager$featuredump_classicChinaReleaseFactory implements Factory<FacebookManager> {
  @Override
  public FacebookManager get() {
    return provideFacebookManager$featuredump_classicChinaRelease();
  }

  public static MainModule_Companion_ProvideFacebookManager$featuredump_classicChinaReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookManager provideFacebookManager$featuredump_classicChinaRelease(
      ) {
    // A null from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideFacebookManager$featuredump_classicChinaRelease());
  }

  // The JVM loads this holder on the first create call, and class initialization builds INSTANCE
  // exactly once without explicit locking.
  private static final class InstanceHolder {
    private static final MainModule_Companion_ProvideFacebookManager$featuredump_classicChinaReleaseFactory INSTANCE = new MainModule_Companion_ProvideFacebookManager$featuredump_classicChinaReleaseFactory();
  }
}
