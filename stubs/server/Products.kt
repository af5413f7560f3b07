// Backend replacement (stubs/server): the products a student may buy (ProductApi's GET /api/products/for_student):
// the stored products of the purchase types asked for (`purchaseType[]`: subscription, oneTime), premium-tier ones
// only with `includePremium=true`, for a student who has an account. A product stored without a purchase type or a
// productInfo.type (the plans of seed.json) is a subscription plan, and is answered with both filled in. The group
// plan, the premium plan and the pack of anytime minutes come from seed-products.json beside seed.json. And the
// user's Black Friday promo.
package stubs.server

import java.io.File

internal fun installProductRoutes(server: BackendServer) {
    val store = server.store
    File(BackendServer.defaultSeedFile().parentFile, "seed-products.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        get("/api/products/for_student") { call ->
            val studentId = call.param("studentId") ?: call.requireUser()["id"].toString()
            store.get(Auth.USERS, studentId) ?: return@get Reply.notFound("Student")
            val types = (call.query["purchaseType[]"] ?: call.query["purchaseType"]).orEmpty().toSet()
            val includePremium = call.param("includePremium") == "true"
            Reply.ok(store.all(PRODUCTS).map(::withTypes).filter { product ->
                (types.isEmpty() || product["purchaseType"] in types) && (includePremium || !isPremium(product))
            })
        }
        // The signed-in user's Black Friday promo (UserApi.getBlackFridayPromo): their black_friday_promos document
        // {userId, promoCode, discount, planDuration, expirationDate}; none is a null result.
        get("/api/bf") { call ->
            val userId = call.requireUser()["id"]
            Reply.ok(store.first("black_friday_promos") { it["userId"] == userId })
        }
    }
}

/** [product] with its purchase type and its productInfo.type, each from the other when left out. */
private fun withTypes(product: Doc): Doc {
    val info = (product["productInfo"] as? Map<*, *>).orEmpty()
    val purchaseType = product["purchaseType"]?.toString() ?: if (info["type"] == ANYTIME) ONE_TIME else SUBSCRIPTION
    val type = info["type"] ?: if (purchaseType == ONE_TIME) ANYTIME else SUBSCRIPTION
    return product.apply {
        put("purchaseType", purchaseType)
        put("productInfo", info + ("type" to type))
    }
}

private fun isPremium(product: Doc): Boolean =
    listOf(product["tutoringTier"], (product["productInfo"] as? Map<*, *>)?.get("tutoringTier"))
        .any { it.toString().equals("premium", ignoreCase = true) }

private const val PRODUCTS = "products"
private const val SUBSCRIPTION = "subscription"
private const val ONE_TIME = "oneTime"
private const val ANYTIME = "anytimeMinutes"
