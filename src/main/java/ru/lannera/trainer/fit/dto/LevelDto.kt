/*
 * Identifies a level within a training by two integers, compared by value.
 */
package ru.lannera.trainer.fit.dto

data class LevelDto(val training:Int, val level:Int)
