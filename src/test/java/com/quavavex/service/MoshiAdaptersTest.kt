/*
 * Round-trips service models through a Moshi assembled by MoshiModule.provideMoshi with the
 * Instant and LessonParticipant.Outcome adapters plus the shared date, decimal and GradingInfo
 * adapters. Each test takes the adapter for one model, reads hand-written JSON, and compares the
 * result with a fully built expected object. It then writes the value and reads it back to check
 * that both directions agree. The cases cover defaults for absent keys, renamed JSON names, nested
 * lists and maps, an unrecognised enum string, explicit nulls and a GradingInfo subtype.
 */
package com.quavavex.service

import com.quavavex.serialization.BigDecimalAdapter
import com.quavavex.serialization.DateJsonAdapter
import com.quavavex.serialization.InstantJsonAdapter
import com.quavavex.serialization.di.MoshiModule
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.di.LessonParticipantModule
import com.quavavex.service.puffinmessage.PuffinMessage
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillquestionanswer.GradingInfo
import com.quavavex.service.skillpracticequiz.skillquestionanswer.GradingInfoJsonAdapter
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfo
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfoDetails
import com.quavavex.service.tutor.AlgoliaTutor
import com.quavavex.service.tutorstatus.TutorStatus
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Classes read and written through the app's Moshi, built as MoshiModule builds it from the
 * adapters that the singleton component hands it, so that each goes through its generated
 * `…JsonAdapter`.
 */
class MoshiAdaptersTest {

    /**
     * Outcome is bound to the adapter that LessonParticipantModule provides, so outcome strings
     * are read by that adapter and not by Moshi's built-in enum handling.
     */
    private val moshi: Moshi = MoshiModule.provideMoshi(
        mapOf(
            Instant::class.java to InstantJsonAdapter(),
            LessonParticipant.Outcome::class.java to
                LessonParticipantModule.provideLessonParticipantOutcomeEnumJsonAdapter(),
        ),
        setOf(DateJsonAdapter(), BigDecimalAdapter(), GradingInfoJsonAdapter()),
    )

