package ru.lannera.trainer.fit.db.transformer

import ru.lannera.trainer.fit.db.repeat
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity
import ru.lannera.trainer.fit.db.old.entity.TrainingDto

class TrainingDtoToWorkoutEntityTransformer : CaptugTransformerInterface {
    override fun <OLD, K> transform(data: OLD): K {
        data as TrainingDto
        // The count type is always REPEATS, and the count comes from getRepeat. The workout id is
        // 0.
        return WorkoutEntity(
            0,
            day = data.day,
            exerciseId = data.exercise,
            repeats = RepeatsDto(
                count = data.repeat,
                type = RepeatsType.REPEATS,
                1,
                0
            ),
            sequence = data.sequence,
            training = data.training
        ) as K
    }

    override fun <OLD> supports(old: Class<out OLD>): Boolean {
        // This matches TrainingDto or its supertypes, not its subclasses.
        return old.isAssignableFrom(TrainingDto::class.java)
    }

    override fun <OLD> responds(): Class<out OLD> {
        return TrainingDto::class.java as Class<OLD>
    }
}
