/*
 * Sends HTTP POST requests and turns each outcome into a Result that holds either the response
 * bytes or an error code. postSync builds the URL from a base and an optional parameter map,
 * writes the body, connects and reads the reply. It calls itself to follow a 302 redirect or to
 * make one retry after an I/O failure. postAsync runs postSync on a new thread and passes the
 * Result to dispatchCallback, which unpacks it into Callback.onSuccess or onFailed. Result,
 * ResponseData and ErrorInfo are plain holders filled through static setters.
 */
package com.rallerel.media.report.request;

import android.net.Uri;

import com.rallerel.media.player.pragma.DebugLog;
import com.rallerel.media.player.utils.UrlUtil;
import com.rallerel.media.report.util.DebugLog2;
import com.rallerel.media.report.util.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

/**
 * 请求器
 *
 */
public class Requester {

    private static boolean enabled;

    /**
     * Builds an error with no message, so onFailed receives a null first argument; postSync uses
     * it only for code 10002.
     */
    private static Result buildError(int errcode) {
        Result result = new Result();
        Result.setSuccess(result, false);
        Result.setError(result, new Result.ErrorInfo(errcode));
        return result;
    }

    /**
     * The url is stored as the ErrorInfo message, which dispatchCallback passes as the first
     * argument of onFailed.
     */
    private static Result buildError(int errcode, String url) {
        Result result = new Result();
        Result.setSuccess(result, false);
        Result.setError(result, new Result.ErrorInfo(errcode, url));
        return result;
    }

    /**
     * Keeps both a decoded string and the raw bytes; only the raw bytes, the code and the url
     * reach Callback.onSuccess.
     */
    private static Result buildSuccess(int code, byte[] content, String url) {
        Result result = new Result();
        Result.setSuccess(result, true);
        // Uses the platform default charset. A null content throws a NullPointerException,
        // which postSync reports as 10000.
        Result.setData(result, new Result.ResponseData(code, new String(content), url));
        Result.ResponseData.setBody(Result.getData(result), content);
        return result;
    }

