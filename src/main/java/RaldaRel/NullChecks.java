/*
 * Static helpers: one throws, via Kotlin's Intrinsics, when value is null, naming paramName; the
 * other throws NullPointerException unconditionally.
 */
package RaldaRel;

import kotlin.jvm.internal.Intrinsics;

/** The null checks of MultiRoleHandler. */
public final class NullChecks {
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
