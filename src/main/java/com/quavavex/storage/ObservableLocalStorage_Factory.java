/*
 * Builds ObservableLocalStorage objects that need a directory name known only at call time, so it
 * does not implement Dagger's Factory. get(String) takes that name from the caller and pulls
 * Context and DispatcherProvider from the stored providers. Every call constructs a new instance,
 * and nothing here tracks or reuses storages per directory name.
 */
package com.quavavex.storage;

import android.content.Context;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Provider;

public final class ObservableLocalStorage_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private ObservableLocalStorage_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public ObservableLocalStorage get(String directoryName) {
    return newInstance(contextProvider.get(), dispatcherProvider.get(), directoryName);
  }

  public static ObservableLocalStorage_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ObservableLocalStorage_Factory(contextProvider, dispatcherProvider);
  }

  public static ObservableLocalStorage newInstance(Context context,
      DispatcherProvider dispatcherProvider, String directoryName) {
    return new ObservableLocalStorage(context, dispatcherProvider, directoryName);
  }
}
