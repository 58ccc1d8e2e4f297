/*
 * Screen that hosts the weight chart fragment and a toolbar menu. onCreate switches night mode
 * off, sets the title and adds a WeightChartFragment under a tag only when none is found. As a
 * result, a recreated activity keeps the restored fragment instead of stacking a second one. The
 * menu's body-index item opens a dialog that dismisses itself through its delegate.
 */
package ru.lannera.trainer.fit.ui.weight

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatDelegate

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.core.LocalizableString
import ru.lannera.trainer.fit.ui.views.sheet.SheetBodyIndex
import ru.lannera.trainer.fit.ui.views.sheet.SheetBodyIndexDelegate

@AndroidEntryPoint
class WeightActivity : Hilt_WeightActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This sets the process-wide default rather than a per-screen setting, so activities
        // opened later also keep night mode off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(R.layout.activity_weight)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val data = intent
        data?.getBooleanExtra(":was:opened:from:shortcut", false)

        title = LocalizableString.getString(R.string.label_weight_profile)

        if (supportFragmentManager.findFragmentByTag("weight_fragment") == null) {
            val fragment = WeightChartFragment().apply {
                CHART_DERIVATE = "activity_derivate"
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment, "weight_fragment")
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_weight_control, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The up arrow closes this screen.
            item.itemId == android.R.id.home -> finish()
            item.itemId == R.id.menu_body_index -> {
                val dialog = BottomSheetDialog(this)
                // The root view of sheet_body_index must be a SheetBodyIndex, or this cast throws.
                val sheet = layoutInflater.inflate(R.layout.sheet_body_index, null) as SheetBodyIndex
                dialog.setContentView(sheet)
                dialog.show()
                // The delegate is assigned after show, and this still works because only a later
                // click uses it. That click dismisses this same dialog.
                sheet.delegate = object: SheetBodyIndexDelegate {
                    override fun didUnderstoodClick() {
                        dialog.dismiss()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
