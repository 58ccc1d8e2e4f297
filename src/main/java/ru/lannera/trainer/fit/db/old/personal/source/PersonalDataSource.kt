/*
 * Abstract contract for inserting and removing PersonalScheduleEntity records; each call takes a
 * whole list.
 */
package ru.lannera.trainer.fit.db.old.personal.source

import ru.lannera.trainer.fit.db.old.personal.entity.PersonalScheduleEntity

abstract class PersonalDataSource {
    abstract fun insertAll(data: List<PersonalScheduleEntity>)
    abstract fun remove(data: List<PersonalScheduleEntity>)

}
