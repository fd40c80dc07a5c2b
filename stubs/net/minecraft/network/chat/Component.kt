// Stand-in for Minecraft.
package net.minecraft.network.chat

class Component(private var text: String) {
    fun append(other: Component) = apply { text += other }
    /**
     * Plain text, unlike Minecraft's toString.
     */
    override fun toString() = text

    companion object {
        fun literal(text: String) = Component(text)
    }
}
