// Stand-in for MoEngage com.moengage.core.internal.model.reports.ReportsModel (the MoEngage SDK is not served): the reports type the bundled LocalRepository names; nothing in the project reads a member of it.
package com.moengage.core.internal.model.reports

class ReportsModel
