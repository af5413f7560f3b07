/*
 * Remote contract for a student's skill practice settings: creating one, changing its translation
 * language or pronunciation accent, and listing a student's settings, next to the calls inherited
 * from RemoteDataSource.
 */
package com.quavavex.data.studentskillpracticesetting

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentskillpracticesetting.CreateStudentSkillPracticeSettingsData
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting

abstract class StudentSkillPracticeSettingRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudentSkillPracticeSetting, ApiRequestData>(errorHandler) {
    abstract suspend fun create(data: CreateStudentSkillPracticeSettingsData): Result<StudentSkillPracticeSetting>
    /**
     * Both updates take the setting's id and a value of a type nested in
     * StudentSkillPracticeSetting, and yield the setting.
     */
    abstract suspend fun updateTranslationLanguage(id: String, translationLanguage: StudentSkillPracticeSetting.TranslationLanguage): Result<StudentSkillPracticeSetting>
    abstract suspend fun updatePronunciationAccent(id: String, pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent): Result<StudentSkillPracticeSetting>
    /**
     * Yields all settings of the student as a list, unlike create and the updates, which yield
     * one.
     */
    abstract suspend fun forStudent(studentId: String): Result<List<StudentSkillPracticeSetting>>
}
