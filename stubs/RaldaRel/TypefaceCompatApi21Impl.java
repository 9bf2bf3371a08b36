// Stand-in for androidx.core's TypefaceCompatApi21Impl (below API 24, legacy), which is private to its package.
package RaldaRel;

public class TypefaceCompatApi21Impl extends TypefaceCompatBaseImpl {
}
