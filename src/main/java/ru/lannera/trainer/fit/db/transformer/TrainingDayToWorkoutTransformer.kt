package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.repeat
import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.old.entity.TrainingDayExerciseDto

class TrainingDayToWorkoutTransformer : CaptugTransformerInterface {
    override fun <OLD, K> transform(data: OLD): K {
        data as TrainingDayExerciseDto
        // The exercise id comes from data.exercise, while the translation's exerciseId comes from
        // data.id. isTime chooses TIME over REPEATS for the count from getRepeat. Day and training
        // come from the nested trainingDay.
        return WorkoutDto(
            exercise = ExerciseEntity(
                id = data.exercise,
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
            ), workout = WorkoutEntity(
                0,
                repeats = RepeatsDto(
                    count = data.repeat,
                    type = if (data.isTime) RepeatsType.TIME else RepeatsType.REPEATS,
                    1,
                    0
                ),
                exerciseId = data.exercise,
                training = data.trainingDay.training,
                sequence = data.sequence,
                day = data.trainingDay.day
            )
        ).apply {
            // fromOld marks the DTO as built from old-entity data.
            this.fromOld = true
        } as K
    }

    override fun <OLD> supports(old: Class<out OLD>): Boolean {
        // This is true for TrainingDayExerciseDto or its supertypes, not for subclasses.
        return old.isAssignableFrom(TrainingDayExerciseDto::class.java)
    }

    override fun <OLD> responds(): Class<out OLD> {
        return TrainingDayExerciseDto::class.java as Class<OLD>
    }
}
