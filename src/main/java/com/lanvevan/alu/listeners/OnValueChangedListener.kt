/*
 * Callback that passes a nullable course id and source view plus a non-null subCourseId.
 */
package com.lanvevan.alu.listeners

interface OnValueChangedListener {
    fun onValueChanged(courseId: String?, subCourseId: String, fromView: String?)
}
