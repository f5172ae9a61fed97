package platform.compat

import platform.SuppressionStrategy

/**
 * Uses the platform's own suppressed-exception support when the Android API level is 19 or above,
 * or when the API level is unknown (not running on Android); otherwise defers to the base strategy.
 */
open class ThrowableSuppressionCompat : SuppressionStrategy() {
    object AndroidVersion {
        @JvmField
        val SDK_INT = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        }.getOrNull().takeIf {
            it != null && it > 0
        }
    }

    /**
     * With SDK_INT null, api is compared with itself, so isSdkAtLeast(19) is true whenever the
     * level is unknown.
     */
    private fun isSdkAtLeast(api: Int): Boolean = (AndroidVersion.SDK_INT ?: api) >= api

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressedList(exception: Throwable): List<Throwable> = if (isSdkAtLeast(19)) {
        exception.suppressed.asList()
    } else super.getSuppressedList(exception)
}
