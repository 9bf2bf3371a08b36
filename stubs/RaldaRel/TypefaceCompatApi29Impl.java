// Stand-in for androidx.core's TypefaceCompatApi29Impl (API 29 and up), on the stand-in base that TypefaceCompat holds.
package RaldaRel;

/**
 * Inherits base loading; AndroidX's overrides it.
 */
public class TypefaceCompatApi29Impl extends TypefaceCompatBaseImpl {
}
