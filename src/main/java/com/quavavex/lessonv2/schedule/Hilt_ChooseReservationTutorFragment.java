package com.quavavex.lessonv2.schedule;

import com.quavavex.legacycommon.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import javax.annotation.processing.Generated;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
@Generated("dagger.hilt.android.processor.internal.androidentrypoint.FragmentGenerator")
public abstract class Hilt_ChooseReservationTutorFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ChooseReservationTutorFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChooseReservationTutorFragment_GeneratedInjector) this.generatedComponent()).injectChooseReservationTutorFragment(UnsafeCasts.<ChooseReservationTutorFragment>unsafeCast(this));
    }
  }
}
