/*
 * Client-side entry point for the mod. Its initializer does no work.
 */
package magic.mod.client

import net.fabricmc.api.ClientModInitializer

object MagicmodClient : ClientModInitializer {
    override fun onInitializeClient() {
    }
}
