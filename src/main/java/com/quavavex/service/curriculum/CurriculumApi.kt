package com.quavavex.service.curriculum

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET

interface CurriculumApi {
    /**
     * The courses recommended to the signed-in student.
     */
    @GET("/api/curricula/recs")
    suspend fun getRecs(): Response<QuavavexResponse<List<Curriculum>>>
}
