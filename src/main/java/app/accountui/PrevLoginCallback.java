/*
 * Receives the account profile for PalmPrevActivity, saves it in TokenStore and shows it if the
 * presenter still has its view. onFailure is not overridden, so the inherited handling applies,
 * and retryRequest does nothing.
 */
package app.accountui;

import android.content.Context;

import com.transsion.xuanniao.account.auth.view.PalmPrevActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;

import net.HttpCallback;
import app.token.TokenStore;

public class PrevLoginCallback extends HttpCallback {

    public final PalmPrevActivity activity;
    public final Context context;

    public PrevLoginCallback(PalmPrevActivity activity, Context mContext, String s, Class resClass, Context context) {
        super(mContext, null, resClass);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onSuccess(int code, Object response, String message) {
        AccountRes accountRes = ((AccountRes) response);
        // A null response is ignored: nothing is saved or shown.
        if (accountRes != null) {
            TokenStore.SingletonHolder.instance.saveAccount(context, accountRes);
            // The account is saved before this check, so it reaches TokenStore even when the view
            // has already detached.
            if (activity.presenter.isViewAttached()) {
                activity.showAccount(accountRes);
            }
        }
    }

    @Override
    public void retryRequest() {

    }
}
