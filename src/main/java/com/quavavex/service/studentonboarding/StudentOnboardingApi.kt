/*
 * Declares the Retrofit calls for the current student's onboarding: reading it, two POST actions
 * on it, and the formatted trial price of an onboarding by id. Every call sends viewAs as a query
 * parameter, and none sends a request body.
 */
package com.quavavex.service.studentonboarding

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentOnboardingApi {

    /**
     * The result is null for a student without onboarding.
     */
    @GET("/api/student_onboardings/current")
    suspend fun current(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentOnboarding?>>

    /**
     * Both POST actions work on the onboarding under /current, so neither takes an id.
     */
    @POST("/api/student_onboardings/current/snooze")
    suspend fun snoozeAuthorizedStudentOnboarding(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentOnboarding>>

    @POST("/api/student_onboardings/current/acknowledge_scheduled")
    suspend fun acknowledgeScheduledAuthorizedStudentOnboarding(
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentOnboarding>>

    /**
     * The paid trial's price, formatted in the student's currency.
     */
    @GET("/api/student_onboardings/{id}/formatted_trial_price")
    suspend fun formattedTrialPrice(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<String?>>
}
