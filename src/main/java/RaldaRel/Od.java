package RaldaRel;

/** Null checks of the shrunk code: j for an expression's value, k for a parameter, Z for a binding. */
public final class Od {
    public static void j(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void k(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static void Z() {
        throw new IllegalStateException("lateinit property binding has not been initialized");
    }
}
