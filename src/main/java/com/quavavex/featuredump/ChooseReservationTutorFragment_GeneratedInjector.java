/*
 * Declares the entry point through which Hilt's fragment component injects
 * ChooseReservationTutorFragment, using its single injection method.
 */
package com.quavavex.featuredump;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseReservationTutorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseReservationTutorFragment_GeneratedInjector {
  void injectChooseReservationTutorFragment(ChooseReservationTutorFragment chooseReservationTutorFragment);
}
