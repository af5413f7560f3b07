/*
 * Defines a closed, module-internal set of classroom events with no payloads; because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.quavavex.featuredump.viewmodel

internal sealed class ClassroomEvent {
    /**
     * Each event is a singleton object, so events compare by identity and carry no data.
     */
    object EnteredClassroom : ClassroomEvent()
    object CancelClicked : ClassroomEvent()
    object ExitClassroom : ClassroomEvent()
    object LessonLoaded : ClassroomEvent()
    object UserLeft : ClassroomEvent()
    object SkipToClassroom : ClassroomEvent()
    object ContinueToLobby : ClassroomEvent()
    object BuyMinutesClicked : ClassroomEvent()
    object EditEnglishName : ClassroomEvent()
    object EditCourse : ClassroomEvent()
    object EditLessonDuration : ClassroomEvent()
    object SaveLessonDurationClicked : ClassroomEvent()
    object CorrectionStyleClicked : ClassroomEvent()
    object SaveEnglishNameClicked : ClassroomEvent()
    object ContinueClicked : ClassroomEvent()
}
