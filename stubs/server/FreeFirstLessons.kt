// Backend replacement (stubs/server): a student's free first lessons (FreeFirstLessonsInfoApi). The offer a
// student has is the free_first_lessons_info document with their id; a student without one has no offer.
package stubs.server

fun installFreeFirstLessonsRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/free_first_lessons_info/{userId}") { call ->
            Reply.ok(store.get("free_first_lessons_info", call.v("userId")) ?: mapOf("id" to call.v("userId"), "fflEligibility" to false))
        }
    }
}
