/*
 * Handles SSDP discovery callbacks. For each discovered service, it takes the host from the
 * service's location URL, downloads the XML description there and reads the first device's
 * manufacturer. When the manufacturer reads "Amazon", it passes the manufacturer node, the
 * friendly-name node and the host to the ConnectActivity on that activity's lifecycle scope.
 * Discovery failures are only logged, and announcements are ignored.
 */
package fxc.dev.app.ui.connect

import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.resourcepool.ssdp.model.DiscoveryListener
import io.resourcepool.ssdp.model.SsdpService
import io.resourcepool.ssdp.model.SsdpServiceAnnouncement
import org.w3c.dom.Node
import java.io.StringReader
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.launch
import timber.log.Timber
import org.w3c.dom.Element
import org.xml.sax.InputSource

class ConnectDeviceListener(
    val activity: ConnectActivity,
) : DiscoveryListener {

    override fun onServiceDiscovered(device: SsdpService?) {
        if (device != null) {
            device.remoteIp.hostAddress
            Timber.d("Found %s", device.location)
            val xml = device.location
            val firstIp = xml.split(Regex("/")).toTypedArray()[2]
            val ip = firstIp.split(Regex(":")).toTypedArray()
            println("Found IP: ${ip[0]}")
            val ipAddress = ip[0]

            try {
                Timber.d("Reading %s", xml)
                val factory = DocumentBuilderFactory.newInstance()
                // The description comes from the network: keep external entities out
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
                } catch (e: ParserConfigurationException) {
                    // The platform parser does not support these features
                }
                factory.isXIncludeAware = false
                val builder = factory.newDocumentBuilder()
                // Any entity or DTD the parser still requests resolves to empty input, so parsing
                // fetches nothing beyond the description itself.
                builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
                // The stream is opened through the Firebase Performance wrapper, so the request is
                // also recorded as a network trace.
                val doc = builder.parse(FirebasePerfUrlConnection.openStream(URL(xml)))
                doc.documentElement.normalize()
                // Takes the text node of the first manufacturer element inside the first device
                // element; a missing element throws and ends in the catch below.
                val deviceModel = doc
                    .getElementsByTagName("device")
                    .item(0)
                    .let {
                        (it as Element).getElementsByTagName("manufacturer")
                            .item(0)
                    }
                    .childNodes
                    .item(0)
                if (deviceModel.nodeValue == "Amazon") {
                    doc.getElementsByTagName("device").item(0).let {
                        (it as Element).getElementsByTagName("friendlyName")
                            .item(0)
                    }.childNodes.item(0).let { item ->
                        item.nodeValue
                        Timber.d("Amazon device %s", item.nodeValue)
                        // The suspend call runs in the activity's lifecycle scope, so it is
                        // cancelled when the activity is destroyed.
                        activity.lifecycleScope.launch {
                            parseHtmlToDevice(
                                model = deviceModel,
                                friendlyName = item,
                                ipAddress = ipAddress,
                                activity = activity
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailed(error: Exception) {
        error.toString()
        Timber.e(error)
    }

    override fun onServiceAnnouncement(announcement: SsdpServiceAnnouncement) {
    }
}

private suspend fun parseHtmlToDevice(model: Node, friendlyName: Node, ipAddress: String, activity: ConnectActivity) =
    activity.parseHtmlToDevice(model, friendlyName, ipAddress)
