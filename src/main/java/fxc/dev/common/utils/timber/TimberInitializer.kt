package fxc.dev.common.utils.timber

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

/**
 * Plants the debug tree once, before the other initializers log.
 */
class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
