// Stand-in for Fabric API and the host's part (Fabric Loader, the game), not served here.
package net.fabricmc.fabric.api.event.player

import net.minecraft.*

class Event<T> : ArrayList<T>() {
    // Listeners are only appended to a list here, and callers read it directly; Fabric API's Event
    // instead hands callers one combined invoker().
    fun register(listener: T) = add(listener)
}

fun interface UseItemCallback {
    fun interact(player: class_1657, world: class_1937, hand: class_1268): class_1271<class_1799>
    companion object { val EVENT = Event<UseItemCallback>() }
}

fun interface UseEntityCallback {
    fun interact(player: class_1657, world: class_1937, hand: class_1268, entity: class_1297, hitResult: class_3966?): class_1269
    companion object { val EVENT = Event<UseEntityCallback>() }
}

fun loadMod() {
    val json = Event::class.java.getResource("/fabric.mod.json")!!.readText()
    val (type, method) = Regex("\"main\"[^\"]*\"([^\"]+)::(\\w+)\"").find(json)!!.destructured
    Class.forName(type).getMethod(method).invoke(null)
}

fun main(args: Array<String>) {
    loadMod()
    val world = class_1937(false)
    val player = class_1657(world, class_243(10.0, 64.0, 10.0), false, class_1799(class_1802.field_8550, 2))
    val (x, y, z) = args.map(String::toDouble)
    val squid = class_1477(world, class_243(x, y, z))
    UseItemCallback.EVENT.forEach { println(it.interact(player, world, class_1268.field_5808)) }
    UseEntityCallback.EVENT.forEach { println(it.interact(player, world, class_1268.field_5808, squid, null)) }
    println("${player.mainHand.count} left, inventory ${player.inventory.stacks}")
}
