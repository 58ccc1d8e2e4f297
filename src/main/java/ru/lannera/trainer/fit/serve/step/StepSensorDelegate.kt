/*
 * Receives step notifications, with a flush flag and step count.
 */
package ru.lannera.trainer.fit.serve.step

interface StepSensorDelegate
{
    fun didReceiveStep(needFlush: Boolean, newStep: Int)
}
