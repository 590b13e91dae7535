/*
 * The main remote screen: a pager with the d-pad and gesture fragments, a list of the TV's apps, a
 * grid of media buttons and a keyboard field, each sending its command to the TV through
 * FireConnectionManager in a lifecycleScope coroutine. setupViews runs initView, initListener and
 * initData in that order. initData collects the view model's purchase and app flows only while the
 * screen is started and mirrors the connection status into the status text. The @JvmField lambdas
 * and getMainBinding expose the disconnect, navigation and binding handles as plain fields and
 * statics for code outside this class.
 */
package fxc.dev.app.ui.main

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityMainBinding
import app.devices.ui.HiltActivityBase
import app.ui.adapter.AppInfoAdapter
import app.ui.adapter.ConnectStateMapping
import app.ui.adapter.DrawerToggleListener
import app.ui.adapter.GuidePagerAdapter
import app.ui.adapter.MainUiUpdater
import app.ui.adapter.RemoteButtonAdapter
import com.remote.tvcast.firetv.R
import fxc.dev.app.data.model.AppInfo
import fxc.dev.app.data.model.RemoteButton
import fxc.dev.app.extensions.vibrateDevice
import fxc.dev.app.firestick.ConnectState
import fxc.dev.app.firestick.FireConnectionManager
import fxc.dev.app.firestick.FireKeyEvent
import fxc.dev.app.ui.connect.ConnectActivity
import fxc.dev.app.ui.main.gesture.GestureFragment
import fxc.dev.app.ui.main.remote.RemoteFragment
import fxc.dev.app.ui.setting.SettingActivity
import kotlinx.coroutines.launch

class MainActivity : HiltActivityBase<ActivityMainBinding>(3) {

    /**
     * Kept as a Lazy field rather than a delegated property so it can be a JvmField; callers read
     * value, and the first read creates the MainVM.
     */
    @JvmField
    val viewModel: Lazy<MainVM> = viewModels<MainVM>()

    /**
     * Created on the first read of value, which initView makes; a tap on an app reaches
     * onAppClick.
     */
    @JvmField
    val appAdapter: Lazy<AppInfoAdapter> = lazy { AppInfoAdapter(::onAppClick) }

    private val remoteButtonAdapter by lazy { RemoteButtonAdapter() }
    /**
     * Read once when the activity is constructed; every send, the status observer and the
     * disconnect lambda use this reference.
     */
    private val firestickManager = FireConnectionManager.getInstance()

    @JvmField
    val onDisconnect: () -> Unit = { firestickManager.disconnect() }

    @JvmField
    val openConnect: () -> Unit = { startActivity(Intent(this, ConnectActivity::class.java)) }

    @JvmField
    val openSetting: () -> Unit = { startActivity(Intent(this, SettingActivity::class.java)) }

    @JvmField
    val noAction: () -> Unit = {}

    override fun inflateBinding(inflater: LayoutInflater) = ActivityMainBinding.inflate(inflater)

    override fun setupViews() {
        initView()
        initListener()
        initData()
    }

    private fun initView() = with(binding) {
        // Page 0 is the d-pad and page 1 the gesture pad; the switch button flips between exactly
        // these two with 1 - currentItem.
        vpRemote.adapter = GuidePagerAdapter(
            this@MainActivity, listOf(RemoteFragment(), GestureFragment()), 0
        )
        recycler.layoutManager = LinearLayoutManager(this@MainActivity)
        recycler.adapter = appAdapter.value
        // Four columns, so the eight buttons from remoteButtons fill two rows.
        rvRemoteButton.layoutManager = GridLayoutManager(this@MainActivity, 4)
        rvRemoteButton.adapter = remoteButtonAdapter
        remoteButtonAdapter.submitList(remoteButtons())
    }

