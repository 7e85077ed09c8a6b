/*
 * Bundles a named Runnable with a flag marking it persistent.
 */
package com.moengage.core.internal.executor

internal class ExecutorTask(val name: String, val persistent: Boolean, val task: Runnable)
