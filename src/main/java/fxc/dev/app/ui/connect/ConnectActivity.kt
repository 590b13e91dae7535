/*
 * Finds DIAL devices on the local network over SSDP, lists them and connects to the one the user
 * picks. setupViews sets up the list, starts discovery and, while the screen is started, collects
 * the view model's two device flows. parseHtmlToDevice adds each found device to mutableDevices.
 * Tapping a row opens a bottom sheet whose connect button leads to connectDevice. connectDevice
 * shows a progress dialog, stops discovery and runs ConnectDeviceTask on a new thread.
 * onConnectSucceeded and onConnectFailed report the result, and success closes the screen.
 */
package fxc.dev.app.ui.connect

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.remote.tvcast.firetv.R
import app.devices.ui.HiltActivityBase
import app.ui.click.ConnectClickListener
import app.devices.ui.DeviceAdapter
import app.devices.ui.DeviceListObserver
import databinding.ConnectActivityBinding
import databinding.DeviceBinding
import fxc.dev.app.data.model.Device
import fxc.dev.app.firestick.FireConnectionManager
import fxc.dev.app.ui.guide.GuideActivity
import fxc.dev.app.ui.main.MainActivity
import fxc.dev.app.utils.AppPref
import io.resourcepool.ssdp.client.impl.SsdpClientImpl
import io.resourcepool.ssdp.model.DiscoveryRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.w3c.dom.Node

class ConnectActivity : HiltActivityBase<ConnectActivityBinding>(0) {
    private var ssdpClient: SsdpClientImpl? = null
    /**
     * Kept so connectDevice can see whether a dialog is already showing and not stack a second
     * one.
     */
    @JvmField var progressDialog: AlertDialog? = null
    @JvmField val firestickManager: FireConnectionManager = FireConnectionManager.getInstance()
    private val viewModel: ConnectVM by viewModels()

    override fun inflateBinding(inflater: LayoutInflater) =
        ConnectActivityBinding.inflate(layoutInflater)

    override fun setupViews() {
        deviceAdapter.also {
            binding.rvConnect.also { rv ->
                rv.setHasFixedSize(true)
                rv.layoutManager = LinearLayoutManager(this)
                rv.adapter = it
            }
        }

        ssdpClient = SsdpClientImpl()
        DiscoveryRequest.builder().build()
        // Asks only for devices of the DIAL device type, and passes each reply to a
        // ConnectDeviceListener bound to this activity.
        ssdpClient?.discoverServices(
            DiscoveryRequest.builder().serviceType("urn:dial-multiscreen-org:device:dial:1").build(),
            ConnectDeviceListener(this@ConnectActivity)
        )

        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnHow.setOnClickListener {
            runAction({
                startActivity(Intent(this@ConnectActivity, GuideActivity::class.java))
            }, {})
        }

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on return, so a stopped screen gets no list updates.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deviceList.collect(DeviceListObserver(this@ConnectActivity, 0))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.devices.collect (DeviceListObserver(this@ConnectActivity, 1))
            }
        }
    }

    /**
     * Created on first access in setupViews; the adapter is given onDeviceClick as its row
     * callback.
     */
    val deviceAdapter by lazy { DeviceAdapter(::onDeviceClick) }

    private fun onDeviceClick(device: Device) {
        val bottomDialog = BottomSheetDialog(this)

        DeviceBinding.inflate(LayoutInflater.from(this)).apply {
            bottomDialog.setContentView(root)

            tvConnectTo.text = String.format(getString(R.string.connect_to), device.name)
            // The switch starts from the stored auto-connect preference.
            switchConnect.isChecked = AppPref.isAutoConnect2()
            btnConnect.setOnClickListener {
                ConnectClickListener(this, device, ::connectDevice, bottomDialog).onClick(it)
                // The sheet closes once the listener has run, whatever it did.
                bottomDialog.dismiss()
            }
            bottomDialog.show()
        }
    }

    private fun connectDevice(device: Device) {
        runAction({
            // parseHtmlToDevice auto-connects only while this flag is true, so clearing it here
            // stops devices found later from starting more attempts.
            if (MainActivity.wasDestroyed) MainActivity.wasDestroyed = false

            // A new dialog for each attempt, titled with this device, unless one is showing.
            if (progressDialog?.isShowing != true) {
                val name = device.name
                val builder = AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
                builder.setTitle(String.format(getString(R.string.connecting_to_format), name))
                builder.setView(R.layout.dialog_progress)
                builder.setCancelable(false)
                // The dialog can't be dismissed by back or an outside tap, so Cancel is the only
                // way out, and it drops the connection.
                builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> firestickManager.disconnect() }
                val dialog: AlertDialog = builder.create()
                dialog.show()
                progressDialog = dialog
            }

            // Stopping discovery first keeps new replies from changing the list or auto-connecting
            // during the attempt.
            ssdpClient?.stopDiscovery()
            // Connection work runs on its own thread, off the main thread.
            Thread(ConnectDeviceTask(this, device)).start()
        }, {})
    }

    suspend fun parseHtmlToDevice(firstNode: Node, secondNode: Node, ssdp: String?) {
        val device = Device("${firstNode.nodeValue} ${secondNode.nodeValue}", ssdp)

        // update applies the change atomically. A device already in the list (by Device equality)
        // leaves it as it is; a new one goes to the front, so [A] plus B gives [B, A].
        viewModel.mutableDevices.update {
            if (it.contains(device))
                it
            else
                listOf(device) + it
        }
        // Because connectDevice clears wasDestroyed, only the first device found after Main was
        // destroyed is connected automatically.
        if (MainActivity.wasDestroyed && AppPref.isAutoConnect2()) {
            connectDevice(device)
        }
    }

    override fun finish() {
        super.finish()
        // On API 34 and up, overrideActivityTransition takes the place of
        // overridePendingTransition; both play slide_down on exit.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(1, 0, R.anim.slide_down)
        } else {
            overridePendingTransition(0, R.anim.slide_down)
        }
    }

    // Discovery runs on its own threads until stopped.
    override fun onDestroy() {
        ssdpClient?.stopDiscovery()
        super.onDestroy()
    }

    fun openGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
    }

    // Back to Main, which shows the new state.
    suspend fun onConnectSucceeded(device: Device) {
        Toast.makeText(this, getString(R.string.connect_success_format, device.name), Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * The screen stays open after a failure, so the user can pick a device again.
     */
    suspend fun onConnectFailed(device: Device) {
        Toast.makeText(this, getString(R.string.connect_failed_format, device.name), Toast.LENGTH_LONG).show()
    }

    companion object {
        const val stable = 0
        const val initialFlag = 0
    }
}
