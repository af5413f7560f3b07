/*
 * Builds an ExperimentKeyHeaderInterceptorImpl from an ExperimentKeyProvider obtained through a
 * Dagger Provider. get() asks the provider for a value each time and passes it to newInstance(),
 * which calls the constructor.
 */
package com.quavavex.quavavex;

import com.quavavex.data.experiment.ExperimentKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentKeyHeaderInterceptorImpl_Factory implements Factory<ExperimentKeyHeaderInterceptorImpl> {
    /**
     * Holds the Provider rather than the ExperimentKeyProvider itself, so resolution is deferred
     * until get() runs.
     */
    private final Provider<ExperimentKeyProvider> experimentKeyProvider;

    private ExperimentKeyHeaderInterceptorImpl_Factory(
            Provider<ExperimentKeyProvider> experimentKeyProvider) {
        this.experimentKeyProvider = experimentKeyProvider;
    }

    @Override
    public ExperimentKeyHeaderInterceptorImpl get() {
        return newInstance(experimentKeyProvider.get());
    }

    public static ExperimentKeyHeaderInterceptorImpl_Factory create(
            Provider<ExperimentKeyProvider> experimentKeyProvider) {
        return new ExperimentKeyHeaderInterceptorImpl_Factory(experimentKeyProvider);
    }

    public static ExperimentKeyHeaderInterceptorImpl newInstance(
            ExperimentKeyProvider experimentKeyProvider) {
        return new ExperimentKeyHeaderInterceptorImpl(experimentKeyProvider);
    }
}