    private fun initListener() = with(binding) {
        btnMenu.setOnClickListener(DrawerToggleListener(this, 0))
        btnCloseDrawer.setOnClickListener(DrawerToggleListener(this, 1))
        drawerLayout.addDrawerListener(MainDrawerListener(this@MainActivity))
        btnConnect.setOnClickListener(MainClickListener(this@MainActivity, 0))
        button.setOnClickListener(MainClickListener(this@MainActivity, 1))
        btnSetting.setOnClickListener(MainClickListener(this@MainActivity, 2))
        // The touchpad keeps its own swipes, so this is the way between it and the d-pad.
        root.findViewById<TextView>(R.id.btnSwitchRemote).setOnClickListener { vpRemote.currentItem = 1 - vpRemote.currentItem }
        edtKeyboard.setOnEditorActionListener(MainEditorActionListener(this@MainActivity))
        edtKeyboard.setOnKeyListener(MainKeyListener(this@MainActivity))
    }

    private fun initData() {
        // repeatOnLifecycle stops collecting at onStop and restarts at onStart, so updates never
        // reach a stopped screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.hasPurchased.collect(MainUiUpdater(this@MainActivity, 0))
            }
        }
        // A separate launch is needed because collect suspends; placed in the same block after the
        // first, this collect would wait for the first flow to finish.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.value.appInfos.collect(MainUiUpdater(this@MainActivity, 1))
            }
        }
        // Observed with the activity as owner, so updates stop when it is destroyed.
        firestickManager.status.observe(this) { showConnectState(it) }
        // Sets the text at once from isConnected rather than waiting for status to deliver a
        // value.
        showConnectState(
            if (firestickManager.isConnected) ConnectState.Connected else ConnectState.Disconnected
        )
    }

    private fun showConnectState(state: ConnectState) {
        val connected = ConnectStateMapping.`$SwitchMap$fxc$dev$app$firestick$ConnectState`[state.ordinal] == 1
        binding.tvConnectState.text = if (connected) {
            "${getString(R.string.connected_to)} ${FireConnectionManager.EMPTY_DEVICE.name}"
        } else {
            getString(R.string.not_connected)
        }
    }

    /**
     * Eight media buttons; each press goes through pressKey with its fixed key, and the null
     * second argument is passed for every one.
     */
    private fun remoteButtons() = listOf(
        RemoteButton(getString(R.string.back), null) { pressKey(FireKeyEvent.BACK) },
        RemoteButton(getString(R.string.home), null) { pressKey(FireKeyEvent.HOME) },
        RemoteButton(getString(R.string.menu), null) { pressKey(FireKeyEvent.MENU) },
        RemoteButton(getString(R.string.play_pause), null) { pressKey(FireKeyEvent.PLAY_PAUSE) },
        RemoteButton(getString(R.string.rewind), null) { pressKey(FireKeyEvent.REWIND) },
        RemoteButton(getString(R.string.fast_forward), null) { pressKey(FireKeyEvent.FAST_FORWARD) },
        RemoteButton(getString(R.string.volume_down), null) { pressKey(FireKeyEvent.VOLUME_DOWN) },
        RemoteButton(getString(R.string.volume_up), null) { pressKey(FireKeyEvent.VOLUME_UP) },
    )

    /**
     * Vibrates before the send starts; the send runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed first.
     */
    fun pressKey(event: FireKeyEvent) {
        vibrateDevice()
        lifecycleScope.launch { firestickManager.sendKeyEvent(event) }
    }

    // The search action's text, trimmed.
    suspend fun sendText(textView: TextView) {
        // Leading and trailing whitespace is dropped: "  netflix " is sent as "netflix".
        firestickManager.sendKeyboardInput(textView.text.toString().trim())
    }

    private fun onAppClick(app: AppInfo) {
        // One coroutine per tap, so quick repeated taps each send their own launch.
        lifecycleScope.launch { firestickManager.startApp(app.packageName) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set after every destroy, configuration changes included, since nothing here checks
        // isChangingConfigurations.
        wasDestroyed = true
    }

    companion object {
        /**
         * Set at a fresh start and once a main screen has gone; the connect screen then
         * auto-connects to the first device it finds, when the user asked for that.
         */
        @JvmField
        var wasDestroyed = true

        const val backPressSuppressed = false
        const val flag = false

        /**
         * A static entry point for Java callers to reach the protected binding through a
         * MainActivity.
         */
        @JvmStatic
        fun getMainBinding(activity: MainActivity): ActivityMainBinding = activity.binding
    }
}
