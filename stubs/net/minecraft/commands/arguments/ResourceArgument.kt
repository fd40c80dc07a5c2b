// Stand-in for Minecraft.
package net.minecraft.commands.arguments

import net.minecraft.commands.CommandContext

object ResourceArgument {
    fun resource(registryAccess: Any?, registry: Map<String, Any>) = { id: String -> registry[id.removePrefix("minecraft:")] ?: error("Unknown: $id") }
    /**
     * Returns a lambda, not Minecraft's ResourceArgument.
     */
    fun <T> getEnchantment(context: CommandContext, name: String) = context.arguments[name] as T
}
