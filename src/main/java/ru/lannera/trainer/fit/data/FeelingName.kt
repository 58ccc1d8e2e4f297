/*
 * Lists workout feelings, each with a string event name and a score from 2 down to -2.
 */
package ru.lannera.trainer.fit.data

enum class FeelingName(val eventName:String, val value:Int) {

    LOW_INTENSITY("low_intensity", 2),
    FRESH("fresh", 1),
    ADRENALINE("adrenaline", 0),
    OVERTIRED("overtired", -1),
    EXHAUSTED("exhausted", -2)

}