    @Test
    fun absentKeysTakeTheirDefaultsAndRenamedKeysRoundTrip() {
        val adapter = moshi.adapter(AlgoliaTutor::class.java)

        // The JSON has an extra "unknown" object, and the read still succeeds; absent keys take
        // their defaults, such as englishAccent becoming "".
        val read = adapter.fromJson(
            """{"objectID":"t1","displayName":"Ann","tutor_badges":["super"],
               |"_highlightResult":{"tutorCertificates":["TEFL"]},"unknown":{"a":1}}""".trimMargin(),
        )!!

        // Properties left out of this constructor call, such as avatarUrl and rating, must equal
        // the defaults the read produced.
        assertEquals(
            AlgoliaTutor(
                id = "t1",
                displayName = "Ann",
                englishAccent = "",
                highlightResult = AlgoliaTutor.HighlightResult(listOf("TEFL")),
                tutorBadges = listOf("super"),
            ),
            read,
        )
        // copy fills the optional properties so that the write also covers them.
        val full = read.copy(
            avatarUrl = "https://a/b.png",
            englishAccent = "british",
            rating = AlgoliaTutor.Rating(numReviews = 12, displayRating = "4.9"),
            firstChat = Instant.ofEpochMilli(1_700_000_000_000),
        )
        val json = adapter.toJson(full)
        // json is passed as the message so a failure shows the written text; objectID and
        // tutor_badges are JSON names that differ from the properties id and tutorBadges.
        assertTrue(json, json.contains("\"objectID\":\"t1\"") && json.contains("\"tutor_badges\""))
        assertEquals(full, adapter.fromJson(json))
        // Without objectID, which has no default, the generated adapter throws JsonDataException
        // naming the JSON key.
        val error = assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"displayName":"Ann"}""")
        }
        assertTrue(error.message, error.message!!.contains("'objectID'"))
    }

    @Test
    fun nestedClassesRoundTrip() {
        val adapter = moshi.adapter(PuffinMessage::class.java)
        val message = PuffinMessage(
            id = "m1",
            conversationId = "c1",
            senderId = "u1",
            messageParts = listOf(
                PuffinMessage.MessagePart(type = "text", text = "Hello", filename = null, uploadId = null),
                PuffinMessage.MessagePart(type = "file", text = null, filename = "a.pdf", uploadId = "up1"),
            ),
            receiptState = mapOf(
                "u2" to PuffinMessage.ReceiptState(
                    sent = Instant.ofEpochMilli(1_000),
                    delivered = Instant.ofEpochMilli(2_000),
                    read = null,
                ),
            ),
            detectedLanguage = "en",
        )

        val json = adapter.toJson(message)

        // Instants are written as millisecond numbers (1_000 becomes 1000), and the null read is
        // left out of the entry entirely.
        assertTrue(json, json.contains("\"receiptState\":{\"u2\":{\"sent\":1000,\"delivered\":2000}}"))
        assertEquals(message, adapter.fromJson(json))
    }

    @Test
    fun unknownEnumValueFallsBackWhileKnownNamesMap() {
        val adapter = moshi.adapter(LessonParticipant::class.java)

        // doneAt uses the $date object form, and the outcome string matches no constant.
        val read = adapter.fromJson(
            """{"id":"p1","lessonId":"l1","userId":"u1","role":"student","state":"lobby",
               |"outcome":"some_new_outcome","doneAt":{"${'$'}date":5000},"isCaptionOn":true,
               |"cancellationFault":"TUTOR_NO_SHOW"}""".trimMargin(),
        )!!

        // The outcome falls back to UNKNOWN; the lowercase role and state map to their constants,
        // and TUTOR_NO_SHOW maps by its exact name.
        assertEquals(
            LessonParticipant(
                id = "p1",
                lessonId = "l1",
                userId = "u1",
                role = LessonParticipant.Role.STUDENT,
                state = LessonParticipant.State.LOBBY,
                outcome = LessonParticipant.Outcome.UNKNOWN,
                doneAt = Instant.ofEpochMilli(5_000),
                videoStreamId = null,
                whiteboardColor = null,
                isCaptionOn = true,
                raisedHandAt = null,
                cancellationFault = LessonParticipant.CancellationFault.TUTOR_NO_SHOW,
            ),
            read,
        )
        // Whatever is written for UNKNOWN must read back as UNKNOWN for this equality to hold.
        assertEquals(read, adapter.fromJson(adapter.toJson(read)))
    }

    @Test
    fun aTutorStatusWithNullOptionalsReadsAndWritesBack() {
        val adapter = moshi.adapter(TutorStatus::class.java)

        // Every optional key is present with an explicit null, not omitted.
        val read = adapter.fromJson(
            """{"id":"s1","tutorId":"t1","isOnline":true,"isBusy":null,"busyTime":null,"onshift":null,
               |"availableForMinutes":null,"waitTime":null,"snippet":null,"lastOnline":null}""".trimMargin(),
        )!!

        // Positional arguments, in the order the constructor declares them.
        assertEquals(TutorStatus("s1", "t1", true, null, null, null, null, null, null, null), read)
        assertEquals(read, adapter.fromJson(adapter.toJson(read)))
    }

    @Test
    fun aSpeakAloudGradingInfoReadsBackWhatItWrites() {
        // The adapter is for the GradingInfo supertype, so comparing the result with a
        // SpeakAloudEvaluationGradingInfo checks that the read picks that subtype.
        val adapter = moshi.adapter(GradingInfo::class.java)
        // The null second argument puts a null inside the nested lists.
        val sound = SpeakAloudEvaluationGradingInfoDetails.SoundAlignment(
            SpeakAloudEvaluationGradingInfoDetails.Pronunciation("th", "θ"),
            null,
        )
        val info = SpeakAloudEvaluationGradingInfo(
            AnswerType.SPEAK_ALOUD_EVALUATION,
            SpeakAloudEvaluationGradingInfoDetails(
                SpeakAloudEvaluationGradingInfoDetails.Alignment(
                    recordingId = "r1",
                    accent = "american",
                    sentences = listOf(
                        SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment(
                            listOf(SpeakAloudEvaluationGradingInfoDetails.WordAlignment(listOf(sound))),
                        ),
                    ),
                ),
            ),
        )

        assertEquals(info, adapter.fromJson(adapter.toJson(info)))
    }
}
