// Stand-in for androidx.core's TypefaceCompat implementation for API 28, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

public class Dp extends Fg {
}
