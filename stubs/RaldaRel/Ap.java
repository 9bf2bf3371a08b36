// Stand-in for androidx.core's TypefaceCompat implementation below API 24 (legacy), which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

public class Ap extends Fg {
}
