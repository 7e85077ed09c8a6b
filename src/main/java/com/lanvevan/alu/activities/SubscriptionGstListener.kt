/*
 * Implements GstCalculationDialog.GstDialogListener with an empty body and adds no members of its
 * own.
 */
package com.lanvevan.alu.activities

import com.lanvevan.alu.uttils.dialog.gst.GstCalculationDialog

class SubscriptionGstListener : GstCalculationDialog.GstDialogListener
