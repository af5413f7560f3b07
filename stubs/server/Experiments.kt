// Backend replacement (stubs/server): experiments. An experiment is a document of the collection
// "experiments" (id: its name; "variants": a list of param maps), from the seed. Asked with assign, the
// server places the signed-in user in one variant for good (picked by a hash of user and experiment) and
// answers that variant's params; a user it hasn't placed, or an experiment it doesn't hold, gets no params.
// The key that places an installation in experiments before sign-in is a new id each time it is asked for.
// App versions: a version is supported unless its platform's document (collection "platforms", id: the
// platform) names a newer minVersion; endOfLife (the date that document gives) says until when.
package stubs.server

fun installExperimentRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/experiments/key") { _ -> Reply.ok(store.newId()) }
        // The legacy client asks under /model/experiment and reads the same answer.
        for (path in listOf("/api/experiments/{name}/params", "/model/experiment/{name}/params")) {
            get(path) { call ->
                val userId = call.user?.get("id")?.toString()
                Reply.ok(userId?.let { params(store, call.v("name"), it, call.param("assign") != "false") }.orEmpty())
            }
        }
        get("/api/platforms/{platform}/version_support") { call ->
            val platform = store.get("platforms", call.v("platform"))
            val minVersion = platform?.get("minVersion")?.toString()
            val supported = minVersion == null || compareVersions(call.param("appVersion").orEmpty(), minVersion) >= 0
            Reply.ok(mapOf("supported" to supported, "endOfLife" to Dates.millis(platform?.get("endOfLife"))))
        }
    }
}

/** Dotted versions compared part by part as numbers ("1.10" is after "1.9"). */
private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { (x.getOrElse(it) { 0 }).compareTo(y.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
}

private const val ASSIGNMENTS = "experiment_assignments"

/** The params of the variant that [userId] is in; with [assign], places them in one first. */
private fun params(store: Store, name: String, userId: String, assign: Boolean): Map<String, Any?>? {
    val variants = (store.get("experiments", name)?.get("variants") as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()
    if (variants.isEmpty()) return null
    val placed = store.first(ASSIGNMENTS) { it["experiment"] == name && it["userId"] == userId }
        ?: if (assign) store.insert(ASSIGNMENTS, mapOf("experiment" to name, "userId" to userId, "variant" to Math.floorMod((userId + name).hashCode(), variants.size)))
        else return null
    return variants.getOrNull((placed["variant"] as Number).toInt())
}
