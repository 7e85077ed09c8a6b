// Stand-in for MoEngage com.moengage.inapp.internal.model.meta.CampaignState (the MoEngage SDK is not served): how often a campaign was shown, when last, and whether it was clicked.
package com.moengage.inapp.internal.model.meta

class CampaignState(val showCount: Long, val lastShowTime: Long, val isClicked: Boolean)
