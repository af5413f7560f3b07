package com.quavavex.featuredump;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_TutorProfileFragment extends BaseVideoFragment {
  private boolean injected = false;

  Hilt_TutorProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TutorProfileFragment_GeneratedInjector) this.generatedComponent()).injectTutorProfileFragment(UnsafeCasts.<TutorProfileFragment>unsafeCast(this));
    }
  }
}
