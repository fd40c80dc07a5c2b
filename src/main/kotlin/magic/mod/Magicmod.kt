/*
 * Adds a /magic command for players with gamemaster permission that puts an enchantment from the
 * registry on the item in the player's main hand, at an optional level that is 0 or higher.
 * Commands are registered once, during mod initialization, through the command registration
 * callback. Both branches of the command call one helper, which changes the item and reports the
 * result. If the level is left out, level 1 is used, and a level of 0 gives the removal message
 * instead. A helper also builds identifiers in the mod's namespace.
 */
package magic.mod

import com.mojang.brigadier.arguments.IntegerArgumentType
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands
import net.minecraft.commands.arguments.ResourceArgument
import net.minecraft.core.Holder
import net.minecraft.core.registries.Registries
import net.minecraft.network.chat.Component
import net.minecraft.resources.Identifier
import net.minecraft.server.permissions.Permissions
import net.minecraft.world.item.enchantment.Enchantment
import net.minecraft.world.item.enchantment.EnchantmentHelper
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object Magicmod : ModInitializer {
    const val MOD_ID = "magicmod"

    private val LOGGER: Logger = LoggerFactory.getLogger(MOD_ID)

    override fun onInitialize() {

        // The enchantment argument needs registryAccess to look up names in the enchantment
        // registry, so the command tree is built inside this callback.
        CommandRegistrationCallback.EVENT.register { dispatcher, registryAccess, _ ->
            dispatcher.register(
                Commands.literal("magic")
                    .requires { source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER) }
                    .then(
                        Commands.argument("enchantment", ResourceArgument.resource(registryAccess, Registries.ENCHANTMENT))
                            .executes { ctx ->
                                applyMagic(
                                    ctx.source,
                                    ResourceArgument.getEnchantment(ctx, "enchantment"),
                                    1
                                )
                            }
                            .then(
                                Commands.argument("level", IntegerArgumentType.integer(0))
                                    .executes { ctx ->
                                        applyMagic(
                                            ctx.source,
                                            ResourceArgument.getEnchantment(ctx, "enchantment"),
                                            IntegerArgumentType.getInteger(ctx, "level")
                                        )
                                    })
                    )
            )
        }

        LOGGER.info("Magic Mod initialized")
    }

    private fun applyMagic(
        source: CommandSourceStack,
        enchantment: Holder.Reference<Enchantment>,
        level: Int
    ): Int {
        // playerOrException throws a command error when the source is not a player, such as the
        // server console.
        val player = source.playerOrException
        val stack = player.mainHandItem
        if (stack.isEmpty) {
            source.sendFailure(Component.literal("You must hold an item in your main hand."))
            // Brigadier counts 0 as failure. The 1 returned at the end counts as one success.
            return 0
        }

        // A level of 0 removes the enchantment from the item
        EnchantmentHelper.updateEnchantments(stack) { enchantments ->
            enchantments.set(enchantment, level)
        }

        // For example, "magic <enchantment> 3" reports the full name with its level, while level 0
        // reports only the enchantment's description.
        val message = if (level > 0) {
            Component.literal("Applied ").append(Enchantment.getFullname(enchantment, level))
                .append(Component.literal(" to ")).append(stack.hoverName)
        } else {
            Component.literal("Removed ").append(enchantment.value().description())
                .append(Component.literal(" from ")).append(stack.hoverName)
        }
        // Passing true also sends the message to operators and writes it to the server log.
        source.sendSuccess({ message }, true)
        return 1
    }

    /**
     * For example, id("x") gives the identifier magicmod:x.
     */
    fun id(path: String): Identifier = Identifier.fromNamespaceAndPath(MOD_ID, path)
}
