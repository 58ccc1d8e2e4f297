/*
 * Publishes and refreshes launcher app shortcuts through the platform ShortcutManager: one reopens
 * a workout on TaskExecutorActivity and one opens WeightActivity. Each add method builds an Intent
 * and wraps it in a ShortcutInfo under a fixed id. It then updates the published dynamic shortcut
 * with that id, or adds it if none exists, so at most one shortcut of each kind is listed. Every
 * method returns quietly when the system provides no ShortcutManager.
 */
package ru.lannera.trainer.fit.core

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.DatabaseNamesProvider
import ru.lannera.trainer.fit.ui.execution.TaskExecutorActivity
import ru.lannera.trainer.fit.ui.weight.WeightActivity

@Singleton
class ShortcutCompat @Inject constructor(@ApplicationContext val context: Context) {

    companion object {

        private const val SHORTCUT_ACTION_WORKOUT = "org.brarodor.shortcut.OPEN_WORKOUT_SHORTCUT"
        private const val SHORTCUT_ACTION_WEIGHT = "org.brarodor.shortcut.OPEN_WEIGHT_SHORTCUT"
        private const val WORKOUT_SHORTCUT_ID = "shortcut_workout"
        private const val WEIGHT_SHORTCUT_ID = "shortcut_weight"

        /**
         * Extra key put as true on the weight shortcut intent, so the opened screen can tell that
         * a shortcut launched it.
         */
        const val FLAG_FROM_SHORTCUT = ":was:opened:from:shortcut"
    }

    /**
     * Adds a shortcut to start a workout.
     */
    fun addWorkoutShortcut(trainingIndex: Int, levelIndex: Int, dayIndex: Int, dataSourcesProvider: DataSourcesProvider) {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return

            val intent = TaskExecutorActivity.newInstance(
                context,
                trainingIndex,
                levelIndex,
                dayIndex,
                dataSourcesProvider
            )

            // The shortcut framework requires an action on a shortcut intent; REORDER_TO_FRONT
            // brings an already running executor screen forward instead of stacking a second one.
            intent.action = SHORTCUT_ACTION_WORKOUT
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            val trainingName = DatabaseNamesProvider.getTrainingName(trainingIndex)

            // The long label puts the training name on its own line above the start-workout text;
            // rank 1 here and 2 for the weight shortcut set their order in the app's shortcut
            // list.
            val shortcut = ShortcutInfo.Builder(context, WORKOUT_SHORTCUT_ID)
                .setShortLabel(LocalizableString.getString(R.string.button_start_workout))
                .setLongLabel("$trainingName\n${LocalizableString.getString(R.string.button_start_workout)}")
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_workout))
                .setRank(1)
                .setIntent(intent)
                .build()

            val shortcuts = shortcutManager.dynamicShortcuts
            // Updating in place when the id is already published keeps the single workout entry
            // current with the latest training, level and day indices; otherwise the shortcut is
            // added.
            if (shortcuts.any { it.id == WORKOUT_SHORTCUT_ID }) {
                shortcutManager.updateShortcuts(listOf(shortcut))
            } else {
                shortcutManager.addDynamicShortcuts(listOf(shortcut))
            }
    }

    /**
     * Adds a shortcut to open the weight screen.
     */
    fun addWeightShortcut() {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return

            val intent = Intent(context, WeightActivity::class.java).apply {
                action = SHORTCUT_ACTION_WEIGHT
                // setPackage confines the intent to this app, and CLEAR_TOP removes any screens
                // stacked above an existing WeightActivity instead of opening another one.
                setPackage(context.packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(FLAG_FROM_SHORTCUT, true)
            }

            val shortcut = ShortcutInfo.Builder(context, WEIGHT_SHORTCUT_ID)
                .setShortLabel(LocalizableString.getString(R.string.button_add_weight))
                .setLongLabel(LocalizableString.getString(R.string.notification_weight_body))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_weight))
                .setRank(2)
                .setIntent(intent)
                .build()

            val shortcuts = shortcutManager.dynamicShortcuts
            if (shortcuts.any { it.id == WEIGHT_SHORTCUT_ID }) {
                shortcutManager.updateShortcuts(listOf(shortcut))
            } else {
                shortcutManager.addDynamicShortcuts(listOf(shortcut))
            }
    }

    /**
     * Removes the workout shortcut from the dynamic list.
     */
    fun removeWorkoutShortcut() {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return
            // Only the workout shortcut is removed; the weight shortcut stays published.
            shortcutManager.removeDynamicShortcuts(listOf(WORKOUT_SHORTCUT_ID))
    }
}
