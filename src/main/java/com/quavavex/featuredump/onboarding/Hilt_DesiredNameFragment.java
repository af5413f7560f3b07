package com.quavavex.featuredump.onboarding;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_DesiredNameFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DesiredNameFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DesiredNameFragment_GeneratedInjector) this.generatedComponent()).injectDesiredNameFragment(UnsafeCasts.<DesiredNameFragment>unsafeCast(this));
    }
  }
}
