/*
 * Asks the server, through QuavavexClient, for the parameters of one A/B experiment and turns them
 * into a yes/no answer. Each Experiment constant supplies the name sent in the request and the key
 * read from the returned params map. The request runs asynchronously through Retrofit's enqueue,
 * so the answer arrives later through Callback: done with the flag when any response comes back,
 * or fail when the call itself fails.
 */
package com.quavavex.common.model

import com.quavavex.common.QuavavexClient
import com.quavavex.common.QuavavexClient.GetExperimentParamsResponse
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * a helper class for fetching parameters from API for A/B experiments
 */
class Experiments {

    interface IExperiment {
        /**
         * get the experiment name (a unique identifier) for the experiment.
         *
         * @return the name as a string
         */
        fun expName(): String

        /**
         * get the parameter key corresponding to the experiment.
         *
         * @return a string
         */
        fun paramsKey(): String
    }

    /**
     * Each constant pairs a server experiment name with the parameter key that holds its flag.
     */
    enum class Experiment : IExperiment {
        LOBBY {
            override fun expName(): String {
                return "classroomLobbyAndroid"
            }

            override fun paramsKey(): String {
                return "showLobby"
            }
        },
        SUBSCRIPTION {
            override fun expName(): String {
                return "subscriptionWebview"
            }

            override fun paramsKey(): String {
                return "useNew"
            }
        },
        GROUPS_INTERNAL {
            override fun expName(): String {
                return "mobileGroupLessonInternalDevelopmentOnly"
            }

            override fun paramsKey(): String {
                return "mobileGroupLessonInternalDevelopment"
            }
        }
    }

    interface Callback {
        fun done(res: Boolean)
        fun fail()
    }

    companion object {
        @JvmStatic
        fun getExperiment(
            exp: Experiment,
            callback: Callback,
        ) {
            QuavavexClient.get().getExperimentParams(exp.expName())
                .enqueue(object : retrofit2.Callback<GetExperimentParamsResponse> {

                    override fun onResponse(
                        call: Call<GetExperimentParamsResponse>,
                        response: Response<GetExperimentParamsResponse>,
                    ) {
                        // Retrofit gives a non-2xx response a null body, so that case reaches
                        // done(false) rather than fail().
                        val map = response.body()?.let { res ->
                            res.params
                        }
                        // The flag is true only for the string "true" in any letter case; a
                        // missing key or any other value gives false.
                        val done = map != null && map[exp.paramsKey()].toBoolean()
                        callback.done(done)
                    }

                    // Only failures such as no network or an unreadable body reach fail().
                    override fun onFailure(
                        call: Call<GetExperimentParamsResponse>,
                        t: Throwable,
                    ) {
                        Timber.i("Failed to get experiment parameters.")
                        callback.fail()
                    }
                })
        }
    }
}
