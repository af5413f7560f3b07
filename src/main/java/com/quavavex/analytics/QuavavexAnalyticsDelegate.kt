/*
 * Callback contract for app-level analytics moments: registration, login, contact, user binding
 * and unbinding, item views, search, order creation and free-form named events.
 */
package com.quavavex.analytics

interface QuavavexAnalyticsDelegate {

    fun onRegister(userId: String?)
    fun onLogin(userId: String?)
    fun onContact(subscriberId: String?, content: String)
    fun onBindUser(userId: String?)
    fun onUnBindUser()

    fun onViewItem(itemId: String, category: String, name: String, unitPrice: Int)
    fun onSearch(category: String)
    fun onCreateOrder(orderId: String?, subscriberId: String?, amount: Int, currency: String)

    fun onEvent(eventName: String, data: Map<String, Any>? = null)
}
