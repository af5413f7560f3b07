// Stand-in for the Iterable SDK's configuration (see IterableApi): the handlers and the push flag.
package com.iterable.iterableapi;

public class IterableConfig {
  final IterableAuthHandler authHandler;
  final IterableUrlHandler urlHandler;
  final boolean autoPushRegistration;

  private IterableConfig(Builder builder) {
    authHandler = builder.authHandler;
    urlHandler = builder.urlHandler;
    autoPushRegistration = builder.autoPushRegistration;
  }

  public static class Builder {
    private IterableAuthHandler authHandler;
    private IterableUrlHandler urlHandler;
    private boolean autoPushRegistration = true;

    public Builder setAuthHandler(IterableAuthHandler authHandler) {
      this.authHandler = authHandler;
      return this;
    }

    public Builder setUrlHandler(IterableUrlHandler urlHandler) {
      this.urlHandler = urlHandler;
      return this;
    }

    public Builder setAutoPushRegistration(boolean autoPushRegistration) {
      this.autoPushRegistration = autoPushRegistration;
      return this;
    }

    public IterableConfig build() {
      return new IterableConfig(this);
    }
  }
}
