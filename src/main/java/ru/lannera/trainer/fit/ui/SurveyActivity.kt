/*
 * Shows a survey page in a JavaScript-enabled WebView, with a tinted close icon in place of the
 * usual up arrow. The start address comes from the injected AppRepository. Both WebView link
 * callbacks go through handleUri. That method keeps http-style links inside the view and sends
 * scheme-only or host-less URIs such as mailto to other apps through ACTION_VIEW. Pressing home
 * ends the screen.
 */
package ru.lannera.trainer.fit.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.lannera.trainer.fit.base.R
import ru.lannera.trainer.fit.databinding.ActivitySurveyBinding
import ru.lannera.trainer.fit.repository.app.AppRepository
import ru.lannera.trainer.fit.utils.Theming

@AndroidEntryPoint
class SurveyActivity : Hilt_SurveyActivity() {

    private lateinit var binding: ActivitySurveyBinding
    /**
     * Hilt fills this during super.onCreate, so it can only be read after that call, as it is when
     * the start URL loads.
     */
    @Inject
    lateinit var appRepository: AppRepository

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurveyBinding.inflate(layoutInflater)

        // This is set before setContentView so the layout inflates with the light theme. The
        // setting is process-wide.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // mutate() gives this activity its own copy of the drawable, so the tint does not change
        // other places that share the same resource.
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close_white_24dp)?.mutate()?.also {
            DrawableCompat.setTint(it, Theming.colorAccent)
        })

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // This String overload is the one older WebView versions call. Newer versions call the
            // WebResourceRequest overload below, and both give the same result.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUri(Uri.parse(url))
            }

            @Suppress("NewApi")
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // A null request returns false, which lets the WebView load it itself.
                val uri = request?.url ?: return false
                return handleUri(uri)
            }

            // URIs with both scheme and host load in this WebView and count as handled. Anything
            // else goes to an ACTION_VIEW intent and also counts as handled, so the WebView skips it.
            fun handleUri(uri: Uri): Boolean {
                // An opaque URI such as mailto:x has a scheme but no host, so it goes to the
                // intent branch.
                val isBaseUrl = uri.host != null && uri.scheme != null
                if (isBaseUrl) {
                    binding.webView.loadUrl(uri.toString())
                    return true
                }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app can open this address.
                }
                return true
            }
        }
        binding.webView.loadUrl(appRepository.getSurveyUrl())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId != android.R.id.home) {
            super.onOptionsItemSelected(item)
        } else {
            finish()
            // Returning true marks the home press as consumed.
            true
        }
    }
}
