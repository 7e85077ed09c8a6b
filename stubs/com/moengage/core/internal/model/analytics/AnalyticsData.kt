// Stand-in for MoEngage com.moengage.core.internal.model.analytics.AnalyticsData (the MoEngage SDK is not served): the analytics data type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model.analytics

class AnalyticsData
