/*
 * Extension functions on the Amplitude client that identify the current user and log named app
 * events. getUserProperties sets the user id, wipes earlier properties and rebuilds them from the
 * User, and logOut clears both the id and the properties. The event helpers log a fixed event
 * name, some with a JSONObject of properties. On a JSONException the event helpers still log their
 * event with whatever properties were put before the failure, whereas getUserProperties then sets
 * no properties at all.
 */
package com.quavavex.quavavex.utils

import android.util.Log
import com.amplitude.api.AmplitudeClient
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.quavavex.Constants
import com.quavavex.quavavex.Platform
import com.quavavex.quavavex.model.User
import org.json.JSONException
import org.json.JSONObject

fun AmplitudeClient.getUserProperties(user: User) {
    setUserId(user.userId)
    // Clearing first keeps properties from a previous user or an earlier call from lingering
    // beside the new set.
    clearUserProperties()

    // COPPA control stays on for the Kids platform or any kid account; only an adult account
    // outside Kids has it disabled.
    if (Constants.PLATFORM != Platform.Kids && !user.isKid) {
        disableCoppaControl()
    } else {
        enableCoppaControl()
    }

    try {
        val userProperties = JSONObject()
                .put("account_type", user.studentAccountType)
                .put("geoCountry", user.geoCountry)
                .put("paid", user.isPaid)
                .put("has_active_plan", user.hasActivePlan())

        // Plan fields are only sent with an active plan; otherwise has_active_plan is false and no
        // plan keys appear.
        if (user.hasActivePlan()) {
            userProperties.put("plan_daily_minutes", user.planMinutesPerDay)
            userProperties.put("plan_days_per_week", user.planPerWeek)
            userProperties.put("planMonths", user.planMonths)
        }

        // anytimeMinutes goes out under one of two keys: after conversion as
        // available_anytime_minutes next to conversion_date, before it as available_trial_minutes.
        if (user.conversionDate != null) {
            userProperties.put("conversion_date", user.conversionDate)
            userProperties.put("available_anytime_minutes", user.anytimeMinutes)
        } else {
            userProperties.put("available_trial_minutes", user.anytimeMinutes)
        }

        setUserProperties(userProperties)
    } catch (e: JSONException) {
        Log.e("Quavavex", "Unable to initialize user properties: " + e.message)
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
        // A null searchText makes put remove the key, so the event is logged with empty
        // properties.
        eventProperties.put("search text", searchText)
    } catch (e: JSONException) {
        Log.e("Quavavex", "Unable to create searchForTutorByText event properties: " + e.message)
    }
    logEvent("search for tutor by text", eventProperties)
}

fun AmplitudeClient.applyTutorSearchFilter(filter: Pair<String,String>) {
    val eventProperties = JSONObject()
    try {
        // Only three filter keys map to a category, e.g. ("accent", "British") sends "tutor
        // accent" and "British"; any other key sends just the filter value.
        when(filter.first) {
            "qualifiedToTeach" ->
                eventProperties.put("filter category", "lesson type")
            "tutoringStyle" ->
                eventProperties.put("filter category", "tutor personality")
            "accent" ->
                eventProperties.put("filter category", "tutor accent")
        }

        eventProperties.put("filter value", filter.second)
    } catch (e: JSONException) {
        Log.e("Quavavex", "Unable to create applyTutorSearchFilter event properties: " + e.message)
    }
    logEvent("apply tutor search filter", eventProperties)
}

fun AmplitudeClient.viewTutorProfile(tutorId: String?) {
    val eventProperties = JSONObject()
    try {
        eventProperties.put("tutor id", tutorId)
    } catch (e: JSONException) {
        Log.e("Quavavex", "Unable to create viewTutorProfile event properties: " + e.message)
    }
    logEvent("view tutor profile", eventProperties)
}

fun AmplitudeClient.logOut() {
    // Resetting the id and clearing properties undoes getUserProperties, so later events are not
    // tied to the signed-out user.
    setUserId(null)
    clearUserProperties()
}

fun AmplitudeClient.shareYourLink(body: QuavavexClient.FacebookPostResponse?) {
    val eventProperties = JSONObject()
    try {
        // A null body makes each value null, and put with null removes the key, so the event then
        // carries no properties.
        eventProperties.put("link", body?.link)
        eventProperties.put("post id", body?.postId)
        eventProperties.put("type", body?.type)
    } catch (e: JSONException) {
        Log.e("Quavavex", "Unable to create viewTutorProfile event properties: " + e.message)
    }
    logEvent("share referral link clicked", eventProperties)
}
