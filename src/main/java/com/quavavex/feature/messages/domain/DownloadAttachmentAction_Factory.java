/*
 * Builds DownloadAttachmentAction objects for Dagger from three providers: an Android Context, a
 * DispatcherProvider and a PuffinFileDownloadUriProvider. create stores the providers, and get
 * asks each one for a value and hands them to newInstance, which calls the constructor. Each get
 * call yields a fresh action, and the providers decide whether the collaborators are shared.
 */
package com.quavavex.feature.messages.domain;

import android.content.Context;

import com.quavavex.feature.messages.util.PuffinFileDownloadUriProvider;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadAttachmentAction_Factory implements Factory<DownloadAttachmentAction> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PuffinFileDownloadUriProvider> puffinFileDownloadUriProvider;

  /**
   * Private so that instances come only through create.
   */
  private DownloadAttachmentAction_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinFileDownloadUriProvider> puffinFileDownloadUriProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.puffinFileDownloadUriProvider = puffinFileDownloadUriProvider;
  }

  @Override
  public DownloadAttachmentAction get() {
    // Java evaluates the arguments left to right, so the context is requested first and the URI
    // provider last. If any provider throws, the later ones are not asked and no action is built.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), puffinFileDownloadUriProvider.get());
  }

  public static DownloadAttachmentAction_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PuffinFileDownloadUriProvider> puffinFileDownloadUriProvider) {
    return new DownloadAttachmentAction_Factory(contextProvider, dispatcherProvider, puffinFileDownloadUriProvider);
  }

  /**
   * The parameter order matches the action's constructor, so reordering either one without the
   * other would pass a value to the wrong parameter.
   */
  public static DownloadAttachmentAction newInstance(Context context,
      DispatcherProvider dispatcherProvider,
      PuffinFileDownloadUriProvider puffinFileDownloadUriProvider) {
    return new DownloadAttachmentAction(context, dispatcherProvider, puffinFileDownloadUriProvider);
  }
}
