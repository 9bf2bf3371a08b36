package RaldaRel;

/** What a ReferenceHolder holds. */
public final class SessionState {
}
