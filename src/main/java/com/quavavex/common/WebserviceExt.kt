package com.quavavex.common

import com.quavavex.common.model.Curriculum
import com.quavavex.common.model.Enrollment
import com.quavavex.common.model.Lesson
import com.quavavex.common.model.LessonPlan
import com.quavavex.common.model.Reservation
import com.quavavex.common.model.TalonChatMessage
import com.quavavex.data.core.Result
import com.quavavex.lib.coroutine.utils.toResultFlow

import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow

/**
 * Every call here follows one chain. subscribeOn(Schedulers.io()) makes the client request run on
 * the IO scheduler, and RxJava applies it to the source wherever it sits in the chain. The mapper
 * then strips the QuavavexClient.Result envelope, and toResultFlow wraps the plain value in
 * com.quavavex.data.core.Result, which is a different type.
 */
fun Webservice.getLessons(viewAs: String?, params: Map<String, Any>): Flow<Result<List<Lesson>>> =
    client.getLessons(viewAs, params)
        .subscribeOn(Schedulers.io())
        .map(LessonsResultMapper)
        .toResultFlow()

fun Webservice.getReservations(viewAs: String?, params: Map<String, Any>): Flow<Result<List<Reservation>>> =
    client.getReservations(viewAs, params)
        .subscribeOn(Schedulers.io())
        .map(ReservationsResultMapper)
        .toResultFlow()

fun Webservice.getLessonPlan(lessonPlanId: String?, viewAs: String?): Flow<Result<LessonPlan>> =
    client.getLessonPlan(lessonPlanId, viewAs)
        .subscribeOn(Schedulers.io())
        .map(LessonPlanResultMapper)
        .toResultFlow()

fun Webservice.getCurriculum(curriculumId: String, viewAs: String?): Flow<Result<Curriculum>> =
    client.getCurriculum(curriculumId, viewAs)
        .subscribeOn(Schedulers.io())
        .map(CurriculumResultMapper)
        .toResultFlow()

/**
 * active is passed straight to the client. No filtering happens on this side.
 */
fun Webservice.getEnrollments(userId: String, viewAs: String?, active: Boolean): Flow<Result<List<Enrollment>>> =
    client.getEnrollments(userId, viewAs, active)
        .subscribeOn(Schedulers.io())
        .map(EnrollmentsResultMapper)
        .toResultFlow()

fun Webservice.getCurriculumByIds(ids: List<String>, viewAs: String?): Flow<Result<Map<String, Curriculum>>> =
    client.getCurriculumByIds(ids, viewAs)
        .subscribeOn(Schedulers.io())
        .map(CurriculumByIdsResultMapper)
        .toResultFlow()

fun Webservice.fetchTalonChatMessagesForLessonV2(lessonV2Id: String): Flow<Result<List<TalonChatMessage>>> =
    client.getTalonChatMessagesForLessonV2(lessonV2Id)
        .subscribeOn(Schedulers.io())
        .map(TalonChatMessagesResultMapper)
        .toResultFlow()
