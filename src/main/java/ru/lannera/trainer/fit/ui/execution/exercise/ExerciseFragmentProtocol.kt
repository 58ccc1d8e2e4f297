package ru.lannera.trainer.fit.ui.execution.exercise

/**
 * Callbacks for moving between exercises and finishing the gymnastics set.
 */
interface ExerciseFragmentProtocol {
    //Логика метода выполнения следующего упражнения
    fun acceptNextExercise()

    //Логика метода выполнения предыдущего упражнения
    fun acceptPreviousExercise()

    //Логика метода выполнения комплекса гимнастики
    fun acceptGymnasticDone()
}
