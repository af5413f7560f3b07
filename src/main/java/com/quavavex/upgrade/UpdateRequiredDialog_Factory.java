/*
 * Supplies UpdateRequiredDialog objects. On every get() it pulls an Android Context and an
 * UpdateRequiredPromptText from two providers and passes them to the dialog's constructor through
 * newInstance. create() wraps the providers, and the factory keeps no other state.
 */
package com.quavavex.upgrade;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateRequiredDialog_Factory implements Factory<UpdateRequiredDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateRequiredPromptText> textProvider;

  private UpdateRequiredDialog_Factory(Provider<Context> contextProvider,
      Provider<UpdateRequiredPromptText> textProvider) {
    this.contextProvider = contextProvider;
    this.textProvider = textProvider;
  }

  @Override
  public UpdateRequiredDialog get() {
    // Every call yields a separate dialog object.
    return newInstance(contextProvider.get(), textProvider.get());
  }

  public static UpdateRequiredDialog_Factory create(Provider<Context> contextProvider,
      Provider<UpdateRequiredPromptText> textProvider) {
    return new UpdateRequiredDialog_Factory(contextProvider, textProvider);
  }

  public static UpdateRequiredDialog newInstance(Context context, UpdateRequiredPromptText text) {
    return new UpdateRequiredDialog(context, text);
  }
}
