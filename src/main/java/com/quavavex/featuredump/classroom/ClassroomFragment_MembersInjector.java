/*
 * Fills the dependency fields of a ClassroomFragment for Dagger. The injector keeps two providers,
 * and injectMembers pulls one value from each. The screen tracker goes to the base-fragment
 * injector first, then the chat socket manager factory goes to this class's own static setter,
 * which can also be called alone to set just that field.
 */
package com.quavavex.featuredump.classroom;

import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.legacycommon.BaseFragment_MembersInjector;
import com.quavavex.textchat.TalonChatWSManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassroomFragment_MembersInjector implements MembersInjector<ClassroomFragment> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider;

  public ClassroomFragment_MembersInjector(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.talonChatWSManagerFactoryProvider = talonChatWSManagerFactoryProvider;
  }

  public static MembersInjector<ClassroomFragment> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<TalonChatWSManager.Factory> talonChatWSManagerFactoryProvider) {
    return new ClassroomFragment_MembersInjector(screenViewTrackerProvider, talonChatWSManagerFactoryProvider);
  }

  @Override
  public void injectMembers(ClassroomFragment instance) {
    BaseFragment_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    // Provider.get() runs on every injectMembers call, so a second injection may hand over a
    // different factory unless that provider is scoped.
    injectTalonChatWSManagerFactory(instance, talonChatWSManagerFactoryProvider.get());
  }

  public static void injectTalonChatWSManagerFactory(ClassroomFragment instance,
      TalonChatWSManager.Factory talonChatWSManagerFactory) {
    // Writes the field directly, so the field must stay visible to this package; the value is
    // stored as passed in.
    instance.talonChatWSManagerFactory = talonChatWSManagerFactory;
  }
}
