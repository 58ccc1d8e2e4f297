/*
 * Lets the user pick the app language from a list and applies the choice. onCreate sets up the
 * toolbar and a RecyclerView whose adapter receives this activity as its tap handler and the view
 * model's current selection. A tap reaches didReceive, which updates the locale configuration,
 * stores the choice through the view model, posts didLanguageChange and finishes. From the
 * registration in onCreate until the removal in onDestroy, the activity also listens for
 * didLanguageChange and refreshes its title each time.
 */
package ru.lannera.trainer.fit.ui.amendlanguage

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.TrainingApplication
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.core.NotificationCenter
import ru.lannera.trainer.fit.databinding.ActivityAmendLanguageBinding
import ru.lannera.trainer.fit.ui.decorator.DefaultRecyclerListDecoration

@AndroidEntryPoint
class AmendLanguageActivity : Hilt_AmendLanguageActivity(), NotificationCenter.NotificationCenterDelegate, AmendLanguageActionInterface {
    private lateinit var binding: ActivityAmendLanguageBinding
    private val viewModel: AmendLanguageViewModel by viewModels()

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmendLanguageBinding.inflate(layoutInflater)

        // setDefaultNightMode applies process-wide, so this forces the light theme for every
        // AppCompat activity, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val bar = supportActionBar
        bar?.setDisplayHomeAsUpEnabled(true)

        // Item, layout and predictive animations are all switched off, so rows appear and rebind
        // without animating.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutAnimation = null
        binding.recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        binding.recyclerView.addItemDecoration(DefaultRecyclerListDecoration(this))
        // The selection is read only once here, so the list does not redraw if the stored locale
        // changes while this screen stays open.
        binding.recyclerView.adapter = AmendLanguageAdapter(this, viewModel.getCurrentlySelected())

        title = LocalizableString.getString(R.string.label_settings_language)

        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didLanguageChange)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didLanguageChange) {
            title = LocalizableString.getString(R.string.label_settings_language)
        }
    }

    override fun onDestroy() {
        disposable.clear()
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didLanguageChange)
        super.onDestroy()
    }

    override fun didReceive(newLanguage: ApplicationLocales) {
        // The configuration is updated before the notification is posted, so observers, this
        // activity's title included, read strings in the new language.
        LocalizableString.updateConfiguration(TrainingApplication.applicationContext, newLanguage.toString())
        viewModel.setNewLocale(newLanguage)
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.didLanguageChange)

        finish()
    }
}
