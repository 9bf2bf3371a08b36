// Stand-in for androidx.core's font family entry, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** A font family: font files (nb) or a provider request (pb). */
public abstract class mb {
}
