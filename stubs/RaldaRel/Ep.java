// Stand-in for androidx.core's TypefaceCompat implementation for API 29 and up, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

public class Ep extends Fg {
}
