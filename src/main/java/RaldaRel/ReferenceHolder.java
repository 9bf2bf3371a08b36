/*
 * Holds one SessionState, fixed at construction, in a public final field.
 */
package RaldaRel;

public final class ReferenceHolder {
    public final SessionState component;

    public ReferenceHolder(SessionState sessionState) {
        this.component = sessionState;
    }
}
