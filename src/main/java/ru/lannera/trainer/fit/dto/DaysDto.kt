/*
 * Identifies a day by its training, level and day number, compared by value.
 */
package ru.lannera.trainer.fit.dto

data class DaysDto(val training:Int, val level:Int, val day:Int)
