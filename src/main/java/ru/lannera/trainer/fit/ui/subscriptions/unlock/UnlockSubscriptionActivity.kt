/*
 * Shows the unlock subscription screen as a pager with a single page holding an UnlockFragment.
 * onCreate inflates the layout and marks the view model's source as a deep link when the launching
 * intent carries data. It then wires the close button, recolors its icon, installs a custom
 * scroller with paging turned off, and sets the adapter.
 */
package ru.lannera.trainer.fit.ui.subscriptions.unlock

import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import net.ralvovan.fitness.women.workout.R

import ru.lannera.trainer.fit.ViewIds
import ru.lannera.trainer.fit.data.subscription.source.SubscriptionSource
import ru.lannera.trainer.fit.ui.widget.ScreenPagerAdapter
import ru.lannera.trainer.fit.ui.widget.ViewPager
import ru.lannera.trainer.fit.ui.widget.ViewPagerScroller

class UnlockSubscriptionActivity : BaseUnlockActivity() {
    private val disposables = h.b.a.c.b()

    override fun getScreenName(): String? {
        return "unlock"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlock_subscription)
        val intent = intent

        // A non-null data URI on the launching intent marks this launch with the DEEP_LINK source.
        if (intent.data != null) {
            getViewModel().setSource(SubscriptionSource.DEEP_LINK)
        }

        // The pager is looked up on each click. On page 0 the activity is passed to
        // androidx.core.app.a.l, and on any other page it just finishes.
        findViewById<View>(ViewIds.closeButton).setOnClickListener {
            val pager = findViewById<ViewPager>(ViewIds.viewPager)
            if (pager.currentItem == 0) {
                androidx.core.app.a.l(this@UnlockSubscriptionActivity)
            } else {
                finish()
            }
        }

        var closeDrawable = e.h.h.a.f(this, R.drawable.ic_close_white_24dp)
        // The drawable is mutated before it is changed, so the change does not spread to other
        // users of the same resource.
        closeDrawable = closeDrawable?.mutate()
        if (closeDrawable != null) {
            androidx.core.graphics.drawable.a.n(closeDrawable, e.h.h.a.d(this, R.color.newBlueAccent))
        }
        (findViewById<View>(ViewIds.closeButton) as ImageButton).setImageDrawable(closeDrawable)

        val pager = findViewById<ViewPager>(ViewIds.viewPager)
        val scroller = ViewPagerScroller(this)
        scroller.setDuration(500)
        pager.setScroller(scroller)

        findViewById<ViewPager>(ViewIds.viewPager).setPagingEnabled(false)


        // getItem throws for any position but 0, and the pager only asks for 0 because getCount
        // reports a single page.
        findViewById<ViewPager>(ViewIds.viewPager).setAdapter(object :
            ScreenPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> UnlockFragment()
                    else -> throw IllegalStateException("How it happened?")
                }
            }

            override fun getCount(): Int {
                return 1
            }
        })
    }

    override fun closeActivity() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }
}
