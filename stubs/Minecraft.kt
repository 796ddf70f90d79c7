// Stand-in for Minecraft, not served here: only what the mod and its host call.
package net.minecraft

import kotlin.math.floor

enum class class_1268 { field_5808, field_5810 }
enum class class_1269 { field_5811, field_5812 }

data class class_1271<T>(val value: T, val passed: Boolean) {
    companion object {
        fun <T> method_22430(value: T) = class_1271(value, true)
        fun <T> method_22431(value: T) = class_1271(value, false)
    }
}

data class class_1792(val name: String)
object class_1802 {
    val field_8550 = class_1792("field_8550")
    val field_8103 = class_1792("field_8103")
}

data class class_1799(val item: class_1792?, var count: Int) {
    fun method_7909() = item
    fun method_7934(n: Int) { count -= n }
    companion object { val field_8037 = class_1799(null, 0) }
}

class class_3414
object class_3417 { val field_14691 = class_3414() }

class class_243(val x: Double, val y: Double, val z: Double) {
    fun method_1031(dx: Double, dy: Double, dz: Double) = class_243(x + dx, y + dy, z + dz)
    fun method_1019(v: class_243) = method_1031(v.x, v.y, v.z)
    fun method_1021(d: Double) = class_243(x * d, y * d, z * d)
}

class class_2338(p: class_243) { val corner = class_243(floor(p.x), floor(p.y), floor(p.z)) }
class class_238(val min: class_243, val max: class_243) {
    constructor(block: class_2338) : this(block.corner, block.corner.method_1031(1.0, 1.0, 1.0))
    fun method_1014(d: Double) = class_238(min.method_1031(-d, -d, -d), max.method_1031(d, d, d))
    fun holds(p: class_243) = p.x in min.x..max.x && p.y in min.y..max.y && p.z in min.z..max.z
}

class class_1937(val field_9236: Boolean) {
    val entities = mutableListOf<class_1297>()
    fun method_8335(except: class_1297?, box: class_238) =
        entities.filter { it !== except && box.holds(it.position) }
}

open class class_1297(val world: class_1937, val position: class_243) {
    val sounds = mutableListOf<class_3414>()
    init { world.entities += this }
    fun method_33571() = position.method_1031(0.0, 1.62, 0.0)
    fun method_5720() = class_243(0.0, 0.0, 1.0)
    /**
     * The sound is only recorded, with volume and pitch ignored, where the game would play it at
     * the entity.
     */
    fun method_5783(sound: class_3414, volume: Float, pitch: Float) { sounds += sound }
}
class class_1477(world: class_1937, position: class_243) : class_1297(world, position)

class class_1661 {
    val stacks = mutableListOf<class_1799>()
    fun method_7394(stack: class_1799) = stacks.add(stack)
}

class class_1657(world: class_1937, position: class_243, val creative: Boolean, val mainHand: class_1799) :
    class_1297(world, position) {
    val inventory = class_1661()
    fun method_5998(hand: class_1268) = if (hand == class_1268.field_5808) mainHand else class_1799.field_8037
    fun method_6047() = mainHand
    fun method_7337() = creative
    fun method_31548() = inventory
}

class class_3966(val entity: class_1297) { fun method_17784() = entity.position }
object class_1301 { val field_6155 = { _: class_1297 -> true } }

object class_1675 {
    fun method_18075(
        entity: class_1297, start: class_243, end: class_243, box: class_238,
        predicate: (class_1297) -> Boolean, maxDistance: Double
    ) = (0..30).firstNotNullOfOrNull {
        // Unlike the game's entity ray test, which intersects the segment with entity bounding
        // boxes inside the given box, this samples 31 points and takes entities whose position
        // lies in a point's block cell. Both box and maxDistance are ignored.
        val point = start.method_1021(1 - it / 30.0).method_1019(end.method_1021(it / 30.0))
        entity.world.method_8335(entity, class_238(class_2338(point))).firstOrNull(predicate)
    }?.let(::class_3966)
}
