// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2

import net.minecraft.commands.CommandDispatcher

fun interface CommandRegistrationCallback {
    fun register(dispatcher: CommandDispatcher, registryAccess: Any?, environment: Any?)

    /**
     * A plain list, unlike Fabric's Event.
     */
    companion object EVENT : ArrayList<CommandRegistrationCallback>() {
        fun register(callback: CommandRegistrationCallback) = add(callback)
    }
}
