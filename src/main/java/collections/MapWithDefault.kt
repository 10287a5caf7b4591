/*
 * Adds getOrImplicit to read-only and mutable maps. It returns the stored value or computes
 * default(key) without storing it, and a key mapped to null also gets the default. Every other Map
 * member delegates to the wrapped map.
 */
package collections

internal interface MapWithDefault<K, out V> : Map<K, V> {
    val map: Map<K, V>
    fun getOrImplicit(key: K): V
}

internal interface MutableMapWithDefault<K, V> : MutableMap<K, V>, MapWithDefault<K, V> {
    override val map: MutableMap<K, V>
}

internal class MapWithDefaultImpl<K, out V>(
    override val map: Map<K, V>,
    private val default: (key: K) -> V
) : MapWithDefault<K, V>, Map<K, V> by map {
    override fun getOrImplicit(key: K): V = map.getOrElse(key) { default(key) }
}

internal class MutableMapWithDefaultImpl<K, V>(
    override val map: MutableMap<K, V>,
    private val default: (key: K) -> V
) : MutableMapWithDefault<K, V>, MutableMap<K, V> by map {
    override fun getOrImplicit(key: K): V = map.getOrElse(key) { default(key) }
}
