/*
 * Factory function that builds a new PremiumManager on each invocation.
 */
package fxc.dev.common.premium

object PremiumManagerInstanceFactory : () -> PremiumManager {
    override fun invoke(): PremiumManager = PremiumManager()
}
