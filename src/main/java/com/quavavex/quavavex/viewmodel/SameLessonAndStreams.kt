/*
 * RxJava comparer that treats two lesson and stream triples as the same when the end reason and
 * both stream statuses match.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.classroom.PublisherStreamStatus
import com.quavavex.quavavex.classroom.SubscriberStreamStatus
import com.quavavex.quavavex.model.Lesson
import io.reactivex.functions.BiPredicate

internal object SameLessonAndStreams :
  BiPredicate<Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>, Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>> {

  override fun test(
    prev: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>,
    curr: Triple<Lesson, PublisherStreamStatus, SubscriberStreamStatus>
  ): Boolean {
    val (prevLesson, prevPublisher, prevSubscriber) = prev
    val (currLesson, currPublisher, currSubscriber) = curr

    // Only endReason is compared on the lessons, so two lessons that differ just in their star ids
    // count as unchanged and are not reported again.
    return prevLesson.endReason == currLesson.endReason &&
        prevPublisher == currPublisher &&
        prevSubscriber == currSubscriber
  }
}
