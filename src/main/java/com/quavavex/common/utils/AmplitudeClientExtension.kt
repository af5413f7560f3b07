/*
 * Extension functions on the Amplitude client that identify the user, set their analytics profile
 * and log named events with JSON properties. getUserProperties sets the user id, clears earlier
 * properties, switches COPPA control, then sends a freshly built property object. logOut undoes
 * the identity part. Each event function fills a JSONObject, logs any JSONException through
 * Timber, and still logs the event with whatever properties were added.
 */
package com.quavavex.common.utils

import com.amplitude.api.AmplitudeClient
import com.quavavex.common.QuavavexClient
import com.quavavex.common.model.User
import com.quavavex.environment.Platform
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The user id is set and old properties are cleared before new ones are sent, so values from a
 * previously identified user don't survive.
 */
fun AmplitudeClient.getUserProperties(user: User, anytimeMinutes: Int, platform: Platform) {
    setUserId(user.userId)
    clearUserProperties()

    // COPPA control is enabled if either condition holds, so an adult account on the Kids platform
    // is still covered.
    if (platform == Platform.Kids || user.isKid) {
        enableCoppaControl()
    } else {
        disableCoppaControl()
    }

    try {
        val properties = JSONObject()
            .put("account_type", user.studentAccountType)
            .put("geoCountry", user.geoCountry)
            .put("paid", user.isPaid)
            .put("has_active_plan", user.hasActivePlan())
        // Without an active plan these three keys are left out rather than sent as empty values.
        if (user.hasActivePlan()) {
            properties.put("plan_daily_minutes", user.planMinutesPerDay)
            properties.put("plan_days_per_week", user.planPerWeek)
            properties.put("planMonths", user.planMonths)
        }
        // anytimeMinutes is reported under one of two keys: a user with a conversion date gets
        // available_anytime_minutes, and otherwise, for example with 30 minutes,
        // available_trial_minutes=30.
        if (user.conversionDate != null) {
            properties
                .put("conversion_date", user.conversionDate)
                .put("available_anytime_minutes", anytimeMinutes)
        } else {
            properties.put("available_trial_minutes", anytimeMinutes)
        }
        setUserProperties(properties)
    } catch (e: JSONException) {
        Timber.i("Unable to initialize user properties: ${e.message}")
    }
}

fun AmplitudeClient.selectGoal() {
    logEvent("select goal")
}

fun AmplitudeClient.selectComfortLevel() {
    logEvent("select comfort level")
}

fun AmplitudeClient.enterDisplayName() {
    logEvent("enter display name")
}

fun AmplitudeClient.clickGetStarted() {
    logEvent("click get started")
}

fun AmplitudeClient.searchForTutorByAvailability() {
    logEvent("search for tutor by availability")
}

fun AmplitudeClient.searchForTutorByText(searchText: String?) {
    val eventProperties = JSONObject()
    try {
        // With org.json, putting a null value removes the key, so a null searchText logs the event
        // without it.
        eventProperties.put("search text", searchText)
    } catch (e: JSONException) {
        Timber.i("Unable to create searchForTutorByText event properties: ${e.message}")
    }
    logEvent("search for tutor by text", eventProperties)
}

fun AmplitudeClient.applyTutorSearchFilter(filter: Pair<String, String>) {
    val eventProperties = JSONObject()
    try {
        // Unrecognised filter names get no category but still record the value; ("accent",
        // "British") gives category "tutor accent" and value "British".
        when (filter.first) {
            "tutoringStyle" -> {
                eventProperties.put("filter category", "tutor personality")
            }

            "accent" -> {
                eventProperties.put("filter category", "tutor accent")
            }

            "qualifiedToTeach" -> {
                eventProperties.put("filter category", "lesson type")
            }
        }
        eventProperties.put("filter value", filter.second)
    } catch (e: JSONException) {
        Timber.i("Unable to create applyTutorSearchFilter event properties: ${e.message}")
    }
    logEvent("apply tutor search filter", eventProperties)
}

fun AmplitudeClient.viewTutorProfile(tutorId: String?) {
    val eventProperties = JSONObject()
    try {
        eventProperties.put("tutor id", tutorId)
    } catch (e: JSONException) {
        Timber.i("Unable to create viewTutorProfile event properties: ${e.message}")
    }
    logEvent("view tutor profile", eventProperties)
}

fun AmplitudeClient.logOut() {
    setUserId(null)
    clearUserProperties()
}

fun AmplitudeClient.shareYourLink(body: QuavavexClient.FacebookPostResponse?) {
    val eventProperties = JSONObject()
    try {
        // A null body makes every value null, so the event is logged with no properties.
        eventProperties.put("link", body?.link)
        eventProperties.put("post id", body?.postId)
        eventProperties.put("type", body?.type)
    } catch (e: JSONException) {
        Timber.i("Unable to create viewTutorProfile event properties: ${e.message}")
    }
    logEvent("share referral link clicked", eventProperties)
}

fun AmplitudeClient.subscriptionLoading(info: Map<String, String>? = null) {
    val eventProperties = JSONObject()
    try {
        info?.let {
            // Each map entry becomes a string property as given; with the default null map the
            // event carries no properties.
            for ((k, v) in info.entries) {
                eventProperties.put(k, v)
            }
        }
    } catch (e: JSONException) {
        Timber.i("Unable to create subscriptionLoading event properties: ${e.message}")
    }
    logEvent("subscription loading time", eventProperties)
}
