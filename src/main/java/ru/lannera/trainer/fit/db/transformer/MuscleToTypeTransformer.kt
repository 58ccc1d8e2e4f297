/*
 * Converts a MuscleCategoryDto into an ExerciseTypeDto that pairs an ExerciseTypeEntity with its
 * translation. One id from the source fills several fields.
 */
package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.captug.entities.ExerciseType
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeTranslationEntity
import ru.lannera.trainer.fit.db.old.entity.MuscleCategoryDto

class MuscleToTypeTransformer : CaptugTransformerInterface {
    override fun <OLD, K> transform(data: OLD): K {
        data as MuscleCategoryDto

        // data.category is an ordinal into ExerciseType.values(), so category 2 takes the third
        // constant's type and an out-of-range value throws. data.id becomes the type id, the
        // translation id and the translation's typeId alike.
        return ExerciseTypeDto(
            type = ExerciseTypeEntity(
                id = data.id,
                typeName = ExerciseType.values()[data.category].type
            ),
            translation = ExerciseTypeTranslationEntity(
                data.id,
                name = data.name,
                lang = data.language,
                typeId = data.id
            )
        ) as K
    }

    override fun <OLD> supports(old: Class<out OLD>): Boolean {
        // True for MuscleCategoryDto or any of its supertypes.
        return old.isAssignableFrom(MuscleCategoryDto::class.java)
    }

    override fun <OLD> responds(): Class<out OLD> {
        return MuscleCategoryDto::class.java as Class<OLD>
    }
}
