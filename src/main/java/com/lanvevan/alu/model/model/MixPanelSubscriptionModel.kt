package com.lanvevan.alu.model.model

/**
 * Subscription funnel values sent to Mixpanel; MixPanelTracker skips any that are null or empty.
 */
data class MixPanelSubscriptionModel(
    val packValue: String? = null,
    val currencyCode: String? = null,
    val paymentMode: String? = null,
    val paymentStatus: String? = null,
    val packageId: String? = null,
    val orderId: String? = null,
    val pageName: String? = null,
    val screenName: String? = null,
    val source: String? = null,
    val drm: String? = null,
    val categoryId: String? = null,
    val category_name: String? = null
)
