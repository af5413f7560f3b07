/*
 * Supplies BookmarkUtil instances through the Factory interface. Each get resolves the single
 * Environment provider and passes it to the constructor through newInstance, so every call yields
 * a new BookmarkUtil.
 */
package com.quavavex.uicomponent;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookmarkUtil_Factory implements Factory<BookmarkUtil> {
  private final Provider<Environment> environmentProvider;

  private BookmarkUtil_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BookmarkUtil get() {
    return newInstance(environmentProvider.get());
  }

  public static BookmarkUtil_Factory create(Provider<Environment> environmentProvider) {
    return new BookmarkUtil_Factory(environmentProvider);
  }

  public static BookmarkUtil newInstance(Environment environment) {
    return new BookmarkUtil(environment);
  }
}
