/*
 * Lists the app's server-side experiments and asks the server whether one is on. Each Experiment
 * constant pairs the name sent in the request with the key read from the returned params, and
 * gives a params type through dataType. getExperiment sends the name through the shared
 * QuavavexClient, returns without waiting, turns the one params entry into a Boolean and hands it
 * to the Callback. Nothing here keeps state between calls; each request stands alone.
 */
package com.quavavex.legacycommon.experiment

import com.quavavex.legacycommon.QuavavexClient
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * No instance state; callers use the nested types and the companion's getExperiment.
 */
class Experiments {
    /**
     * expName names the experiment in the request; paramsKey selects the entry read from the
     * returned params.
     */
    interface IExperiment {
        fun expName(): String
        fun paramsKey(): String
    }

    /**
     * done(false) covers both a disabled experiment and a response without params, so a receiver
     * cannot tell the two apart.
     */
    interface Callback {
        fun done(res: Boolean)
        fun fail()
    }

    /**
     * Every constant overrides both expName and paramsKey. Keys can repeat across constants, and
     * GROUPS uses the same string for both. Five constants override dataType (GST_SURVEY,
     * STUDY_BUDDIES, ENABLE_WECHAT_AUTH, TUTOR_PROFILE_V3_ANDROID, TUTOR_CARD_HIGHLIGHTING), and
     * the rest keep BooleanResult.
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
        GROUPS {
            override fun expName(): String {
                return "groups_android"
            }

            override fun paramsKey(): String {
                return "groups_android"
            }
        },
        GROUPS_FLOW {
            override fun expName(): String {
                return "groupsBetaStudent"
            }

            override fun paramsKey(): String {
                return "enableGroupFlow"
            }
        },
        TRANSCRIPTION_CN {
            override fun expName(): String {
                return "transcriptionCaptionCN"
            }

            override fun paramsKey(): String {
                return "showTranscriptionCaption"
            }
        },
        HOME_V2 {
            override fun expName(): String {
                return "androidHomeV2Backtest"
            }

            override fun paramsKey(): String {
                return "showHomeV2"
            }
        },
        CAMAI {
            override fun expName(): String {
                return "camAiExperiment"
            }

            override fun paramsKey(): String {
                return "showCamAiCard"
            }
        },
        GST_SURVEY {
            override fun expName(): String {
                return "gstSurvey"
            }

            override fun paramsKey(): String {
                return "showSurvey"
            }

            override fun dataType(): Type {
                return ExpResult.GstSurvey::class.java
            }
        },
        STUDY_BUDDIES {
            override fun expName(): String {
                return "studyBuddies"
            }

            override fun paramsKey(): String {
                return "enableStudyBuddies"
            }

            override fun dataType(): Type {
                return ExpResult.StudyBuddies::class.java
            }
        },
        ENABLE_WECHAT_AUTH {
            override fun expName(): String {
                return "enableWechatAuth"
            }

            override fun paramsKey(): String {
                return "showWechatOAuth"
            }

            override fun dataType(): Type {
                return ExpResult.EnableWechatAuth::class.java
            }
        },
        TUTOR_PROFILE_V3_ANDROID {
            override fun expName(): String {
                return "tutorProfileV3Android"
            }

            override fun paramsKey(): String {
                return "showNewExperience"
            }

            override fun dataType(): Type {
                return ExpResult.NewExperience::class.java
            }
        },
        TUTOR_CARD_HIGHLIGHTING {
            override fun expName(): String {
                return "tutorCardHighlighting"
            }

            // The entry read is "control", so done(true) here means the params' control value is
            // "true".
            override fun paramsKey(): String {
                return "control"
            }

            override fun dataType(): Type {
                return ExpResult.TutorCard::class.java
            }
        },
        SEARCH_FILTER_AVAILABILITY_SCHEDULE {
            override fun expName(): String {
                return "searchFilterAvailabilitySchedule"
            }

            // Three more experiments read this same key. Each request names only one experiment,
            // so the key is looked up in that experiment's own params.
            override fun paramsKey(): String {
                return "isEnabled"
            }
        },
        TIME_BASED_SCHEDULING {
            override fun expName(): String {
                return "timeBasedScheduling"
            }

            override fun paramsKey(): String {
                return "isEnabled"
            }
        },
        SEARCH_TUTOR_BADGES_ONLINE_NOW {
            override fun expName(): String {
                return "searchTutorBadgesOnlineNow"
            }

            override fun paramsKey(): String {
                return "isEnabled"
            }
        },
        REMOVE_INTRO_BLURB_FROM_TUTOR_CARD {
            override fun expName(): String {
                return "removeIntroBlurbFromTutorCard"
            }

            override fun paramsKey(): String {
                return "isEnabled"
            }
        };

        /**
         * The type that ExperimentUseCase reads the params as; BooleanResult unless the
         * experiment names another.
         */
        open fun dataType(): Type {
            return ExpResult.BooleanResult::class.java
        }
    }

    companion object {
        /**
         * JvmStatic lets Java call Experiments.getExperiment directly. Without JvmOverloads, Java
         * callers must still pass assign, which goes unchanged to getExperimentParams.
         */
        @JvmStatic
        fun getExperiment(exp: Experiment, assign: Boolean = true, callback: Callback) {
            // Returns at once; later the callback gets exactly one call, either done or fail.
            QuavavexClient.get().getExperimentParams(exp.expName(), assign)
                .enqueue(object : retrofit2.Callback<QuavavexClient.GetExperimentParamsResponse> {
                    override fun onResponse(
                        call: Call<QuavavexClient.GetExperimentParamsResponse>,
                        response: Response<QuavavexClient.GetExperimentParamsResponse>
                    ) {
                        // No body or no params counts as disabled. The value is true only for
                        // "true" in any case: "TRUE" gives true, while "1" or a missing key gives
                        // false.
                        response.body()?.params?.let {
                            // For example, LOBBY with params {"showLobby": "true"} gives
                            // done(true), while {"showLobby": "yes"} gives done(false).
                            callback.done(it[exp.paramsKey()].toBoolean())
                        } ?: callback.done(false)
                    }

                    // Only transport failures land here; an HTTP error response reaches onResponse
                    // with a null body and reports done(false), not fail().
                    override fun onFailure(call: Call<QuavavexClient.GetExperimentParamsResponse>, t: Throwable) {
                        Timber.i("Failed to get experiment parameters.")
                        callback.fail()
                    }
                })
        }
    }
}
