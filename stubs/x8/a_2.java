/*
 * Stand-in for RxHttp (not served) CacheMode under the name R8 gave it.
 */
package x8;

public enum a_2 {
    ONLY_NETWORK, ONLY_CACHE, REQUEST_NETWORK_FAILED_READ_CACHE, READ_CACHE_FAILED_REQUEST_NETWORK
}
