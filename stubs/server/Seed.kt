// Backend replacement (stubs/server): loads the seed file, `{"<collection>": [documents…], …}`. A user
// document's "password" becomes the account's password and is not stored with the user.
package stubs.server

import java.io.File

object Seed {
    fun load(server: BackendServer, file: File) {
        val seed = Json.parse(file.readText()) as? Map<*, *> ?: return
        for ((collection, docs) in seed) {
            if (collection.toString().startsWith("_")) continue
            for (doc in (docs as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>()) {
                val stored = server.store.insert(collection.toString(), doc - "password")
                (doc["password"] as? String)?.let { server.auth.setPassword(stored["id"].toString(), it) }
            }
        }
    }
}
