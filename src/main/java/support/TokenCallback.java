package support;

import android.os.Bundle;

import com.transsion.palmsdk.data.VelbeLorRequest;

import account.ResultCallback;

/**
 * Ends an auth request that asked for a token: the token response goes back as "token_info".
 */
public class TokenCallback implements ResultCallback<String> {
    public final VelbeLorRequest request;

    public TokenCallback(VelbeLorRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(String response) {
        Bundle bundle = new Bundle();
        bundle.putString("token_info", response);
        request.setResult(bundle);
    }

    @Override
    public void onError(int code, String error) {
        request.setException(code, error);
    }
}
