/*
 * Converts an ExerciseSelectionDto into an ExerciseQueryDto that carries a new ExerciseEntity and
 * ExerciseTranslationEntity, and marks the result fromOld.
 */
package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto

class ExerciseSelectionToQueryDtoTrasformer : CaptugTransformerInterface {
    override fun <OLD, K> transform(data: OLD): K {
        // A smart cast that throws ClassCastException for any other input. The final cast to K is
        // unchecked, so a wrong K fails only where the caller uses the result.
        data as ExerciseSelectionDto
        return ExerciseQueryDto(
            entity = ExerciseEntity(
                id = data.id,
                previewUrl = data.imageUrl,
                videoUrl = data.videoUri,
                shortName = "nothing",
                exerciseType = 0
            ),
            translation = ExerciseTranslationEntity(
                0,
                name = data.name,
                description = data.instruction,
                parentId = data.id,
                lang = data.translationDto.language
            )
        ).apply {
            // fromOld lets consumers tell converted results apart from rows built elsewhere.
            this.fromOld = true
        } as K
    }

    override fun <OLD> supports(old: Class<out OLD>): Boolean {
        // The check is true when the given class is ExerciseSelectionDto or one of its supertypes,
        // so supports(Any::class.java) also returns true.
        return old.isAssignableFrom(ExerciseSelectionDto::class.java)
    }

    override fun <OLD> responds(): Class<out OLD> {
        return ExerciseSelectionDto::class.java as Class<out OLD>
    }
}
