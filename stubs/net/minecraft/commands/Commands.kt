// Stand-in for Minecraft and its Brigadier: a game that runs each line typed in as a command.
package net.minecraft.commands

import magic.mod.Magicmod
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.world.item.enchantment.ItemStack

class CommandContext(val source: CommandSourceStack, val arguments: Map<String, Any>)

open class ArgumentBuilder(val name: String, val parse: ((String) -> Any)? = null) {
    val children = mutableListOf<ArgumentBuilder>()
    var requirement: (CommandSourceStack) -> Boolean = { true }
    var command: ((CommandContext) -> Int)? = null

    fun then(child: ArgumentBuilder) = apply { children += child }
    fun requires(requirement: (CommandSourceStack) -> Boolean) = apply { this.requirement = requirement }
    fun executes(command: (CommandContext) -> Int) = apply { this.command = command }
}

class CommandDispatcher : ArgumentBuilder("") {
    fun register(command: ArgumentBuilder) = then(command)

    fun execute(input: String, source: CommandSourceStack): Int {
        var node: ArgumentBuilder? = this
        val arguments = mutableMapOf<String, Any>()
        for (word in input.split(" ")) {
            // The first visible child wins, even an argument ahead of a matching literal, whereas
            // Brigadier prefers the matching literal.
            node = node?.children?.find { it.requirement(source) && (it.parse != null || it.name == word) }
            node?.parse?.let { arguments[node.name] = it(word) }
        }
        return node?.command?.invoke(CommandContext(source, arguments)) ?: error("Unknown command: $input")
    }
}

object Commands {
    fun literal(name: String) = ArgumentBuilder(name)
    fun argument(name: String, parse: (String) -> Any) = ArgumentBuilder(name, parse)
}

class CommandSourceStack(val mainHandItem: ItemStack, val level: Int) {
    /**
     * Returns the source itself and never throws, unlike Minecraft.
     */
    val playerOrException get() = this

    fun permissions() = this
    fun hasPermission(level: Int) = this.level >= level
    fun sendFailure(message: Any) = println(message)
    /**
     * Ignores broadcast, which in Minecraft also tells operators.
     */
    fun sendSuccess(message: () -> Any, broadcast: Boolean) = println(message())
}

fun main(args: Array<String>) {
    val dispatcher = CommandDispatcher()
    Magicmod.onInitialize()
    CommandRegistrationCallback.forEach { it.register(dispatcher, null, null) }
    val source = CommandSourceStack(ItemStack(args.getOrElse(0) { "" }), args.getOrElse(1) { "2" }.toInt())
    for (line in generateSequence(::readLine)) runCatching { dispatcher.execute(line, source) }.onFailure { println(it.message) }
}
