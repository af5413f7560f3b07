/*
 * Produces a BrowseSlidesViewModel whose only dependency is a SavedStateHandle. Each get call
 * fetches a handle from the stored provider and constructs a new view model with it.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrowseSlidesViewModel_Factory implements Factory<BrowseSlidesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private BrowseSlidesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BrowseSlidesViewModel get() {
    // One provider lookup per call, so no view model or handle is kept between calls.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BrowseSlidesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BrowseSlidesViewModel_Factory(savedStateHandleProvider);
  }

  public static BrowseSlidesViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BrowseSlidesViewModel(savedStateHandle);
  }
}
