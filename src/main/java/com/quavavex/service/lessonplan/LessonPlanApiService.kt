/*
 * Ties the generic get calls to LessonPlan: modelClass names the type to parse, and endpointName
 * comes from LessonPlan.collection.
 */
package com.quavavex.service.lessonplan

import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.service.core.service.GettableApiService

interface LessonPlanApiService : GettableApiService<LessonPlan> {

    override val modelClass: Class<LessonPlan>
        get() = LessonPlan::class.java

    override val endpointName: String
        get() = LessonPlan.collection
}
