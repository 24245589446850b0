package rxhttp.wrapper.cahce;

/**
 * Replacement for RxHttp's cache modes: only the mode that the app uses.
 */
public enum CacheMode {
    /** Ask the network first; when it fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
