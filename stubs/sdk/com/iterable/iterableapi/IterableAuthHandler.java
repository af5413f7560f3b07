// Stand-in for the Iterable SDK's JWT callback (see IterableApi).
package com.iterable.iterableapi;

public interface IterableAuthHandler {
  String onAuthTokenRequested();
}
