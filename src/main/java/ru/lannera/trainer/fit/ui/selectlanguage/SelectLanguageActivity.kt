/*
 * Shows a list of languages and, when the continue button is pressed, stores the picked one
 * through the view model, applies it to the app configuration, then opens MainActivity and closes
 * this screen. The adapter's selected position, with -1 meaning none, decides which locale is
 * used. After the button is first laid out, a one-shot layout listener reads its height and adds
 * matching bottom space to the list.
 */
package ru.lannera.trainer.fit.ui.selectlanguage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrono.show.repository.util.getDp
import dagger.hilt.android.AndroidEntryPoint
import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.ApplicationLocales
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.databinding.ActivitySelectLanguageBinding
import ru.lannera.trainer.fit.ui.adapters.SelectLangAdapter
import ru.lannera.trainer.fit.ui.decorator.BottomPaddingDecorator
import ru.lannera.trainer.fit.ui.main.MainActivity

@AndroidEntryPoint
class SelectLanguageActivity : Hilt_SelectLanguageActivity() {

    private lateinit var binding: ActivitySelectLanguageBinding
    private val viewModel by viewModels< SelectLanguageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectLanguageBinding.inflate(layoutInflater)
        // Runs before setContentView, so the layout is inflated into the view with night mode
        // already off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        title = LocalizableString.getString(R.string.activity_select_language)

        with(binding) {
            recyclerView.itemAnimator = null
            recyclerView.layoutAnimation = null

            recyclerView.isVerticalScrollBarEnabled = false

            // Together with the null item and layout animators, this turns off predictive
            // animations so list changes are shown without animation.
            recyclerView.layoutManager =
                object : LinearLayoutManager(this@SelectLanguageActivity, LinearLayoutManager.VERTICAL, false) {
                    override fun supportsPredictiveItemAnimations(): Boolean {
                        return false
                    }
                }
            // The click listener captures this adapter instance, so each press reads the current
            // selection.
            val mAdapter = SelectLangAdapter(this@SelectLanguageActivity)
            recyclerView.adapter = mAdapter

            continueButton.setOnClickListener {
                selectLanguage(mAdapter)
            }

            // Once the button is laid out, keep the list's last items clear of it
            if (binding.continueButton.viewTreeObserver.isAlive) {
                binding.continueButton.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removing the listener first means the decoration is added once;
                        // otherwise every layout pass would stack another decorator.
                        binding.continueButton?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        binding.recyclerView?.let { recyclerView ->
                            val padding = (binding.continueButton?.height ?: 0) + getDp(8f)

                            recyclerView.addItemDecoration(BottomPaddingDecorator(padding))
                        }
                    }
                })
            }
        }
    }

    private fun selectLanguage(mAdapter: SelectLangAdapter) {


        // A selection of -1 means nothing is chosen, so a toast is shown and the screen stays
        // open.
        if (mAdapter.getSelected() == -1) {
            Toast.makeText(
                this,
                LocalizableString.getString(R.string.toast_must_select_language),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val locale = ApplicationLocales.get(mAdapter.getSelected())
            viewModel.setNewLocale(locale!!)

            // The locale is read back from the repository after the commit, and the configuration
            // is updated before MainActivity starts.
            LocalizableString.updateConfiguration(this, viewModel.getLocale())
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The home button closes the screen, and the superclass result is still returned.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
