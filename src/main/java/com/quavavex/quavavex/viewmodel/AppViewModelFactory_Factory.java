/*
 * A Dagger factory that produces AppViewModelFactory objects, each wrapping a Provider for one
 * view model type T.
 */
package com.quavavex.quavavex.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppViewModelFactory_Factory<T extends ViewModel> implements Factory<AppViewModelFactory<T>> {
  private final Provider<T> viewModelProvider;

  public AppViewModelFactory_Factory(Provider<T> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AppViewModelFactory<T> get() {
    // It passes the Provider itself instead of calling get(), so no view model is built here. Each
    // call returns a new AppViewModelFactory.
    return newInstance(viewModelProvider);
  }

  public static <T extends ViewModel> AppViewModelFactory_Factory<T> create(
      Provider<T> viewModelProvider) {
    return new AppViewModelFactory_Factory<T>(viewModelProvider);
  }

  public static <T extends ViewModel> AppViewModelFactory<T> newInstance(Provider<T> viewModel) {
    return new AppViewModelFactory<T>(viewModel);
  }
}
