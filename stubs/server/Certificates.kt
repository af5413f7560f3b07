// Backend replacement (stubs/server): the teaching certificates that tutors uploaded (tutor_certificates, one
// document per certificate, userId = the tutor), as the tutor profile lists them.
package stubs.server

fun installCertificateRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/tutor_certificates/for_tutor") { call ->
            val tutorId = call.param("tutorId") ?: Reply.fail(400, "missing_tutor", "tutorId is required")
            Reply.ok(store.find("tutor_certificates") { it["userId"] == tutorId })
        }
    }
}
