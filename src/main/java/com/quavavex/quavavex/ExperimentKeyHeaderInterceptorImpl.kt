package com.quavavex.quavavex

import com.quavavex.data.experiment.ExperimentKeyProvider
import com.quavavex.network.ExperimentKeyHeaderInterceptor
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Sends the installation's experiment key with every request, so the server answers with the
 * variants of the experiments it placed this installation in.
 */
class ExperimentKeyHeaderInterceptorImpl @Inject constructor(
    private val experimentKeyProvider: ExperimentKeyProvider,
) : ExperimentKeyHeaderInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Before the server has handed out a key, the request goes out without the header.
        val experimentKey = experimentKeyProvider.get() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(HEADER_EXPERIMENT_KEY, experimentKey).build())
    }

    private companion object {
        const val HEADER_EXPERIMENT_KEY = "Quavavex-Experiment-Key"
    }
}
