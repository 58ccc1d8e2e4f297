package ru.lannera.trainer.fit.event

/**
 * Counterpart of EventPrototypeInterface that yields a PropertyPrototype instead of an event.
 */
internal interface PropertyPrototypeInterface {

    fun getProperty(): PropertyPrototype

}
