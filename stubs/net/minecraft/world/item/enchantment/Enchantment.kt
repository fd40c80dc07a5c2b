// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment

import net.minecraft.core.Holder
import net.minecraft.network.chat.Component

class Enchantment(private val name: String) {
    fun description() = Component.literal(name)

    companion object {
        fun getFullname(enchantment: Holder.Reference<Enchantment>, level: Int) = Component.literal("${enchantment.value().description()} $level")
    }
}

class ItemStack(name: String) {
    val isEmpty = name.isEmpty()
    val hoverName = Component.literal(name)
    val enchantments = mutableMapOf<Any, Int>()

    fun set(enchantment: Any, level: Int) {
        if (level > 0) enchantments[enchantment] = level else enchantments.remove(enchantment)
    }
}

object EnchantmentHelper {
    /**
     * Passes the stack itself, whereas Minecraft passes a mutable enchantment set.
     */
    fun updateEnchantments(stack: ItemStack, update: (ItemStack) -> Unit) = update(stack)
}
