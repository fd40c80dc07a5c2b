// Stand-in for Minecraft.
package net.minecraft.core

object Holder {
    class Reference<T>(private val value: T) {
        fun value() = value
    }
}
