/*
 * Fills the streak card: title and description, an arc progress comparing the current streak with
 * maxStreak, a days counter, and a restore button shown only for RestorableStatus. The caller
 * passes in the click listener, and each bind attaches it. Each bind also ends by setting the
 * arc's border color and widths.
 */
package ru.lannera.trainer.fit.ui.main.statistics.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elrono.show.repository.util.getDp
import com.google.android.material.button.MaterialButton

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.repository.StreakStatus
import ru.lannera.trainer.fit.ui.main.statistics.StatisticsView
import ru.lannera.trainer.fit.ui.views.ArcSweepProgress

class StatisticsStreakViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val progressBar: ArcSweepProgress = itemView.findViewById(R.id.progressBar)
    private val titleView: TextView = itemView.findViewById(R.id.titleView)
    private val descriptionView: TextView = itemView.findViewById(R.id.descriptionView)
    private val daysView: TextView = itemView.findViewById(R.id.daysView)
    private val buttonRestore: MaterialButton = itemView.findViewById(R.id.buttonRestore)

    @SuppressLint("SetTextI18n")
    fun bind(title: String, description: String, streakView: StatisticsView.StreakStatisticsView, onClickListener: View.OnClickListener) {
        this.titleView.text = title
        this.descriptionView.text = description
        this.progressBar.setMax(streakView.maxStreak)
        // Progress and the counter both use length + 1, so length 0 shows as 1 and length 4 with
        // maxStreak 7 shows 5/7.
        this.progressBar.setProgress(streakView.length + 1)
        // Secondary progress is set to maxStreak, the full range set by setMax above.
        this.progressBar.secondaryProgress = streakView.maxStreak
        this.daysView.text = "${streakView.length + 1}/${streakView.maxStreak}"
        this.buttonRestore.text = LocalizableString.getString(R.string.button_restore)
        // Each branch sets both the button visibility and the counter color, so a reused holder
        // keeps nothing from its last item. Only RestorableStatus shows the button and uses the
        // colorSubscriptionScreenRed resource.
        when (streakView.status) {
            StreakStatus.OnFireStatus -> {
                buttonRestore.visibility = View.GONE
                this.daysView.setTextColor(Color.parseColor("#777777"))
            }
            StreakStatus.RestorableStatus -> {
                buttonRestore.visibility = View.VISIBLE
                this.daysView.setTextColor(ContextCompat.getColor(itemView.context,  ru.lannera.trainer.fit.base.R.color.colorSubscriptionScreenRed))
            }
            StreakStatus.RemovedStatus -> {
                buttonRestore.visibility = View.GONE
                this.daysView.setTextColor(Color.parseColor("#777777"))
            }
        }
        // The listener is attached in every status, but a GONE button receives no clicks, so it
        // only fires for RestorableStatus.
        this.buttonRestore.setOnClickListener(onClickListener)


        this.progressBar.setMSecondaryBorderColor(ContextCompat.getColor(itemView.context, R.color.ProgressBarBackground))
        this.progressBar.setMPrimaryBorderWidth(getDp(6f))
        this.progressBar.setMSecondaryBorderWidth(getDp(6f))

    }

}
