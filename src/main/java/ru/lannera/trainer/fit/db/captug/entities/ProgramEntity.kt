/*
 * Plain record linking a numeric id to one ProgramType constant.
 */
package ru.lannera.trainer.fit.db.captug.entities

data class ProgramEntity(
    val id: Int,
    val program: ProgramType
)
