package com.quavavex.featuredump;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_ChangeSubscriptionFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChangeSubscriptionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChangeSubscriptionFragment_GeneratedInjector) this.generatedComponent()).injectChangeSubscriptionFragment(UnsafeCasts.<ChangeSubscriptionFragment>unsafeCast(this));
    }
  }
}
