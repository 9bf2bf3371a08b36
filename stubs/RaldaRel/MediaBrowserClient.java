// Stand-in for the media library's browser client class; only its class loader is taken.
package RaldaRel;

public final class MediaBrowserClient {
}
