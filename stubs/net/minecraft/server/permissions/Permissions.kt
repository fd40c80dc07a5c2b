// Stand-in for Minecraft.
package net.minecraft.server.permissions

object Permissions {
    const val COMMANDS_GAMEMASTER = 2
}
