/*
 * Holds only an AssessmentRequest, so its data is that request's nested Event.
 */
package com.lanvevan.alu.model.model.captcha

data class AssessmentResponse(val assessmentRequest: AssessmentRequest)
