// Stand-in for androidx.core's TypefaceCompatApi28Impl (API 28), on the stand-in base that TypefaceCompat holds.
package RaldaRel;

/**
 * Inherits base loading; AndroidX's overrides it.
 */
public class TypefaceCompatApi28Impl extends TypefaceCompatBaseImpl {
}
