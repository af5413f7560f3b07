// Backend replacement (stubs/server): the level-sorting questions (a student sorts themself into a
// proficiency level; LevelSortingQuestionListApiService), seeded from seed-levelsorting.json beside seed.json.
// GET /api/level_sorting_question_lists/current answers the newest list.
package stubs.server

import java.io.File

fun installLevelSortingRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(LISTS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-levelsorting.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        get("/api/level_sorting_question_lists/current") {
            store.all(LISTS).lastOrNull()?.let(Reply::ok) ?: Reply.notFound("Level sorting questions")
        }
    }
}

private const val LISTS = "level_sorting_question_lists"
