/*
 * Tracking JSON setup that skips unknown keys instead of failing decoding.
 */
package fxc.dev.fox_tracking.inHouse

import kotlinx.serialization.json.JsonBuilder

internal val InHouseRetrofitClientCreateJson1 = fun JsonBuilder.() {
    ignoreUnknownKeys = true
}
