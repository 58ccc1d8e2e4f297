/*
 * Shows HarmfulViewModel.dataSet as a divided vertical list through HarmfulAdapter and logs a read
 * event. For unsubscribed users it schedules the subscription screen one second after a fresh
 * creation. onResume then closes the screen if that launch happened and the user is still
 * unsubscribed. Both Rx subscriptions live in one CompositeDisposable that onDestroy clears.
 */
package ru.lannera.trainer.fit.ui.harmful

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.SubscriptionStarter
import ru.lannera.trainer.fit.databinding.ActivityRecommendationsBinding
import ru.lannera.trainer.fit.event.EventDataScope
import ru.lannera.trainer.fit.ui.decorator.DefaultDividerDecoration
import ru.lannera.trainer.fit.utils.SubscriptionViewModel

@AndroidEntryPoint
class HarmfulProductsActivity: Hilt_HarmfulProductsActivity() {
  /**
   * Assigned in onCreate before any view access.
   */
  private lateinit var binding: ActivityRecommendationsBinding
  private val viewModel: HarmfulViewModel by viewModels()
  /**
   * Handed only to SubscriptionStarter when the subscription screen opens.
   */
  private val viewModel2: SubscriptionViewModel by viewModels()
  private val disposable = CompositeDisposable()
  private val adapter = HarmfulAdapter()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRecommendationsBinding.inflate(layoutInflater)
    // This changes the default night mode for the whole app, not just this screen.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    viewModel.logEvent(EventDataScope.RecRead)

    title = LocalizableString.getString(R.string.channel_recommendation)

    binding.titleLabel.setText(LocalizableString.getString(R.string.recommendation_donot_eat))
    // This screen only lists items, so the shared layout's continue button is hidden.
    binding.buttonContinue.visibility = View.GONE
    // Predictive item animations are turned off for list updates.
    binding.recyclerView.layoutManager = object: LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      override fun supportsPredictiveItemAnimations(): Boolean {
        return false
      }
    }
    // Without change animations, a rebound row, such as one with new calorie values, updates
    // without a crossfade.
    binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
      supportsChangeAnimations = false
    }
    binding.recyclerView.adapter = adapter
    // Emissions move to the main thread because submitList updates the adapter; the empty error
    // handler drops stream errors.
    disposable += viewModel.dataSet.observeOn(AndroidSchedulers.mainThread()).subscribe(adapter::submitList, {})
    binding.recyclerView.addItemDecoration(DefaultDividerDecoration(this))
    // Offer the subscription screen once, a second after first launch, to users without a subscription
    if (!viewModel.isSubscribed() && savedInstanceState == null) {
      // interval followed by take(1) emits once, one second after subscribing. The
      // savedInstanceState check keeps a recreated activity from launching the subscription screen
      // again.
      disposable += Observable.interval(1, 1, TimeUnit.SECONDS).take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
        // The flag lives in the view model and is set before launch, so it outlasts recreation and
        // onResume can react when the user returns.
        viewModel.hasLaunchedSubscription = true
        SubscriptionStarter.launch(this, "ask_coach", viewModel2)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Returning from the launched subscription screen without subscribing closes this screen.
    if (viewModel.hasLaunchedSubscription && !viewModel.isSubscribed()) {
      finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing disposes a timer that is still pending, so the subscription screen cannot be
    // launched after destruction.
    disposable.clear()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar's up arrow finishes the activity, and the superclass result is still returned.
    if (item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }
}
