/*
 * Collects analytics fields as string values under fixed snake_case keys, on top of
 * BaseLoggingMetadata. Each setter turns its argument into a String or null and passes it to
 * putOrRemove. The overrides at the end call the base version and return this, so setters chain
 * and keep the LoggingMetadata type. Null arguments are passed through unchanged rather than
 * stored as text.
 */
package com.quavavex.analytics.logging

class LoggingMetadata : BaseLoggingMetadata() {
    fun userId(userId: String?): LoggingMetadata {
        return this.putOrRemove("user_id", userId)
    }

    fun tutorId(tutorId: String?): LoggingMetadata {
        return this.putOrRemove("tutor_id", tutorId)
    }

    /**
     * The stored key is lesson_v2_id, not lesson_id, so readers of the logged data must look under
     * that name.
     */
    fun lessonId(lessonId: String?): LoggingMetadata {
        return this.putOrRemove("lesson_v2_id", lessonId)
    }

    fun curriculumId(curriculumId: String?): LoggingMetadata {
        return this.putOrRemove("curriculum_id", curriculumId)
    }

    fun lessonPlanId(lessonPlanId: String?): LoggingMetadata {
        return this.putOrRemove("lesson_plan_id", lessonPlanId)
    }

    fun suggestedProductId(suggestedProductId: String?): LoggingMetadata {
        return this.putOrRemove("suggested_product_id", suggestedProductId)
    }

    fun url(url: String?): LoggingMetadata {
        return this.putOrRemove("url", url)
    }

    fun puffinConversationId(puffinConversationId: String?): LoggingMetadata {
        return this.putOrRemove("puffin_conversation_id", puffinConversationId)
    }

    fun enrollmentId(enrollmentId: String?): LoggingMetadata {
        return this.putOrRemove("enrollment_id", enrollmentId)
    }

    /**
     * Writes under message_id; the notif prefix appears only in the method name.
     */
    fun notifMessageId(messageId: String?): LoggingMetadata {
        return this.putOrRemove("message_id", messageId)
    }

    /**
     * Takes no argument: it records the wall-clock time of this call as epoch milliseconds in
     * decimal, so call it when the event happens, not when the builder is made.
     */
    fun timestamp(): LoggingMetadata {
        return this.putOrRemove("timestamp", System.currentTimeMillis().toString())
    }

    fun cardIndex(index: String?): LoggingMetadata {
        return this.putOrRemove("card_index", index)
    }

    fun lessonType(lessonType: String?): LoggingMetadata {
        return this.putOrRemove("lesson_type", lessonType)
    }

    fun query(query: String?): LoggingMetadata {
        return this.putOrRemove("query", query)
    }

    /**
     * The safe call keeps a null argument as null, so its key is removed, like the String setters.
     */
    fun position(position: Int?): LoggingMetadata {
        return this.putOrRemove("position", position?.toString())
    }

    fun index(index: Int?): LoggingMetadata {
        return this.putOrRemove("index", index?.toString())
    }

    fun details(details: String?): LoggingMetadata {
        return this.putOrRemove("details", details)
    }

    fun text(text: String?): LoggingMetadata {
        return this.putOrRemove("text", text)
    }

    /**
     * The parameter is named text, but the value goes to tutor_search_id, not to the text key.
     */
    fun tutorSearchId(text: String?): LoggingMetadata {
        return this.putOrRemove("tutor_search_id", text)
    }

    fun eventDurationInMillis(duration: Long?): LoggingMetadata {
        return this.putOrRemove("event_duration_in_millis", duration?.toString())
    }

    fun tagVersion(version: String?): LoggingMetadata {
        return this.putOrRemove("tag_version", version)
    }

    /**
     * Unlike the other numeric setters, the Long here is non-null, so this always passes a value
     * for start_time and never a null.
     */
    fun startTime(startTime: Long): LoggingMetadata {
        return this.putOrRemove("start_time", startTime.toString())
    }

    /**
     * The return type narrows to LoggingMetadata so chained calls can still reach the setters
     * above; the entry itself is changed by the base class.
     */
    override fun putOrRemove(key: String, value: String?): LoggingMetadata {
        super.putOrRemove(key, value)
        return this
    }

    override fun putOrRemove(key: String, value: BaseLoggingMetadata?): LoggingMetadata {
        super.putOrRemove(key, value)
        return this
    }
}