    /**
     * deep counts the redirects already followed and retryCount counts the retries already made;
     * postAsync starts both at 0. Redirects and retries are recursive calls that return the nested
     * Result directly.
     */
    public static Result postSync(String urlStr, Map<String, String> parmMap, String contentType, byte[] data, int deep, boolean enableRetry, int retryCount) {
        // 追踪重定向最大次数
        DebugLog.i(logTag(), "postSync  urlStr:" + urlStr + ",contentType:" + contentType + ",deep:" + deep + ",retry:" + retryCount);
        // Starting from deep 0, redirects move the call to deep 1, 2 and 3; a fourth 302 calls
        // with deep 4 and returns 10001 carrying that Location as the url.
        if (deep > 3)
            return buildError(10001, urlStr);

        String requestUrl = urlStr;
        // Records how far the request got so the IOException handler can pick an error code: 0
        // while the URL is built, 1 once it parses, 2 once the body is written, 3 after connect.
        int requestState = 0;

        // 创建连接对象
        HttpURLConnection conn = null;

        try {
            String params = "";
            if (parmMap != null && parmMap.size() > 0) {
                params = buildQuery(parmMap);

                if (UrlUtil.existParams(urlStr)) {
                    requestUrl = new StringBuilder().append(urlStr).append("&").toString();
                } else {
                    requestUrl = new StringBuilder().append(urlStr).append("?").toString();
                }

                requestUrl += params;
            }

            DebugLog.i(logTag(), "postSync  requestUrl:" + requestUrl);
            // A malformed URL throws MalformedURLException, an IOException, while requestState is
            // still 0, which gives 10005 unless a retry is taken.
            URL url = new URL(requestUrl);

            requestState = 1;

            conn = (HttpURLConnection) url.openConnection();

            if (conn != null) {
                // 判断是否是想要连接的https
                boolean isHttps = requestUrl.startsWith("https");

                //设置连接主机超时（单位：毫秒）
                conn.setConnectTimeout(10000);
                //设置从主机读取数据超时（单位：毫秒）
                conn.setReadTimeout(10000);

                // 连接输入流
                conn.setDoInput(true);
                // 设置是否使用缓存
                conn.setUseCaches(false);

                conn.setInstanceFollowRedirects(true);
                conn.setRequestProperty("Charset", "UTF-8");
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", contentType);
                // 发送POST请求必须设置
                conn.setDoOutput(true);
                // writeBytes wraps failures in IllegalStateException. Unwrapping an IOException
                // cause sends it to the IOException handler (state 1: code 10006 or a retry). Any
                // other cause reaches the generic handler and yields 10000.
                try {
                    writeBody(conn, data);
                } catch (IllegalStateException writeE) {
                    if (writeE.getCause() instanceof IOException) {
                        throw (IOException) writeE.getCause();
                    }
                    throw writeE;
                }

                requestState = 2;

                conn.connect();

                requestState = 3;

                int code = conn.getResponseCode();
                // Only 302 is followed here, by recursing on the Location header. The parameter
                // map is appended again to the new URL, and the retry count carries over.
                if (code == 302) {
                    String newurlStr = conn.getHeaderField("Location");
                    // 追踪重定向一次，deep +1
                    return postSync(newurlStr, parmMap, contentType, data, deep + 1, enableRetry, retryCount);
                } else {
                    // Statuses 200 to 206 count as success; any other status becomes the error
                    // code itself, so a 404 yields an ErrorInfo with code 404.
                    if (code >= 200 && code <= 206) {
                        byte[] respData = readResponse(conn);
                        // readResponse signals a failed read with null; turning that into an
                        // IOException at state 3 gives 10008 or a retry.
                        if (respData == null) {
                            throw new IOException("response read failed");
                        }
                        return buildSuccess(code, respData, requestUrl);
                    } else {
                        return buildError(code, requestUrl);
                    }
                }
            } else {
                return buildError(10002);
            }
        } catch (SocketTimeoutException timeoutE) { // 超时异常独立显示
            timeoutE.printStackTrace();
            // retryCount == 0 allows a single retry: the repeated call passes 1, so a second
            // timeout returns 10003. The retry starts again from the original urlStr with the same
            // deep.
            if (enableRetry && retryCount == 0) {
                DebugLog.d(logTag(), "requestSync goto retry");
                // 若检测到一次超时，并允许重试机会，就使用+1的重试位执行请求
                return postSync(urlStr, parmMap, contentType, data, deep, enableRetry, retryCount + 1);
            } else {
                return buildError(10003, requestUrl);
            }
        } catch (InterruptedIOException ie) {
            ie.printStackTrace();
            // Interruptions other than timeouts are returned as 10004 without a retry.
            return buildError(10004, requestUrl);
        } catch (IOException e) {
            e.printStackTrace();
            if (enableRetry && retryCount == 0) {
                DebugLog.d(logTag(), "requestSync goto retry");
                // 若请求出错，并允许重试机会，就使用+1的重试位执行请求
                return postSync(urlStr, parmMap, contentType, data, deep, enableRetry, retryCount + 1);
            } else {
                // Example: with retries off, an IOException after the body was written but before
                // connect completed (state 2) returns 10007.
                int errorCode = 10005;
                switch (requestState) {
                    case 0:
                        errorCode = 10005;
                        break;
                    case 1:
                        errorCode = 10006;
                        break;
                    case 2:
                        errorCode = 10007;
                        break;
                    case 3:
                        errorCode = 10008;
                        break;
                }
                return buildError(errorCode, requestUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return buildError(10000, requestUrl);
        } finally {
            // Runs only after any nested redirect or retry call has returned, so this connection
            // stays open until the nested request finishes.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 每次请求前，拼接请求参数
     *
     * @param parmMap 参数map
     * @return 拼接后的请求参数
     */
    private static String buildQuery(Map<String, String> parmMap) {
        // Example: {a: "x y", b: "1"}, iterated in that order, gives a=x%20y&b=1; no separator
        // follows the last entry, whose index equals max. If encoding a pair throws, the raw key
        // and value are appended instead. An exception outside the loop returns whatever was built
        // so far.
        String param = "";
        try {
            Set<Map.Entry<String, String>> set = parmMap.entrySet();
            int i = 0;
            int max = set.size() - 1;
            for (Map.Entry<String, String> entry : set) {
                DebugLog2.log("jdoe", "key= " + entry.getKey() + " and value= " + entry.getValue());
                try {
                    param += Uri.encode(entry.getKey(), "UTF-8") + "=" + Uri.encode(entry.getValue(), "UTF-8");
                    if (i++ < max) {
                        param += "&";
                    }
                } catch (Exception e) {
                    param += entry.getKey() + "=" + entry.getValue();
                    if (i++ < max) {
                        param += "&";
                    }
                }
            }

        } catch (Exception e) {
        }
        return param;
    }

    public static void deliverResult(Result result, Requester.Callback callback) {
        // Runs the callback on the calling thread, so a Result built elsewhere can be delivered
        // the same way postAsync delivers one.
        dispatchCallback(result, callback);
    }

    public static void postAsync(final String urlStr, final Map<String, String> parmMap, final String contentType, final byte[] data, final boolean enableRetry, final Callback callback) {
        // Each call starts a new thread, and the callback runs on that thread rather than on the
        // caller's, with deep and retryCount both starting at 0.
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                deliverResult(postSync(urlStr, parmMap, contentType, data, 0, enableRetry, 0), callback);
            }
        });
        mThread.setName("examplemp_netReq");
        mThread.start();
    }

    private static void writeBody(HttpURLConnection conn, byte[] data) {
        if (conn != null) {
            // A null or empty body skips opening the output stream, so the POST is sent with no
            // body.
            if (data != null && data.length > 0) {
                writeBytes(conn, data);
            }
        }
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns null when conn is null or when any exception occurs while reading; postSync treats
     * that as a failed read.
     */
    private static byte[] readResponse(HttpURLConnection conn) {
        if (conn == null)
            return null;

        ByteArrayOutputStream baos = null;
        byte[] respData = null;

        try {
            byte[] buf = new byte[1024];
            baos = new ByteArrayOutputStream();

            // Copies the stream in chunks of up to 1024 bytes until read returns -1 at the end of
            // the stream.
            while (true) {
                int len = conn.getInputStream().read(buf);
                if (len < 0) {
                    break;
                }
                baos.write(buf, 0, len);
                baos.flush();
            }
            respData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(baos);
        }

        return respData;
    }

    private static String logTag() {
        return "Requester";
    }

    private static void dispatchCallback(Requester.Result result, Callback callback) {
        // With a null callback the result is dropped.
        if (callback == null) {
            return;
        }
        if (result != null) {
            if (Result.isSuccess(result)) {
                Result.ResponseData data = result.getData();
                String url = null;
                // If a success Result has no ResponseData, onSuccess gets a null url and body with
                // code 0.
                int code = 0;
                byte[] body = null;
                if (data != null) {
                    url = Result.ResponseData.getUrl(data);
                    code = Result.ResponseData.getCode(data);
                    body = Result.ResponseData.getBody(data);
                }
                callback.onSuccess(url, code, body);
            } else {
                // For failures, the ErrorInfo message is passed as the first argument of onFailed:
                // the request URL from buildError(int, String), or null. A missing ErrorInfo gives
                // code -1, as does a null Result.
                Result.ErrorInfo error = result.getError();
                String message = null;
                int code = -1;
                if (error != null) {
                    message = Result.ErrorInfo.getMessage(error);
                    code = error.getCode();
                }
                callback.onFailed(message, code);
            }
        } else {
            callback.onFailed(null, -1);
        }
    }

    private static void writeBytes(HttpURLConnection conn, byte[] data) {
        // writeBody applies the same guard, so this check matters only for other callers.
        if (conn == null || data == null || data.length <= 0)
            return;
        DataOutputStream stream = null;
        try {
            // 获取输出流
            stream = new DataOutputStream(conn.getOutputStream());
            // 将需要post的参数上传到服务器
            stream.write(data);
            stream.flush();
            // Closing here also closes the connection's output stream. The finally block closes it
            // again, and exceptions are printed and rethrown unchecked.
            IoUtils.closeQuietly(stream);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        } finally {
            IoUtils.closeQuietly(stream);
        }
    }

    /**
     * Holds ResponseData on success or ErrorInfo on failure, chosen by the success flag, which
     * defaults to false. The static setters return the value they set.
     */
    public static class Result {
        private ErrorInfo error;
        private ResponseData data;
        private boolean success = false;

        /**
         * The static accessors take the Result explicitly and read its field directly, so a null
         * argument throws NullPointerException.
         */
        public static boolean isSuccess(Requester.Result result) {
            return result.success;
        }

        public static ErrorInfo setError(Result result, ErrorInfo errorInfo) {
            result.error = errorInfo;
            return errorInfo;
        }

        public static boolean setSuccess(Result result, boolean success) {
            result.success = success;
            return success;
        }

        public static ResponseData setData(Result result, ResponseData responseData) {
            result.data = responseData;
            return responseData;
        }

        public static ResponseData getData(Result result) {
            return result.data;
        }

        public ResponseData getData() {
            return data;
        }

        public ErrorInfo getError() {
            return error;
        }

        /**
         * content holds the decoded text and body the raw bytes. buildSuccess sets body after
         * construction, so it stays null until setBody is called.
         */
        public static class ResponseData {
            private int code;
            private String content;
            private String url;
            private byte[] body;

            public ResponseData(int code, String content, String url) {
                this.code = code;
                this.content = content;
                this.url = url;
            }

            public static int getCode(ResponseData responseData) {
                return responseData.code;
            }

            public static byte[] setBody(ResponseData responseData, byte[] body) {
                responseData.body = body;
                return body;
            }

            public static String getUrl(Requester.Result.ResponseData data) {
                return data.url;
            }

            public static byte[] getBody(Requester.Result.ResponseData data) {
                return data.body;
            }
        }

        /**
         * code is either an HTTP status outside 200 to 206 or one of the 10000-range codes set in
         * postSync; message stays null when only the code is given.
         */
        public static class ErrorInfo {
            private String message;
            private int code;

            public ErrorInfo(int code) {
                this.code = code;
            }

            public ErrorInfo(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public static String getMessage(ErrorInfo errorInfo) {
                return errorInfo.message;
            }

            public int getCode() {
                return code;
            }
        }
    }

    /**
     * 回调
     *
     */
    public interface Callback {

        /**
         * 执行成功
         *
         * @param url     执行的URL
         * @param code    执行的结果码
         * @param content 执行的结果内容
         */
        void onSuccess(String url, int code, byte[] content);

        /**
         * 执行失败
         *
         * @param url     执行的URL
         * @param errcode 执行的错误码
         */
        void onFailed(String url, int errcode);
    }
}
