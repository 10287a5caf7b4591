package collections

import java.util.NoSuchElementException

/**
 * Returns the value for the given key, or implicit default value when key is missing in the map.
 *
 * If the map was created by the [withDefault] function, returns the result of the default value function.
 * Otherwise throws [NoSuchElementException].
 *
 * @throws [NoSuchElementException] when the map doesn't contain a value for the specified key and no implicit default was specified.
 */
@JvmName("getOrImplicitDefaultNullable")
@PublishedApi
internal fun <K, V> Map<K, V>.getValue(key: K): V {
    // A map wrapped by withDefault answers a missing key with its default function instead of
    // throwing.
    if (this is MapWithDefault<K, V>)
        return this.getOrImplicit(key)
    val value = get(key)
    // A null value may be stored; containsKey tells it apart from a missing key and is only
    // consulted when get returns null.
    if (value == null && !containsKey(key))
        throw NoSuchElementException("Key $key is missing in the map.")
    return value as V
}

/**
 * Returns a wrapper of this read-only map, having the implicit default value provided by the given [defaultValue] function.
 */
public fun <K, V> Map<K, V>.withDefault(defaultValue: (key: K) -> V): Map<K, V>
        = if (this is MapWithDefault<K, V>) this.map.withDefault(defaultValue) else MapWithDefaultImpl(this, defaultValue)

/**
 * Returns a wrapper of this read-only map, having the implicit default value provided by the given [defaultValue] function.
 */
@JvmName("withDefaultMutable")
public fun <K, V> MutableMap<K, V>.withDefault(defaultValue: (key: K) -> V): MutableMap<K, V>
        = if (this is MutableMapWithDefault<K, V>) this.map.withDefault(defaultValue) else MutableMapWithDefaultImpl(this, defaultValue)
