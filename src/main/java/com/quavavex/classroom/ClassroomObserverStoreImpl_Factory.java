/*
 * Supplies ClassroomObserverStoreImpl to Dagger. create stores a provider of
 * ClassroomObserver.Factory, and every get resolves that provider and passes the result to
 * newInstance, which calls the store's constructor.
 */
package com.quavavex.classroom;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassroomObserverStoreImpl_Factory implements Factory<ClassroomObserverStoreImpl> {
  private final Provider<ClassroomObserver.Factory> classroomObserverFactoryProvider;

  private ClassroomObserverStoreImpl_Factory(
      Provider<ClassroomObserver.Factory> classroomObserverFactoryProvider) {
    this.classroomObserverFactoryProvider = classroomObserverFactoryProvider;
  }

  @Override
  public ClassroomObserverStoreImpl get() {
    // Each get builds a new store, and this class keeps no instance between calls.
    return newInstance(classroomObserverFactoryProvider.get());
  }

  public static ClassroomObserverStoreImpl_Factory create(
      Provider<ClassroomObserver.Factory> classroomObserverFactoryProvider) {
    return new ClassroomObserverStoreImpl_Factory(classroomObserverFactoryProvider);
  }

  public static ClassroomObserverStoreImpl newInstance(
      ClassroomObserver.Factory classroomObserverFactory) {
    return new ClassroomObserverStoreImpl(classroomObserverFactory);
  }
}
