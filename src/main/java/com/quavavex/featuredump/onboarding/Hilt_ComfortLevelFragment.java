package com.quavavex.featuredump.onboarding;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_ComfortLevelFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ComfortLevelFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ComfortLevelFragment_GeneratedInjector) this.generatedComponent()).injectComfortLevelFragment(UnsafeCasts.<ComfortLevelFragment>unsafeCast(this));
    }
  }
}
