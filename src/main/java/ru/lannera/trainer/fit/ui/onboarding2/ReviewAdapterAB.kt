/*
 * Feeds an endlessly scrolling list of reviews. Each row inflates an ItemSubscriptionBinding and
 * is filled from five parallel lists read at one shared index. The item count is huge while
 * positions wrap, so the reviews repeat in order.
 */
package ru.lannera.trainer.fit.ui.onboarding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lannera.trainer.fit.databinding.ItemSubscriptionBinding

class ReviewAdapterAB(
    private var reviewText: List<String>,
    private var userName: List<String>,
    private var userNameText: List<String>,
    private var reviewImage: List<Int>,
    private var reviewDate: List<String>,

    ) : RecyclerView.Adapter<ReviewAdapterAB.ReviewsViewHolders>() {

    class ReviewsViewHolders(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ReviewsViewHolders, position: Int) {
        // The list is endless, so positions wrap around the reviews
        val index = position % reviewText.size
        holder.binding.apply {
            tvRewiev.setText(reviewText[index])
            tvRewievFirst.setText(userName[index])
            textUserName.setText(userNameText[index])
            reviewImages.setImageResource(reviewImage[index])
            dateReview.setText(reviewDate[index])

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewsViewHolders {
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ReviewsViewHolders(binding)
    }

    override fun getItemCount(): Int {
        // Integer.MAX_VALUE keeps the list from reaching an end in practice.
        return Integer.MAX_VALUE
    }
}
