/*
 * Contract for anything that can produce an EventPrototype on request, as EventDataScope does.
 */
package ru.lannera.trainer.fit.event

interface EventPrototypeInterface {

    fun getEvent(): EventPrototype

}
