/*
 * Binds one leaderboard row from a TrainingLeaderboardDto, with the adapter position choosing the
 * styling. Position 0 gets a larger avatar radius and a name broken across lines, positions 0 to 2
 * get their own badge colors, and every row shows a one-based rank and the finished count.
 */
package ru.lannera.trainer.fit.ui.main.leaderboard

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import net.ralvovan.fitness.women.workout.R
import ru.lannera.trainer.fit.core.AppStrings
import ru.lannera.trainer.fit.core.ImageLoader
import ru.lannera.trainer.fit.dto.TrainingLeaderboardDto
import ru.lannera.trainer.fit.ui.widget.ImageReceiver
import ru.lannera.trainer.fit.utils.DimenUtils
import ru.lannera.trainer.fit.utils.ThemeColors

@SuppressLint("RestrictedApi")
class LeaderboardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val avatarView: ImageReceiver = itemView.findViewById(R.id.avatarView)
    private val nameLabel: TextView = itemView.findViewById(R.id.nameLabel)
    private val badgeLabel: TextView = itemView.findViewById(R.id.badgeLabel)
    private val badgeView: CardView = itemView.findViewById(R.id.badgeView)
    private val passedLabel: TextView = itemView.findViewById(R.id.passedLabel)
    // Badge colors for the first three places, the last one for everyone else
    private val colors = arrayListOf(
            0xffd91a21.toInt(),
            0xff89a3b2.toInt(),
            0xffce741e.toInt(),
            ThemeColors.accentColor()
    )

    @SuppressLint("SetTextI18n")
    fun bind(item: TrainingLeaderboardDto, position: Int) {
        ImageLoader.with(avatarView)
            .g()
            .S0(item.avatarUrl)
            .A1(com.bumptech.glide.load.o.e.c.k())
            .N0(avatarView)

        // Both branches set the radius because a recycled holder may still carry the other row's
        // value; the top row uses 45dp and every other row uses 27dp.
        if (position > 0) {
            avatarView.setRadius(DimenUtils.dp(27f))
        } else {
            avatarView.setRadius(DimenUtils.dp(45f))
        }
        // Only the top row swaps spaces for line breaks, so a two-word name shows on two lines; a
        // null name becomes "Unknown" either way.
        val name = if (position > 0)
            item.name ?: "Unknown"
        else
            item.name?.replace(" ", "\n") ?: "Unknown"
        nameLabel.text = name
        badgeLabel.text = (position + 1).toString()
        // The plural form is picked by the same count, so 1 and 5 can get different word forms.
        passedLabel.text =  item.finished.toString() +" "+ AppStrings.ResourceStrings.quantityString(R.plurals.aqua_main_screen_days, item.finished)
        if (position == 0 || position == 1 || position == 2) {
            badgeView.setCardBackgroundColor(colors[position])

        } else {
            badgeView.setCardBackgroundColor(colors[3])
        }
    }
}
