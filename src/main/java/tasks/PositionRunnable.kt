package tasks

import app.actions.PlayerHelper

/**
 * Playback position updates. kind 1 reports the player's position through
 * [PlayerHelper.updatePosition] and runs again a second later while the helper has a player;
 * releasing the player removes the pending run.
 */
class PositionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {

    override fun run() {
        val helper = target as PlayerHelper
        val player = helper.player ?: return
        PlayerHelper.updatePosition(helper, player.currentPosition)
        helper.mainHandler.postDelayed(this, 1000L)
    }
}
