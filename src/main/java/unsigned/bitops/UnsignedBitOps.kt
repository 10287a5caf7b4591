package unsigned.bitops

/**
 * @since 1.1
 */
fun Byte.orByte(other: Byte): Byte = (toInt() or other.toInt()).toByte()

/**
 * @since 1.1
 */
fun Short.orShort(other: Short): Short = (toInt() or other.toInt()).toShort()

/**
 * @since 1.1
 */
fun Byte.andByte(other: Byte): Byte = (toInt() and other.toInt()).toByte()

/**
 * @since 1.1
 */
fun Short.andShort(other: Short): Short = (toInt() and other.toInt()).toShort()

/**
 * @since 1.1
 */
fun Byte.xorByte(other: Byte): Byte = (toInt() xor other.toInt()).toByte()

/**
 * @since 1.1
 */
fun Short.xorShort(other: Short): Short = (toInt() xor other.toInt()).toShort()

/**
 * @since 1.1
 */
fun Byte.notByte(): Byte = toInt().inv().toByte()

/**
 * @since 1.1
 */
fun Short.notShort(): Short = toInt().inv().toShort()
