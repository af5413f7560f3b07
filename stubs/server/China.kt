// Backend replacement (stubs/server): China API calls that the generic routes don't answer in the form the app
// reads: a user's card (ChinaUserApi.getUserInfo: id, name, avatar, referral code and phone number, read from the
// account) and the campaigns (CampaignApi, DiscoveryApi), whose times the China API gives as epoch millis. The
// caller signs in with the China API's JWT.
package stubs.server

fun installChinaRoutes(server: BackendServer) {
    val store = server.store
    with(server.router) {
        get("/api/users/{id}/info") { call ->
            call.requireUser()
            val user = store.get(Auth.USERS, call.v("id")) ?: return@get Reply.notFound("User")
            Reply.ok(mapOf("globalId" to user["id"], "name" to user["displayName"], "avatar" to user["avatar"],
                "referralCode" to user["referralCode"], "phoneNumber" to user["phoneNumber"]))
        }
        get("/api/campaigns") { call ->
            call.requireUser()
            Reply.ok(store.all("campaigns").map { campaign ->
                campaign + listOf("startTime", "endTime").associateWith { Dates.millis(campaign[it]) }
            })
        }
    }
}
