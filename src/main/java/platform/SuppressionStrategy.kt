package platform

/**
 * How a throwable's suppressed exceptions are kept: by default through Throwable's own
 * addSuppressed / getSuppressed, looked up by reflection so that a platform without them keeps none.
 */
open class SuppressionStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        runCatching { Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception) }
    }

    open fun getSuppressedList(exception: Throwable): List<Throwable> {
        val suppressed = runCatching { Throwable::class.java.getMethod("getSuppressed").invoke(exception) }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        return (suppressed as? Array<Throwable>)?.asList() ?: emptyList()
    }
}
