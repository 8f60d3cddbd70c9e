/*
 * Holds the shared settings of an HTTP request, such as URL, headers, timeouts, TLS and redirect
 * flags, and offers chainable setters for some of them. Subclasses such as JsonPostRequest read
 * these public fields when they build and run the request.
 */
package app.http;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * T is the concrete subclass, so each setter casts this to T and a chain like new
 * JsonPostRequest().setUrl(u).setJsonBody(j) keeps the subclass type.
 */
public abstract class BaseRequest<T extends BaseRequest> {
    public String url;
    /**
     * Insertion order is kept; adding the same header name twice replaces its value in place.
     */
    public Map<String, String> headers = new LinkedHashMap<>();
    public Object tag;
    public boolean retryOnConnectionFailure = true;
    public int connectTimeout = 10 * 1000;
    public int readTimeout = 10 * 1000;
    public SSLSocketFactory sslSocketFactory;
    public HostnameVerifier hostnameVerifier;
    public boolean gzipEnabled = false;
    public boolean cacheEnabled = false;
    public boolean followRedirects = true;

    public T addHeader(String name, String value) {
        headers.put(name, value);
        return (T) this;
    }

    public T setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return (T) this;
    }

    public T setRetryOnConnectionFailure(boolean retry) {
        this.retryOnConnectionFailure = retry;
        return (T) this;
    }

    public T setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return (T) this;
    }

    public T setSslSocketFactory (SSLSocketFactory ssf) {
        this.sslSocketFactory = ssf;
        return (T) this;
    }

    public T setUrl(String url) {
        this.url = url;
        return (T) this;
    }
}
