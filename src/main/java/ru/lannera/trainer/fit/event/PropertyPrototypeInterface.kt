/*
 * Contract for types that supply a PropertyPrototype when getProperty is called.
 */
package ru.lannera.trainer.fit.event

interface PropertyPrototypeInterface {

    fun getProperty(): PropertyPrototype

}
