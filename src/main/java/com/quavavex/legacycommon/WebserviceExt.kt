/*
 * Adapts the client's Rx calls into coroutine Flows of Result for lessons, reservations,
 * enrollments and chat messages. Each function subscribes the request on the io scheduler, unwraps
 * the response's result field, then converts the stream with toResultFlow.
 */
package com.quavavex.legacycommon

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.Reservation
import com.quavavex.legacycommon.model.TalonChatMessage
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow

/**
 * The nullable viewAs and the params map go to the client as given, with nothing filtered here.
 */
fun Webservice.getLessons(viewAs: String?, params: Map<String, Any?>): Flow<Result<List<Lesson>>> =
    client.getLessons(viewAs, params).subscribeOn(Schedulers.io()).map { it.result }.toResultFlow()

fun Webservice.getReservations(viewAs: String?, params: Map<String, Any?>): Flow<Result<List<Reservation>>> =
    client.getReservations(viewAs, params).subscribeOn(Schedulers.io()).map { it.result }.toResultFlow()

/**
 * The user id is required, while viewAs may be null and active is forwarded unchanged.
 */
fun Webservice.getEnrollments(userId: String, viewAs: String?, active: Boolean): Flow<Result<List<Enrollment>>> =
    client.getEnrollments(userId, viewAs, active).subscribeOn(Schedulers.io()).map { it.result }.toResultFlow()

fun Webservice.fetchTalonChatMessagesForLessonV2(lessonV2Id: String): Flow<Result<List<TalonChatMessage>>> =
    client.getTalonChatMessagesForLessonV2(lessonV2Id).subscribeOn(Schedulers.io()).map { it.result }.toResultFlow()
