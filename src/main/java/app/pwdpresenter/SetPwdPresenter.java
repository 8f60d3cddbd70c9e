/*
 * Presenter for SetPwdActivity that RSA-encrypts a value read from the view with the server public
 * key and sends it one of two ways. With resetMode set it sends a ResetPwdReq carrying phone,
 * email, ticket and verification code to the reset endpoint, handled by ResetPwdCallback.
 * Otherwise it sends a map with only the password to the new-password endpoint, handled by
 * SetPwdCallback. The caller fills the public fields and flags before calling submitPassword.
 */
package app.pwdpresenter;

import config.EnvConfig;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.ResetPwdReq;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

import config.ClientConfig;
import model.PwdModel;
import net.HttpCallback;
import net.HttpRequester;
import resource.Strings;
import app.token.TokenStore;
import app.account.AccountUtils;

import java.util.HashMap;

public class SetPwdPresenter extends BasePresenter<SetPwdView> {

    public PwdModel httpClient = new PwdModel();
    public String phone;
    public String verificationCode;
    public String ticket;
    public String email;
    /**
     * Chooses the request path in submitPassword and makes both callbacks record reset results.
     */
    public boolean resetMode;
    /**
     * Makes SetPwdCallback also record change-password results.
     */
    public boolean statsEnabled;

    /**
     * Requires the view's host activity to be a SetPwdActivity, or the cast throws.
     */
    public final SetPwdActivity getActivity() {
        return (SetPwdActivity) view.getHostActivity();
    }

    /**
     * Each call shows a loading dialog. The callback's handlers, or the catch blocks here, hide it
     * again.
     */
    public void submitPassword() {
        if (resetMode) {
            try {
                getActivity().showLoading(getActivity().getString(Strings.xn_loading));
                ResetPwdReq req = new ResetPwdReq();
                req.email = email;
                req.phone = phone;
                req.ticket = ticket;
                req.verificationCode = verificationCode;
                req.password = AccountUtils.rsaEncrypt(view.getPhone(),
                        EnvConfig.serverPublicKey);
                SetPwdActivity activity = getActivity();
                HttpCallback callback = new ResetPwdCallback(this, getActivity(), BaseEncryptRes.class);
                HttpRequester requester = new HttpRequester(activity);
                // clientId is set before generateReq reads req on the next statement, so it is
                // included in the request.
                req.clientId = ClientConfig.SingletonHolder.instance.clientId;
                // the key used to build the request is also kept on the callback
                requester.send("/sdk/password/reset-crypt",
                        CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), req),
                        callback);
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().hideLoading();
                getActivity().showToast(getActivity().getString(Strings.xn_net_unavailable));
            }
        } else {
            try {
                getActivity().showLoading(getActivity().getString(Strings.xn_loading));
                String encryptRawPwd = AccountUtils.rsaEncrypt(view.getPhone(),
                        EnvConfig.serverPublicKey);
                SetPwdActivity activity = getActivity();
                HttpCallback callback = new SetPwdCallback(this, getActivity(), BaseEncryptRes.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("password", encryptRawPwd);
                // Unlike the reset branch, no clientId or verification fields are added, and the
                // request carries only the encrypted password.
                Object request = CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), map);
                new HttpRequester(activity).send("/sdk/password/new-crypt", request, callback);
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().hideLoading();
                getActivity().showToast(getActivity().getString(Strings.xn_net_unavailable));
            }
        }
    }
}
