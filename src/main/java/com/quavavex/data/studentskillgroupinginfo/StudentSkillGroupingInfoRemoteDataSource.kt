/*
 * Remote contract for a student's skill grouping info, keyed by string id, adding one lookup by
 * student and series.
 */
package com.quavavex.data.studentskillgroupinginfo

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos

abstract class StudentSkillGroupingInfoRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentSkillGroupInfos, ApiRequestData>(errorHandler) {
    /**
     * A null groupingId is passed on as it is; the result is one StudentSkillGroupInfos value, not
     * a list.
     */
    abstract suspend fun forStudent(studentId: String, seriesName: String, groupingId: String?): Result<StudentSkillGroupInfos>
}
