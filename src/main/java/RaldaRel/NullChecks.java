package RaldaRel;

/** The null checks of MultiRoleHandler. */
public final class NullChecks {
    public static void checkParameterNotNull(Object value, String paramName) {
        Od.k(value, paramName);
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }
}
