/*
 * Wraps an Adapty billing error and keeps it as the cause.
 */
package ru.lannera.trainer.fit.subscription

class DeviceIsNotPreparedException(private val original: Exception) : Exception(original)
