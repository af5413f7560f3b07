/*
 * Fills four injected fields of a TutorsFragment: the view model factory's Factory, the app bar
 * configuration, the logging manager and the bookmark util. The constructor and create only keep
 * the providers. Nothing is fetched until injectMembers, which calls get once on each provider and
 * passes the value to a matching static setter. Unlike the settings fragment injectors, it calls
 * no base fragment setter.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.featuredump.viewmodel.TutorListViewModelFactory;
import com.quavavex.uicomponent.BookmarkUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorsFragment_MembersInjector implements MembersInjector<TutorsFragment> {
  // Holds a provider of the nested Factory type; its value is stored in the fragment's
  // viewModelFactoryFactory field.
  private final Provider<TutorListViewModelFactory.Factory> viewModelFactoryFactoryProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<BookmarkUtil> bookmarkUtilProvider;

  public TutorsFragment_MembersInjector(
      Provider<TutorListViewModelFactory.Factory> viewModelFactoryFactoryProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<BookmarkUtil> bookmarkUtilProvider) {
    this.viewModelFactoryFactoryProvider = viewModelFactoryFactoryProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.bookmarkUtilProvider = bookmarkUtilProvider;
  }

  // Same as the constructor; the argument order must match it, view model factory first and
  // bookmark util last.
  public static MembersInjector<TutorsFragment> create(
      Provider<TutorListViewModelFactory.Factory> viewModelFactoryFactoryProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<LoggingManager> loggingManagerProvider, Provider<BookmarkUtil> bookmarkUtilProvider) {
    return new TutorsFragment_MembersInjector(viewModelFactoryFactoryProvider, appBarConfigProvider, loggingManagerProvider, bookmarkUtilProvider);
  }

  @Override
  public void injectMembers(TutorsFragment instance) {
    // Fields are set in declaration order, so if a provider's get throws, the fields after it stay
    // unset.
    injectViewModelFactoryFactory(instance, viewModelFactoryFactoryProvider.get());
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
    injectBookmarkUtil(instance, bookmarkUtilProvider.get());
  }

  // Each static setter writes one field directly and can be called alone with a value that is
  // already built, without going through a provider.
  public static void injectViewModelFactoryFactory(TutorsFragment instance,
      TutorListViewModelFactory.Factory viewModelFactoryFactory) {
    instance.viewModelFactoryFactory = viewModelFactoryFactory;
  }

  public static void injectAppBarConfig(TutorsFragment instance, AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectLoggingManager(TutorsFragment instance, LoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }

  public static void injectBookmarkUtil(TutorsFragment instance, BookmarkUtil bookmarkUtil) {
    instance.bookmarkUtil = bookmarkUtil;
  }
}
