// Backend replacement (stubs/server): students' testimonials of tutors (collection student_testimonials, which
// the collection routes create and list). Whether the app asks the student for one (GET
// /api/users/{id}/prompt_for_testimonial with a tutorId, which Auth.kt's route hands here): yes while the student has had a lesson with the tutor and has
// written them no testimonial.
package stubs.server

/** True while [studentId] has a done lesson with [tutorId] and no testimonial of them. */
fun promptsForTestimonial(store: Store, studentId: String, tutorId: String): Boolean =
    store.first(Lessons.LESSONS) { it["tutorId"] == tutorId && it["state"] == "done" && studentId in (it["studentIds"] as? List<*>).orEmpty() } != null &&
        store.first(TESTIMONIALS) { it["studentId"] == studentId && it["tutorId"] == tutorId } == null

private const val TESTIMONIALS = "student_testimonials"
