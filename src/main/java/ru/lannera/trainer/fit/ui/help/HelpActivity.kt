/*
 * Shows the help screen with three labelled buttons: two open other screens and close this one,
 * and the toolbar's up arrow also closes it.
 */
package ru.lannera.trainer.fit.ui.help

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ActivityHelpBinding
import ru.lannera.trainer.fit.repository.app.AppRepository
import ru.lannera.trainer.fit.ui.harmful.HarmfulProductsActivity
import ru.lannera.trainer.fit.ui.subscriptions.trainer.TrainerSubscriptionActivity

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {
    private lateinit var binding: ActivityHelpBinding

    @Inject lateinit var appRepository: AppRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        // Forces light mode for the whole app, not only this screen, before the layout is set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Button labels come from LocalizableString, not from the layout.
        binding.buttonSharper.text = LocalizableString.getString(R.string.label_how_lose_weight)
        binding.buttonCancelSub.text = LocalizableString.getString(R.string.label_contact_us)
        binding.buttonGetDiscount.text = LocalizableString.getString(R.string.label_how_get_discount)

        // Finishing after starting the next screen keeps help out of the back stack, so back does
        // not return here.
        binding.buttonGetDiscount.setOnClickListener {
            startActivity(Intent(this, TrainerSubscriptionActivity::class.java))
            finish()
        }

        binding.buttonSharper.setOnClickListener {
            startActivity(Intent(this, HarmfulProductsActivity::class.java))
            finish()
        }

        binding.buttonCancelSub.setOnClickListener {}
    }

    /**
     * The up arrow only adds a finish; super still runs for every item and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
