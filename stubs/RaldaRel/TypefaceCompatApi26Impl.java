// Stand-in for androidx.core's TypefaceCompatApi26Impl (API 26 and 27), on the stand-in base that TypefaceCompat holds.
package RaldaRel;

/**
 * Inherits base loading; AndroidX's overrides it.
 */
public class TypefaceCompatApi26Impl extends TypefaceCompatBaseImpl {
}
