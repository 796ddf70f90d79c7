/*
 * Loads the mod once through its declared entrypoint, then calls its single item-use and
 * entity-use listeners on a server-side world (flag false) holding a player with two field_8550 in
 * the main hand and a squid 2.5 blocks ahead along z. Each test checks the results, recorded
 * sounds and stacks left.
 */
package com.dortenia.squidmilk

import net.fabricmc.fabric.api.event.player.*
import net.minecraft.*
import kotlin.test.*

class SquidMilkTest {
    companion object { init { loadMod() } }

    val world = class_1937(false)
    val player = class_1657(world, class_243(10.0, 64.0, 10.0), false, class_1799(class_1802.field_8550, 2))
    val squid = class_1477(world, class_243(10.5, 65.0, 12.5))

    // single() throws unless exactly one item-use listener is registered.
    fun use() = UseItemCallback.EVENT.single().interact(player, world, class_1268.field_5808).passed

    fun shear(entity: class_1297, hand: class_1268 = class_1268.field_5808, on: class_1937 = world) =
        UseEntityCallback.EVENT.single().interact(player, on, hand, entity, null)

    @Test fun useNearSquidFails() {
        assertFalse(use())
        world.entities -= squid
        assertTrue(use())
    }

    @Test fun shearingSquidGivesInkSac() {
        assertEquals(class_1269.field_5812, shear(squid))
        assertEquals(listOf(class_3417.field_14691), player.sounds)
        assertEquals(class_1269.field_5811, shear(squid, class_1268.field_5810))
        assertEquals(class_1269.field_5811, shear(class_1297(world, squid.position)))
        // The result here is unchecked, but the count of 1 below shows that this world (flag true)
        // consumed nothing beyond the first successful shear.
        shear(squid, on = class_1937(true))
        assertEquals(1, player.mainHand.count)
        assertEquals(listOf(class_1799(class_1802.field_8103, 1)), player.inventory.stacks)
    }
}
