// Stand-in for Brigadier.
package com.mojang.brigadier.arguments

import net.minecraft.commands.CommandContext

object IntegerArgumentType {
    /**
     * Gives a lambda, unlike Brigadier's IntegerArgumentType object.
     */
    fun integer(min: Int) = { word: String -> word.toIntOrNull()?.takeIf { it >= min } ?: error("Invalid integer: $word") }
    fun getInteger(context: CommandContext, name: String) = context.arguments[name] as Int
}
