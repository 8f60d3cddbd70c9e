/*
 * Sends a POST with a JSON body by handing the inherited request settings and the body to an
 * HttpTask and returning that task's response.
 */
package app.http;

import app.request.HttpTask;
import app.response.HttpResponse;

import com.transsion.http.request.ContentType;
import com.transsion.http.request.HttpMethod;

import java.util.Map;

import org.json.JSONObject;

public class JsonPostRequest extends BaseRequest<JsonPostRequest> {
    public String jsonBody;
    public Map<String,Object> bodyParams;

    public HttpResponse execute()  {
        //json自己转
        if (bodyParams != null) {
            // When bodyParams is set, it is serialized here and overwrites any string passed to
            // setJsonBody.
            JSONObject object = new JSONObject(bodyParams);
            jsonBody = object.toString();
        }
        HttpTask httpTask = new HttpTask(url,tag, HttpMethod.POST,headers,jsonBody,retryOnConnectionFailure,
                connectTimeout,readTimeout,gzipEnabled, ContentType.JSON,sslSocketFactory,hostnameVerifier,followRedirects);
        return httpTask.execute();
    }

    public JsonPostRequest setJsonBody(String json) {
        this.jsonBody = json;
        return this;
    }
}
