/*
 * Pairs each known application package name with a short app key and a messaging topic.
 */
package ru.lannera.trainer.fit.repository.app

enum class AppEnum(val bundle: String, val app: String, val messagingTopic: String) {
    TOPFIT("ru.lannera.trainer.fit", "topfit", "silly_ad_topic_new"),
    WORKOUTFORWOMENNEW("net.ralvovan.fitness.women.workout", "newwomen", "women_workouts_ad_topic");
}
