package com.quavavex.featuredump.kids;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_EnglishLevelFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_EnglishLevelFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnglishLevelFragment_GeneratedInjector) this.generatedComponent()).injectEnglishLevelFragment(UnsafeCasts.<EnglishLevelFragment>unsafeCast(this));
    }
  }
}
