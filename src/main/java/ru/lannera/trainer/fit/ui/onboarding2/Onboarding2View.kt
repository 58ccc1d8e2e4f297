/*
 * Lists the onboarding screens as constants, each carrying a viewName string and a hasInput flag
 * that defaults to false.
 */
package ru.lannera.trainer.fit.ui.onboarding2

enum class Onboarding2View(
    val viewName: String,
    val hasInput: Boolean = false,
) {
    WELCOME("welcome"),
    NAME("name"),
    HELLO("hello"),
    GOAL("goal"),
    HOLDING("holding"),
    START("start"),
    /**
     * viewName values are kept exactly as written, including "AGE" and "bodyPard", so any lookup
     * by name must use these strings; every screen from here through TYPE_OF_MUSIC sets hasInput
     * to true.
     */
    AGE("AGE", true),
    TALL("tall", true),
    WEIGHT("weight", true),
    TARGET_WEIGHT("target_weight", true),
    GRAPHICS("graphicsLong", true),
    EAT_COUNT("eatCountLong", true),
    EAT_TIME("eatTimeLong", true),
    EAT_STYLE("eatStyleLong", true),
    MEDICAL("medicalConditionsLong", true),
    ACTIVE_LEVEL("activeLevelLong", true),
    YOU_CAN_DO_IT("youCanDoItLong", true),
    BODY_PART("bodyPard", true),
    PREFERE_TRAINING("prefereTrainLong", true),
    ENJOY_ACTIVITY("enjoyActivity", true),
    NOONE("nooneLong", true),
    USUAL_SPORTING("whereUsuallySportLong", true),
    WILLING("willingLong", true),
    PREFERED_WORKOUT("preferedWorkoutLong", true),
    MOTIVATIONS("motivationLong", true),
    TYPE_OF_MUSIC("typeOfMusicLong", true),
    ANIMATING("animating"),
    PLAN("subscription"),
}
