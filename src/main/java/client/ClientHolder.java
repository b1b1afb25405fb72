package client;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that App builds; every request is sent through it.
 */
public final class ClientHolder {
    public static final ClientHolder instance = new ClientHolder();

    public OkHttpClient client;
}
