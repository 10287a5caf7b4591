/*
 * Supplies a fresh AdBannerAdapter on each call, so it can serve as a lazy initializer.
 */
package app.taldedor

import app.banner2.AdBannerAdapter

object BannerAdapterProvider : Function0<AdBannerAdapter> {
    override fun invoke(): AdBannerAdapter = AdBannerAdapter()
}
