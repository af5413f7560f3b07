/*
 * Asks the server for one experiment's parameters and reduces them to a single boolean for the
 * caller. Each Experiment entry supplies the experiment name to request and the parameter key to
 * read. getExperiment enqueues the call asynchronously and reports through Callback: fail on a
 * transport failure, done with the flag otherwise.
 */
package com.quavavex.quavavex.model

import android.util.Log
import com.quavavex.legacycommon.QuavavexClient
import retrofit2.Call
import retrofit2.Response

class Experiments {
  interface IExperiment {
    fun expName(): String
    fun paramsKey(): String
  }

  enum class Experiment : IExperiment {
    LOBBY {
      override fun expName(): String {
        return "classroomLobbyAndroid"
      }

      override fun paramsKey(): String {
        return "showLobby"
      }
    }
  }

  interface Callback {
    fun done(res: Boolean)
    fun fail()
  }
  companion object {
    @JvmStatic
    fun getExperiment(exp: Experiment, callback: Callback) {
      // Retrofit delivers these callbacks on its callback executor, which is the main thread on
      // Android.
      QuavavexClient.get().getExperimentParams(exp.expName()).enqueue(object : retrofit2.Callback<QuavavexClient.GetExperimentParamsResponse> {
        override fun onFailure(call: Call<QuavavexClient.GetExperimentParamsResponse>, t: Throwable) {
          Log.e("TutorApp", "Failed to get experiment parameters.")
          callback.fail()
        }

        override fun onResponse(call: Call<QuavavexClient.GetExperimentParamsResponse>,
                                response: Response<QuavavexClient.GetExperimentParamsResponse>) {
          val params = response.body()?.params
          // A null body, as Retrofit gives for unsuccessful HTTP responses, or missing params or
          // key all produce false, so server errors reach done(false) rather than fail; only text
          // equal to "true", ignoring case, gives true.
          val show = params?.let { params.get(exp.paramsKey())?.toBoolean() } ?: false
          callback.done(show)
        }
      })
    }
  }
}
