/*
 * Describes a fixed set of named events, each able to produce an EventPrototype carrying its event
 * name, a string property map and an importance flag. A caller holds an EventDataScope value and
 * calls getEvent, which asks the subclass for its properties through provideProperties and
 * packages them with the name and flag given at construction. Most entries are singleton objects
 * with no properties. IntroScreen.Required is instead a data class whose screenName is sent under
 * the Result key. Because the hierarchy is sealed, a when over EventDataScope can be exhaustive,
 * and adding an event means adding a subclass here.
 */
package ru.lannera.trainer.fit.event

/**
 * name is passed straight into EventPrototype as the event name; isImportant is private and
 * reaches callers only through the prototype that getEvent builds.
 */
internal sealed class EventDataScope(val name: String, private val isImportant: Boolean): EventPrototypeInterface {

    companion object {
        private const val ARG_SOURCE = "Source"
        /**
         * Property key under which IntroScreen.Required reports its screenName.
         */
        private const val ARG_RESULT = "Result"
        private const val ARG_TYPE = "Type"
    }

    /**
     * Builds the property map for one event and is called again on each getEvent call, so a
     * subclass could compute values at call time; the objects here return an empty map.
     */
    abstract fun provideProperties(): Map<String, String>

    /**
     * Combines the constructor's name and flag with a fresh provideProperties result; for example
     * FirstAppStart yields EventPrototype("first_app_opened", emptyMap(), true).
     */
    override fun getEvent(): EventPrototype {
        return EventPrototype(name, provideProperties(), isImportant)
    }

    /**
     * Singleton event: nothing varies between calls, so each getEvent call on the same object
     * produces an equal EventPrototype.
     */
    object FirstAppStart: EventDataScope(
        name = "first_app_opened",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object GetStarted: EventDataScope(
        name = "get_started",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object RecRead: EventDataScope(
        name = "rec_read",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }


    /**
     * Intermediate sealed level that groups intro events under one parent; its constructor only
     * forwards name and flag to EventDataScope.
     */
    sealed class IntroScreen(name: String, isImportant: Boolean) : EventDataScope(name, isImportant) {

        /**
         * Unlike the singletons, this has one instance per screen, and every instance keeps the
         * event name "Intro: Screen", so screens are told apart only by the Result property. As a
         * data class, two instances with the same screenName are equal.
         */
        data class Required(val screenName: String) : IntroScreen(
            name = "Intro: Screen",
            isImportant = true,
        ) {
            override fun provideProperties(): Map<String, String> {
                // For example, Required("welcome") gives the properties {Result=welcome}.
                return mapOf(ARG_RESULT to screenName)
            }

        }
    }

    /**
     * Workout event with no properties; the category appears only in the event name, such as
     * workout_abs.
     */
    object WorkoutAbs: EventDataScope(
        name = "workout_abs",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object WorkoutArms: EventDataScope(
        name = "workout_arms",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object WrkoutLegs: EventDataScope(
        name = "workout_legs",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object WorkoutButtocks: EventDataScope(
        name = "workout_buttocks",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object WorkoutWeightloss: EventDataScope(
        name = "workout_weightloss",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    //Inside workouts
    object IWorkoutAbs: EventDataScope(
        name = "inside_abs",
        isImportant = true,
    ) {
        /**
         * The inside_ events are separate from the workout_ events above, so a consumer receives
         * them under different names.
         */
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IWorkoutArms: EventDataScope(
        name = "inside_arms",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IWrkoutLegs: EventDataScope(
        name = "inside_legs",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IWorkoutButtocks: EventDataScope(
        name = "inside_buttocks",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IWorkoutWeightloss: EventDataScope(
        name = "inside_weightloss",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    //Exercises
    object ExeAbs: EventDataScope(
        name = "exe_abs",
        isImportant = true,
    ) {
        /**
         * Exercise category event; as with the workouts, the category is carried in the event name
         * rather than in a property.
         */
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeArm: EventDataScope(
        name = "exe_arms",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeBack: EventDataScope(
        name = "exe_back",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeButtocks: EventDataScope(
        name = "exe_buttocks",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeChest: EventDataScope(
        name = "exe_chest",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeShoulders: EventDataScope(
        name = "exe_shoulders",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object ExeStreching: EventDataScope(
        name = "exe_stretching",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    /**
     * The inside_exe_ counterparts of the exercise events, again with empty property maps.
     */
    object IExeAbs: EventDataScope(
        name = "inside_exe_abs",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeArm: EventDataScope(
        name = "inside_exe_arms",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeBack: EventDataScope(
        name = "inside_exe_back",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeButtucks: EventDataScope(
        name = "inside_exe_buttocks",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeChest: EventDataScope(
        name = "inside_exe_chest",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeShoulders: EventDataScope(
        name = "inside_exe_shoulders",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            return mapOf()
        }
    }

    object IExeStretching: EventDataScope(
        name = "inside_exe_stretching",
        isImportant = true,
    ) {
        override fun provideProperties(): Map<String, String> {
            // A new event is added as a further subclass that supplies a name, an importance flag
            // and a provideProperties implementation.
            return mapOf()
        }
    }
}
