/*
 * Suspending function that bundles a proficiency with its grouping-info result into one pair, the
 * shape that GroupingInfoMapFlow and GroupingInfoMapCollector consume.
 */
package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import kotlin.Pair

internal object GroupingInfoPairing {
    suspend operator fun invoke(
        proficiency: EnglishProficiency,
        result: Result<StudentSkillGroupInfos>
    ): Pair<EnglishProficiency, Result<StudentSkillGroupInfos>> {
        return proficiency to result
    }
}
