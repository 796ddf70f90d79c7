package com.dortenia.squidmilk

import net.fabricmc.fabric.api.event.player.UseEntityCallback
import net.fabricmc.fabric.api.event.player.UseItemCallback
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1271
import net.minecraft.class_1297
import net.minecraft.class_1301
import net.minecraft.class_1477
import net.minecraft.class_1657
import net.minecraft.class_1675
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_238
import net.minecraft.class_3417
import net.minecraft.class_3966

/**
 * Reach of the look ray and half-width of the box around its hit.
 */
const val area = 3.0

fun init() {
    // If there is a squid within three blocks of you while you are using
    // shears, stop the shears from being used as an item
    UseItemCallback.EVENT.register { playerEntity: class_1657, world: class_1937, hand: class_1268 ->
        // If there is a squid in from of the shears
        // Stop them from interacting with it
        if (playerEntity.method_5998(hand).method_7909() == class_1802.field_8550) {
            val start = playerEntity.method_33571()
            val end = start.method_1019(playerEntity.method_5720().method_1021(area))
            val entityHit = class_1675.method_18075(
                playerEntity,
                start,
                end,
                class_238(start, end),
                class_1301.field_6155, 0.0
            )

            // A null result skips the entity scan and falls through to the default result below.
            if (entityHit != null) {
                // The box starts as one block at the hit position and grows by area on every side,
                // so 1 becomes 7 across.
                val entities = world.method_8335(
                    playerEntity,
                    class_238(class_2338(entityHit.method_17784())).method_1014(area)
                )
                // One class_1477 anywhere in the box is enough.
                if (entities.any { it is class_1477 })
                    return@register class_1271.method_22431(class_1799.field_8037)
            }
        }

        class_1271.method_22430(class_1799.field_8037)
    }

    // If you are holding shears and right click a squid, grant the player
    // ink sacs
    UseEntityCallback.EVENT.register { playerEntity: class_1657, world: class_1937, hand: class_1268, entity: class_1297, hitResult: class_3966? ->
        if (hand == class_1268.field_5810) {
            // Only field_5810 returns here, before any entity or item check.
            return@register class_1269.field_5811
        }

        // If you are using shears on any other entity, move along
        if (entity !is class_1477)
            return@register class_1269.field_5811

        // If you are using shears, then give ink sacs
        if (playerEntity.method_6047().method_7909() == class_1802.field_8550) {
            // Take the shears
            if (!world.field_9236 && !playerEntity.method_7337())
                // Runs only when field_9236 and method_7337 are both false. The sound below plays
                // either way.
                playerEntity.method_6047().method_7934(1)

            playerEntity.method_5783(
                class_3417.field_14691,
                1.0f, 1.0f
            )

            // Add the ink sacs to your inventory
            if (!world.field_9236) {
                val stack = class_1799(class_1802.field_8103, 1)
                playerEntity.method_31548().method_7394(stack)
            }

            return@register class_1269.field_5812
        }

        // A held item other than field_8550 gets the same result as a non-class_1477 entity.
        return@register class_1269.field_5811
    }
}
