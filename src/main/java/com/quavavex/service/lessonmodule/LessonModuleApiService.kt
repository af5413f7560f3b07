/*
 * Adds no calls. It only sets the model class and the endpoint (LessonModule.collection) that
 * GettableApiService declares.
 */
package com.quavavex.service.lessonmodule

import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.service.core.service.GettableApiService

interface LessonModuleApiService : GettableApiService<LessonModule> {

    override val modelClass: Class<LessonModule>
        get() = LessonModule::class.java

    override val endpointName: String
        get() = LessonModule.collection
}
