package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;

/**
 * Session-level providers behind the session factories: directories of a session, the server
 * address and the HTTP client set up from the connection config.
 */
public final class PusherConfig {

    private PusherConfig() {
    }

    /** The files of one session live in their own folder, named after the session id. */
    public static File provideSessionDirectory(String sessionId, File filesDir) {
        return new File(filesDir, sessionId);
    }

    /** Cache of one account on one server: cache dir / server / user id. */
    public static File provideCacheDirectory(String userId, String homeServer, Context context) {
        return new File(new File(context.getCacheDir(), homeServer), userId);
    }

    /** Retrofit needs a base URL that ends with a slash. */
    public static String provideHomeServerUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** Applies the TLS settings of the connection config to the client. */
    public static OkHttpClient provideConfiguredHttpClient(OkHttpClient client, HomeServerConnectionConfig config) {
        ConnectionSpec.Builder spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        List<TlsVersion> tlsVersions = config.getTlsVersions();
        if (tlsVersions != null && !tlsVersions.isEmpty()) {
            spec.tlsVersions(tlsVersions.toArray(new TlsVersion[0]));
        }
        List<CipherSuite> cipherSuites = config.getTlsCipherSuites();
        if (cipherSuites != null && !cipherSuites.isEmpty()) {
            spec.cipherSuites(cipherSuites.toArray(new CipherSuite[0]));
        }
        List<ConnectionSpec> specs = new ArrayList<>();
        specs.add(spec.build());
        if (!config.getForceUsageTlsVersions()) {
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
        }
        if (config.getAllowHttpExtension()) {
            specs.add(ConnectionSpec.CLEARTEXT);
        }
        return client.newBuilder().connectionSpecs(specs).build();
    }
}
