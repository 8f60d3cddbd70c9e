/*
 * list, save and delete all go through send, which posts the body with a new crypt key. Every
 * success replaces addresses with the returned list and runs onChanged, but only while the view is
 * attached. retryRequest resends the same path and body.
 */
package app.account;

import android.app.Activity;

import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AddressesListRes;
import com.transsion.xuanniao.account.model.data.CommReq;

import java.util.HashMap;
import java.util.Map;

import app.token.TokenStore;
import net.HttpCallback;
import net.HttpRequester;
import w.BaseView;

/**
 * The user's addresses: list, save, delete. Each answer is the list as it now stands.
 */
public class AddressPresenter extends BasePresenter<BaseView> {
    /**
     * Null until the first successful answer; each later answer replaces it whole.
     */
    public AddressesListRes addresses;
    /**
     * The caller sets this to refresh its UI from addresses; it is run only while the view is
     * attached.
     */
    public Runnable onChanged;

    public void loadAddresses() {
        send("/sdk/address/list-crypt", new HashMap<String, String>());
    }

    public void saveAddress(AddressesListRes.Address address) {
        Map<String, String> body = new HashMap<>();
        // The id is sent only when the address has one, so a new address is posted without it.
        if (address.id != null) body.put("id", address.id);
        body.put("name", address.name);
        body.put("phone", address.phone);
        body.put("callingCode", address.callingCode);
        body.put("countryName", address.countryName);
        body.put("address", address.address);
        send("/sdk/address/save-crypt", body);
    }

    public void deleteAddress(String id) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);
        send("/sdk/address/delete-crypt", body);
    }

    void send(String path, Map<String, String> body) {
        // With no view there is no activity to build the request from, so the call is dropped and
        // no callback runs.
        if (!isViewAttached()) return;
        Activity activity = view.getHostActivity();
        HttpCallback callback = new HttpCallback(activity, AddressesListRes.class) {
            @Override
            public void onSuccess(int code, Object data, String msg) {
                addresses = (AddressesListRes) data;
                if (isViewAttached() && onChanged != null) onChanged.run();
            }

            @Override
            public void retryRequest() {
                send(path, body);
            }
        };
        try {
            // The key is stored in callback.cryptKey in the same expression that hands it to
            // generateReq, so the callback holds the key the request was built with.
            new HttpRequester(activity).send(path, CommReq.generateReq(activity, callback.cryptKey = TokenStore.SingletonHolder.instance.createCryptKey(), body), callback);
        } catch (Exception e) {
            // An exception while building or sending the request goes to onFailure with an empty
            // BaseData and the exception message.
            callback.onFailure(new com.transsion.xuanniao.account.comm.mvpbase.BaseData(), e.getMessage());
        }
    }
}
