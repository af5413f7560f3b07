/*
 * Watches a lesson's live documents over a websocket and republishes them as typed streams,
 * following the links from one document to the next. Every watch response is routed by collection
 * into a subject, and subscribers turn each document into further watches: chat to lesson id,
 * lesson id to lesson, lesson to its plan and its last part, part to its whiteboard timeline, and
 * part plus plan to a lesson module. Combined streams then emit only when the latest documents
 * agree with each other. All subscriptions sit in one CompositeDisposable, which disconnect
 * clears.
 */
package com.quavavex.featuredump.classroom

import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Lesson
import com.quavavex.legacycommon.model.LessonModule
import com.quavavex.legacycommon.model.LessonPart
import com.quavavex.legacycommon.model.LessonPlan
import com.quavavex.featuredump.classroom.model.LessonPlanSlide
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.whiteboardtimeline.WhiteboardTimeline
import com.quavavex.ws.watch.model.WatchResponse
import com.quavavex.ws.watch.watchable.WebsocketWatchable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * timelineObserver emits NOTHING when the lesson is conducted with no lesson plan (free chat).
 * If you want to notify the listener with any update, try merging |timelineObserver| with
 * |lessonObserver|
 */
class ClassroomObserver(
    private val watcher: WebsocketWatchable,
    lessonId: String,
    chatId: String,
) {

  /**
   * Delegates to the watcher's own subject, so subscribers see its latest connection state at
   * once.
   */
  val status: BehaviorSubject<WebsocketConnectionStatus>
    get() = watcher.status
  val lessonObserver: PublishSubject<Lesson> = PublishSubject.create()
  /**
   * Holds the current lesson id. The init block seeds it with the constructor argument, and a chat
   * carrying a lessonId can replace it later.
   */
  val lessonId: BehaviorSubject<String> = BehaviorSubject.create()
  val chatObserver: PublishSubject<Chat> = PublishSubject.create()
  val timelineObserver: PublishSubject<WhiteboardTimeline> = PublishSubject.create()
  private val whiteboardTimelineObserver: PublishSubject<WhiteboardTimeline> = PublishSubject.create()
  private val lessonPartObserver: PublishSubject<LessonPart> = PublishSubject.create()
  private val lessonPlanObserver: PublishSubject<LessonPlan> = PublishSubject.create()

  private val lessonModuleObserver: PublishSubject<LessonModule> = PublishSubject.create()
  private val lessonPartIdObserver: PublishSubject<String> = PublishSubject.create()

  /**
   * Waits until each of the four subjects has emitted once, then fires on every new value with the
   * latest of the other three. The combination may be stale, which is why WhiteboardUpdate checks
   * the four against each other.
   */
  private val whiteBoardUpdateObservable: Observable<WhiteboardUpdate> =
      Observable.combineLatest(
          lessonObserver, lessonPlanObserver, lessonPartObserver, whiteboardTimelineObserver
      ) { lesson, lessonPlan, lessonPart, whiteboardTimeline ->
        WhiteboardUpdate(lesson, lessonPlan, lessonPart, whiteboardTimeline)
      }

  /**
   * Passes a part only if it is the one the lesson currently names last. For ids [a, b], a late
   * part a is dropped and part b yields its lessonPlanModuleIdx.
   */
  private val nextLessonPlanModuleIdxObservable: Observable<Int> =
      Observable.combineLatest(lessonPartIdObserver, lessonPartObserver) { nextLessonPartId, lessonPart ->
        LessonPartUpdate(nextLessonPartId, lessonPart)
      }.filter {
        it.nextLessonPartId == it.lessonPart.id &&
            it.lessonPart.lessonPlanModuleIdx != null
      }.map { it.lessonPart.lessonPlanModuleIdx!! }

  /**
   * LessonPlanUpdate clamps the index to the plan's last module index. An index of 5 with three
   * module ids becomes 2, and an empty list gives -1, which the filter drops.
   */
  private val nextLessonModuleIdObserver: Observable<String> =
      Observable.combineLatest(nextLessonPlanModuleIdxObservable, lessonPlanObserver) { lessonPlanModuleIdx, lessonPlan ->
        LessonPlanUpdate(lessonPlanModuleIdx, lessonPlan)
      }.filter {
        // -1 when the lesson plan has no modules
        it.nextLessonModuleIdx != -1
      }.map {
        it.lessonPlan.lessonModuleIds[it.nextLessonModuleIdx]
      }.distinctUntilChanged().doOnNext {
        watcher.unwatchAll(LessonModule.collection)
        watcher.watch(LessonModule.collection, setOf(it))
      }

  private val nextLessonModuleObserver: Observable<LessonModule> =
      Observable.combineLatest(
          nextLessonModuleIdObserver, lessonModuleObserver
      ) { nextLessonModuleId, lessonModule ->
        LessonModuleUpdate(nextLessonModuleId, lessonModule)
      }.filter {
        it.nextLessonModuleId == it.lessonModule.id
      }.map {
        it.lessonModule
      }
          // ensures that lesson module observer only sends next value when lesson module actually changes to a different id
          .distinctUntilChanged { prev, curr ->
            prev.id == curr.id
          }

  /**
   * Plans are deduplicated by id, so an unchanged plan does not re-emit. withLatestFrom drops
   * slides until a lesson has arrived after subscription, and a new lesson by itself triggers no
   * slide.
   */
  val lessonPlanSlideObserver: Observable<LessonPlanSlide> =
      Observable.combineLatest(
          lessonPlanObserver.distinctUntilChanged { prev, curr -> prev.id == curr.id },
          nextLessonModuleObserver
      ) { lessonPlan, lessonModule -> LessonPlanAndModule(lessonPlan, lessonModule) }.withLatestFrom(
          lessonObserver,
          BiFunction { planAndModule: LessonPlanAndModule, lesson: Lesson ->
            LessonPlanSlide(
                lesson, planAndModule.lessonPlan, planAndModule.lessonModule
            )
          })

  /**
   * Stays false until the first lesson arrives, then tracks whether that lesson has a plan id.
   */
  val hasLessonPlanBehaviorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

  private val compositeDisposable = CompositeDisposable()

  /**
   * Unwatches every collection before disconnecting the socket. Clearing the disposables then
   * stops all the routing and chaining set up in init.
   */
  fun disconnect() {
    watcher.unwatchAll(Lesson.collection)
    watcher.unwatchAll(Chat.collection)
    watcher.unwatchAll(LessonPlan.collection)
    watcher.unwatchAll(LessonPart.collection)
    watcher.unwatchAll(LessonModule.collection)
    watcher.unwatchAll("whiteboard_timelines")
    watcher.disconnect()
    compositeDisposable.clear()
  }

  fun connect() {
    watcher.connect()
  }

  /**
   * subscribe must run before lessonId is pushed so the lessons watch sees the first id. The chat
   * watch comes last, after every subject already has its subscribers.
   */
  init {
    subscribe()
    combineSubscriber()
    this.lessonId.onNext(lessonId)
    watcher.watch("chats", setOf(chatId))
  }

  private fun subscribe() {
    this.compositeDisposable.add(
        watcher.watchResponse.subscribe { watchResponse ->
          process(watchResponse)
        }
    )

    // Replaces any earlier lesson watch. distinctUntilChanged keeps a chat that repeats the same
    // lessonId from re-watching it.
    this.compositeDisposable.add(
        this.lessonId.distinctUntilChanged().subscribe { lessonId ->
          this.watcher.unwatchAll("lessons")
          this.watcher.watch("lessons", setOf(lessonId))
        }
    )

    // Feeds the chat's lesson id back into lessonId, which can move the watch to another lesson.
    this.compositeDisposable.add(this.chatObserver.subscribe { chat ->
      chat.lessonId?.let { this.lessonId.onNext(it) }
    })

    this.compositeDisposable.add(
        this.lessonObserver.subscribe { lesson ->
          hasLessonPlanBehaviorSubject.onNext(lesson.lessonPlanId != null)
          lesson.lessonPlanId?.let {
            this.watcher.watch(LessonPlan.collection, setOf(it))
          }

          // Only the last part id is followed. It is published to lessonPartIdObserver before the
          // part is watched, so the match target is set before that part can arrive.
          if (!lesson.lessonPartIds.isNullOrEmpty()) {
            lesson.lessonPartIds?.last()?.let { lessonPartId ->
              lessonPartIdObserver.onNext(lessonPartId)
              this.watcher.unwatchAll(LessonPart.collection)
              this.watcher.watch(LessonPart.collection, setOf(lessonPartId))
            }
          }
        }
    )

    this.compositeDisposable.add(
        this.lessonPartObserver.subscribe { lessonPart ->
          watchWhiteboardTimelineIdIn(lessonPart)
        }
    )
  }

  private fun combineSubscriber() {
    // Emits only combinations whose documents are consistent, so timelineObserver stays silent
    // without a plan.
    this.compositeDisposable.add(whiteBoardUpdateObservable.subscribe {
      it.nextWhiteboardTimeline?.let { whiteboardTimeline ->
        this.timelineObserver.onNext(whiteboardTimeline)
      }
    })
  }

  /**
   * A part without a timeline id leaves the current timeline watch in place.
   */
  private fun watchWhiteboardTimelineIdIn(lessonPart: LessonPart) {
    lessonPart.whiteBoardTimelineId?.let {
      this.watcher.unwatchAll("whiteboard_timelines")
      this.watcher.watch("whiteboard_timelines", setOf(it))
    }
  }

  /**
   * A response with no result or document is ignored. A document whose type does not fit its
   * collection is dropped silently, and only unknown collections are logged.
   */
  private fun process(watchResponse: WatchResponse) {
    watchResponse.result?.document?.let { doc ->
      when (watchResponse.result?.collection) {
        Chat.collection -> if (doc is Chat) chatObserver.onNext(doc)
        Lesson.collection -> if (doc is Lesson) lessonObserver.onNext(doc)
        LessonPart.collection -> if (doc is LessonPart) lessonPartObserver.onNext(doc)
        "whiteboard_timelines" -> if (doc is WhiteboardTimeline) whiteboardTimelineObserver.onNext(doc)
        LessonPlan.collection -> if (doc is LessonPlan) lessonPlanObserver.onNext(doc)
        LessonModule.collection -> if (doc is LessonModule) lessonModuleObserver.onNext(doc)
        else -> Timber.d("Warning: watch response model unused")
      }
    }
  }

  data class WhiteboardUpdate(
      val lesson: Lesson,
      val lessonPlan: LessonPlan,
      val lessonPart: LessonPart,
      val whiteboardTimeline: WhiteboardTimeline,
  ) {
    val nextWhiteboardTimeline: WhiteboardTimeline?
      get() {
        return if (this.containsNewWhiteboardTimeline) {
          this.whiteboardTimeline
        } else {
          null
        }
      }

    /**
     * True when the chain lines up: the lesson's plan id equals the plan's id, its last part id
     * equals the part's id, and that part's timeline id equals the timeline's id. If any link
     * belongs to an older document, the update is withheld.
     */
    private val containsNewWhiteboardTimeline: Boolean
      get() {
        return lesson.lessonPlanId == lessonPlan.id && !lesson.lessonPartIds.isNullOrEmpty() &&
            lesson.lessonPartIds?.last() == lessonPart.id &&
            lessonPart.whiteBoardTimelineId == whiteboardTimeline.id
      }
  }

  class LessonPlanUpdate(nextLessonModuleIdx: Int, val lessonPlan: LessonPlan) {

    /**
     * Clamps only from above, so an index below the last is kept as given.
     */
    val nextLessonModuleIdx = nextLessonModuleIdx.coerceAtMost(lessonPlan.lessonModuleIds.lastIndex)
  }

  /**
   * Pairs the part id the lesson expects with a received part, for the id-equality filter above.
   */
  data class LessonPartUpdate(
      val nextLessonPartId: String,
      val lessonPart: LessonPart
  )

  data class LessonModuleUpdate(
      val nextLessonModuleId: String,
      val lessonModule: LessonModule
  )

  data class LessonPlanAndModule(
      val lessonPlan: LessonPlan,
      val lessonModule: LessonModule
  )
}
