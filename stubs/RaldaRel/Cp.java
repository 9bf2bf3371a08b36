// Stand-in for androidx.core's TypefaceCompat implementation for API 26 and 27, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

public class Cp extends Fg {
}
