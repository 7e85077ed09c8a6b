/*
 * Wraps a single captcha Event as the body of an assessment request.
 */
package com.lanvevan.alu.model.model.captcha

data class AssessmentRequest(val event: Event)
