// Stand-in for Minecraft.
package net.minecraft.core.registries

import net.minecraft.core.Holder
import net.minecraft.world.item.enchantment.Enchantment

object Registries {
    /**
     * A map, not Minecraft's ResourceKey.
     */
    val ENCHANTMENT = listOf("Sharpness", "Mending").associate { it.lowercase() to Holder.Reference(Enchantment(it)) }
}
