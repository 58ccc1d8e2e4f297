package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity
import ru.lannera.trainer.fit.db.old.entity.ExerciseSelectionDto

class ExerciseSelectionToQueryDtoTrasformer : CaptugTransformerInterface {
    override fun <OLD, K> transform(data: OLD): K {
        // Throws ClassCastException if data is not an ExerciseSelectionDto. The result cast to K
        // is unchecked, so a wrong K fails only where the caller uses it.
        data as ExerciseSelectionDto
        return ExerciseQueryDto(
            exercise = ExerciseEntity(
                id = data.id,
                imageUrl = data.imageUrl,
                videoUrl = data.videoUri,
                type = "nothing",
                sequence = 0
            ),
            exerciseTranslation = ExerciseTranslationEntity(
                0,
                name = data.name,
                instruction = data.instruction,
                exerciseId = data.id,
                language = data.translationDto.language
            )
        ).apply {
            // fromOld marks the DTO as built from old-entity data.
            this.fromOld = true
        } as K
    }

    override fun <OLD> supports(old: Class<out OLD>): Boolean {
        // This is true when old is ExerciseSelectionDto or one of its supertypes, but not for a
        // subclass.
        return old.isAssignableFrom(ExerciseSelectionDto::class.java)
    }

    override fun <OLD> responds(): Class<out OLD> {
        return ExerciseSelectionDto::class.java as Class<out OLD>
    }
}
