// Stand-in for Minecraft.
package net.minecraft.resources

class Identifier(val namespace: String, val path: String) {
    companion object {
        /**
         * Skips Minecraft's character validation.
         */
        fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path)
    }
}
