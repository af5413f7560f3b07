/*
 * Gives a FavoriteTutorsFragment its BookmarkUtil: create wraps the provider, and each
 * injectMembers call fetches a value and stores it through injectBookmarkUtil.
 */
package com.quavavex.featuredump;

import com.quavavex.uicomponent.BookmarkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoriteTutorsFragment_MembersInjector implements MembersInjector<FavoriteTutorsFragment> {
  private final Provider<BookmarkUtil> bookmarkUtilProvider;

  private FavoriteTutorsFragment_MembersInjector(Provider<BookmarkUtil> bookmarkUtilProvider) {
    this.bookmarkUtilProvider = bookmarkUtilProvider;
  }

  @Override
  public void injectMembers(FavoriteTutorsFragment instance) {
    injectBookmarkUtil(instance, bookmarkUtilProvider.get());
  }

  public static MembersInjector<FavoriteTutorsFragment> create(
      Provider<BookmarkUtil> bookmarkUtilProvider) {
    return new FavoriteTutorsFragment_MembersInjector(bookmarkUtilProvider);
  }

  public static void injectBookmarkUtil(FavoriteTutorsFragment instance,
      BookmarkUtil bookmarkUtil) {
    // Field assignment from another class, so bookmarkUtil cannot be private.
    instance.bookmarkUtil = bookmarkUtil;
  }
}
