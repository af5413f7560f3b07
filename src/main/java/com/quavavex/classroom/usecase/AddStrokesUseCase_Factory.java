/*
 * Creates AddStrokesUseCase objects from a dispatcher provider and a whiteboard timeline
 * repository provider. create stores the two providers, get pulls one value from each, and
 * newInstance runs the constructor with them, so every get call results in a new use case.
 */
package com.quavavex.classroom.usecase;

import com.quavavex.data.whiteboardtimeline.WhiteboardTimelineRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddStrokesUseCase_Factory implements Factory<AddStrokesUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider;

  /**
   * Only keeps the providers; they stay unresolved until get is called.
   */
  private AddStrokesUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.whiteboardTimelineRepositoryProvider = whiteboardTimelineRepositoryProvider;
  }

  @Override
  public AddStrokesUseCase get() {
    return newInstance(dispatcherProvider.get(), whiteboardTimelineRepositoryProvider.get());
  }

  public static AddStrokesUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WhiteboardTimelineRepository> whiteboardTimelineRepositoryProvider) {
    return new AddStrokesUseCase_Factory(dispatcherProvider, whiteboardTimelineRepositoryProvider);
  }

  /**
   * Parameters follow the use case constructor's order, dispatcher first. Callers can use this
   * directly to build an instance without any providers.
   */
  public static AddStrokesUseCase newInstance(DispatcherProvider dispatcherProvider,
      WhiteboardTimelineRepository whiteboardTimelineRepository) {
    return new AddStrokesUseCase(dispatcherProvider, whiteboardTimelineRepository);
  }
}
