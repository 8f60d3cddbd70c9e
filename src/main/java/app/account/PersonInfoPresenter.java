/*
 * Turns each profile edit into a small map and posts it to /sdk/user/update-crypt through send.
 * Most edits send one field; the account id and the avatar send two. A successful AccountRes is
 * saved through TokenStore and shown on PersonInfoActivity if the view is still attached, and
 * retryRequest resends the same body. accountId must be set from the dialog before modifyAccountId
 * is called.
 */
package app.account;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenStore;
import config.EnvConfig;
import net.HttpCallback;
import net.HttpRequester;
import w.BaseView;

/**
 * Profile changes of the signed-in user; the server answers with the updated profile, which is
 * stored and shown.
 */
public class PersonInfoPresenter extends BasePresenter<BaseView> {
    /** The account id typed in the account-id dialog. */
    public String accountId;

    /**
     * Casts the host activity, so the attached view must belong to a PersonInfoActivity or this
     * throws ClassCastException.
     */
    public PersonInfoActivity getActivity() {
        return (PersonInfoActivity) view.getHostActivity();
    }

    public void modifyName(String name) {
        update("nickname", name);
    }

    public void modifyAutograph(String signature) {
        update("signature", signature);
    }

    /**
     * The int is sent as its decimal string; what each value means is up to the caller.
     */
    public void modifyGender(int gender) {
        update("gender", String.valueOf(gender));
    }

    public void modifyBirthday(String birthday) {
        update("birthday", birthday);
    }

    /**
     * The new account id (typed before) with the current password, RSA-encrypted.
     */
    public void modifyAccountId(String password) {
        try {
            Map<String, String> body = new HashMap<>();
            body.put("username", accountId);
            // The password is encrypted with EnvConfig.serverPublicKey; if this throws, nothing is
            // sent, and the message is toasted only while attached.
            body.put("password", AccountUtils.rsaEncrypt(password, EnvConfig.serverPublicKey));
            send(body);
        } catch (Exception e) {
            if (isViewAttached()) getActivity().showToast(e.getMessage());
        }
    }

    /**
     * Announces an avatar upload of the given type and size.
     */
    public void uploadAvatar(String type, long size) {
        Map<String, String> body = new HashMap<>();
        body.put("avatarType", type);
        body.put("avatarSize", String.valueOf(size));
        send(body);
    }

    /**
     * Each single-field edit goes through here, so the body holds only that key.
     */
    void update(String field, String value) {
        Map<String, String> body = new HashMap<>();
        body.put(field, value);
        send(body);
    }

    void send(Map<String, String> body) {
        if (!isViewAttached()) return;
        final PersonInfoActivity activity = getActivity();
        HttpCallback callback = new HttpCallback(activity, AccountRes.class) {
            @Override
            public void onSuccess(int code, Object data, String msg) {
                AccountRes account = (AccountRes) data;
                // A null answer leaves both the stored and the shown profile as they were.
                if (account == null) return;
                // The profile is saved before the view check, so it is stored even if the screen
                // closed in the meantime.
                TokenStore.SingletonHolder.instance.saveAccount(context, account);
                if (isViewAttached()) getActivity().showAccount(account);
            }

            @Override
            public void retryRequest() {
                send(body);
            }
        };
        try {
            new HttpRequester(activity).send("/sdk/user/update-crypt", CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            // A build or send failure is shown as a toast here; it does not reach the callback's
            // failure path.
            activity.showToast(e.getMessage());
        }
    }
}
