// Stand-in for play-services-fitness (Google Fit), which no registry here serves:
// the activity names a session can carry.
package com.google.android.gms.fitness

object FitnessActivities {
    const val ELEVATOR = "elevator"
}
