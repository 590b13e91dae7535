/*
 * Reads a JSON array of AppInfo from a bundled asset inside the view model's coroutine scope. It
 * then publishes the parsed list through a state flow that starts out empty.
 */
package fxc.dev.app.ui.main

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import fxc.dev.app.data.model.AppInfo
import fxc.dev.app.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class MainVM : BaseViewModel() {
    private val mutableAppInfos = MutableStateFlow(emptyList<AppInfo>())
    val appInfos = mutableAppInfos

    // Loads the bundled app list from the assets into the flow
    fun getAppInfo(context: Context) {
        viewModelScope.launch {
            // The whole asset is read into one string, and use closes the reader even when reading
            // throws.
            val text = context.assets.open("applist.json").bufferedReader().use { it.readText() }
            mutableAppInfos.value = emptyList()
            // The anonymous TypeToken subclass keeps the generic List<AppInfo> type at runtime, so
            // Gson builds AppInfo elements rather than untyped maps.
            val type = object : TypeToken<List<AppInfo>>() {}.type
            val gson = Gson()
            mutableAppInfos.value = gson.fromJson(text, type)
        }
    }
}
