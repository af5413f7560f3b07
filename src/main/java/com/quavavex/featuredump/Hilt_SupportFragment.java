package com.quavavex.featuredump;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_SupportFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SupportFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SupportFragment_GeneratedInjector) this.generatedComponent()).injectSupportFragment(UnsafeCasts.<SupportFragment>unsafeCast(this));
    }
  }
}
