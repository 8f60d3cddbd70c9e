package login;

import android.content.Context;

import com.google.gson.Gson;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;

import app.country.LoginPresenter;
import net.HttpCallback;

/**
 * Saves the cloud config ("key_cloud_config" in AccountPrefs) stamped with the time it arrived.
 */
public class CloudConfigCallback extends HttpCallback {
    public final LoginPresenter presenter;

    public CloudConfigCallback(LoginPresenter presenter, Context context, Class<?> type) {
        super(context, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code, Object data, String msg) {
        CloudConfigRes res = (CloudConfigRes) data;
        if (res == null) return;
        res.timeStamp = System.currentTimeMillis();
        context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE).edit()
                .putString("key_cloud_config", new Gson().toJson(res)).apply();
    }

    @Override
    public void onFailure(com.transsion.xuanniao.account.comm.mvpbase.BaseData baseData, String msg) {
    }

    @Override
    public void onComplete() {
        presenter.configLoader = null;
    }
}
