package request;

import com.lzy.okgo.request.GetRequest;

/** Builds the GET request of a download link. */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static GetRequest createGetRequest(String url) {
        return new GetRequest(url);
    }
}
