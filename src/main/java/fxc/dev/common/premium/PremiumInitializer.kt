package fxc.dev.common.premium

import android.content.Context
import androidx.startup.Initializer
import com.chibatching.kotpref.Kotpref
import fxc.dev.common.utils.timber.TimberInitializer

/**
 * Opens the preferences the premium state is kept in and makes the PremiumManager.
 */
class PremiumInitializer : Initializer<PremiumManager> {
    override fun create(context: Context): PremiumManager {
        Kotpref.init(context.applicationContext)
        return PremiumManager.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
