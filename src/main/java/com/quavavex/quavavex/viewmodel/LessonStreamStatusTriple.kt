/*
 * RxJava three-way combiner that packs a lesson with the publisher and subscriber stream statuses
 * into one Triple, the shape that SameLessonAndStreams compares downstream.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.PublisherStreamStatus
import com.quavavex.quavavex.classroom.SubscriberStreamStatus
import com.quavavex.quavavex.model.Lesson
import io.reactivex.functions.Function3

internal object LessonStreamStatusTriple : Function3<Lesson, PublisherStreamStatus, SubscriberStreamStatus, Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>> {

  override fun apply(
    lesson: Lesson,
    pubStreamStatus: PublisherStreamStatus,
    subStreamStatus: SubscriberStreamStatus
  ): Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus> {
    return Triple(lesson, pubStreamStatus, subStreamStatus)
  }
}
