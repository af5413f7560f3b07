/*
 * Creates StudentDashboardUrlHandler instances whose only dependency is a
 * StudentDashboardUrlRouter held behind a Provider. create() wraps that provider, and each get()
 * resolves a router and passes it to the handler's constructor via newInstance.
 */
package com.quavavex.utils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentDashboardUrlHandler_Factory implements Factory<StudentDashboardUrlHandler> {
  private final Provider<StudentDashboardUrlRouter> studentDashboardUrlRouterProvider;

  private StudentDashboardUrlHandler_Factory(
      Provider<StudentDashboardUrlRouter> studentDashboardUrlRouterProvider) {
    this.studentDashboardUrlRouterProvider = studentDashboardUrlRouterProvider;
  }

  @Override
  public StudentDashboardUrlHandler get() {
    // The router provider is asked again on every call, so whether handlers share one router
    // depends on how that provider is scoped.
    return newInstance(studentDashboardUrlRouterProvider.get());
  }

  public static StudentDashboardUrlHandler_Factory create(
      Provider<StudentDashboardUrlRouter> studentDashboardUrlRouterProvider) {
    return new StudentDashboardUrlHandler_Factory(studentDashboardUrlRouterProvider);
  }

  public static StudentDashboardUrlHandler newInstance(
      StudentDashboardUrlRouter studentDashboardUrlRouter) {
    return new StudentDashboardUrlHandler(studentDashboardUrlRouter);
  }
}
