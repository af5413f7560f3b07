/*
 * One Retrofit call that fetches a student's skill groupings for a series. When groupingId is
 * null, Retrofit leaves that query parameter out of the URL.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StudentSkillGroupingInfoApi {

    /**
     * The student's groupings of the series; groupingId narrows them to one.
     */
    @GET("/api/student_skill_grouping_infos")
    suspend fun getStudentSkillGroupInfos(
        @Query("studentId") studentId: String,
        @Query("seriesName") seriesName: String,
        @Query("groupingId") groupingId: String?,
    ): Response<QuavavexResponse<StudentSkillGroupInfos>>
}
