/*
 * Shows a full-screen welcome-back layout that swallows back presses and closes itself 1000 ms
 * after each start. The pending close is removed on stop, so a screen stopped before the delay
 * posts a fresh close when it starts again.
 */
package fxc.dev.fox_ads.appOpenAd

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.remote.tvcast.firetv.databinding.ActivityWelcomeBackBinding
import fxc.dev.fox_ads.AdManager

class WelcomeBackActivity : AppCompatActivity() {
    private val adManager: AdManager = AdManager.getInstance()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in one field so that onStop removes exactly the callback that onStart posted.
     */
    private val hideRunnable = Runnable { finish() }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityWelcomeBackBinding = ActivityWelcomeBackBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed and ignored on this screen
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // If posting throws, the catch closes the screen at once.
            handler.postDelayed(hideRunnable, 1000)
        } catch (_: Exception) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(hideRunnable)
    }
}
