/*
 * Exposes an authorization service that clients bind to over Binder. Each call unpacks a
 * PalmAuthParam from the incoming Bundle, wraps it in a VelbeLorRequest that holds the caller's
 * callback, and queues a task on the shared TaskExecutor. authorize queues StandardAuthTask, which
 * calls AuthManager.fetchUserInfo; authorizeHost also reads a host-mode flag and queues
 * HostAuthTask, which calls AuthManager.login. Both tasks use appContext, which onCreate sets
 * before any binding is served, and onCreate also initializes XNManager with the app's auth param.
 */
package com.transsion.palmsdk.auth;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import app.palm.PalmUtils;
import app.palm.TaskExecutor;
import app.velbelor.AuthManager;
import ipc.IPalmAuthCallback;
import ipc.IPalmAuthService;

import com.transsion.palmsdk.PalmAuthParam;
import com.transsion.palmsdk.PalmID;
import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.data.VelbeLorRequest;

/**
 * <p>The implementation of the authorization service.
 * <p>
 * <ul>
 * <li> Dedicated to handling authorization requests from clients </li>
 * </ul>
 *
 **/
public class VelbeLorService extends Service {

    /**
     * Set in onCreate; the tasks pass it to AuthManager.getInstance, so they rely on onCreate
     * having run first.
     */
    public Context appContext;

    public final IPalmAuthService.Stub binder = new IPalmAuthService.Stub() {

        @Override
        public void authorize(Bundle params, IPalmAuthCallback response) throws RemoteException {
            try {
                // The class loader must be set before getParcelable so the Bundle can rebuild
                // PalmAuthParam, a custom Parcelable.
                params.setClassLoader(getClass().getClassLoader());
                PalmAuthParam authParam = params.getParcelable("auth_param");
                // With no param, the caller gets status -109 and nothing is queued; with no
                // callback as well, the request is dropped without notice.
                if (authParam == null) {
                    if (response != null) {
                        Bundle result = new Bundle();
                        result.putInt("status", -109);
                        response.onResult(result);
                    }
                    return;
                }
                // Queuing returns the binder thread at once; the outcome reaches the client later
                // through the callback inside the request, which is built with isFullSDK false.
                TaskExecutor.getInstance().executor.execute(new StandardAuthTask(new VelbeLorRequest(authParam, false, response)));
            } catch (Exception e) {
                // Any exception, including a RemoteException from onResult, is only logged, so the
                // client receives no reply for that failure.
                PalmUtils.logger.i(Log.getStackTraceString(e));
            }
        }

        @Override
        public void authorizeHost(Bundle params, IPalmAuthCallback response) throws RemoteException {
            try {
                params.setClassLoader(getClass().getClassLoader());
                PalmAuthParam authParam = params.getParcelable("auth_param");
                if (authParam == null) {
                    if (response != null) {
                        Bundle result = new Bundle();
                        // Unlike authorize, this error uses the error_code and error_message keys,
                        // the same shape VelbeLorRequest.setException sends.
                        result.putInt("error_code", 40101);
                        result.putString("error_message", "invalid arguments");
                        response.onResult(result);
                    }
                    return;
                }
                VelbeLorRequest request = new VelbeLorRequest(authParam, false, response);
                // host_mode defaults to false when absent; when true, later errors from
                // setException report 49999 and showPrevLogin returns false.
                request.setHostMode(params.getBoolean("host_mode", false));
                TaskExecutor.getInstance().executor.execute(new HostAuthTask(request));
            } catch (Exception e) {
                PalmUtils.logger.i(Log.getStackTraceString(e));
            }
        }

    };

    @Override
    public void onCreate() {
        appContext = getApplicationContext();
        XNManager.getInstance().init(PalmID.getInstance(appContext).getAuthParam());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service is meant to be bound; if it is started and then killed, the system does not
        // recreate it.
        return START_NOT_STICKY;
    }


    public class StandardAuthTask implements Runnable {

        public final VelbeLorRequest request;

        public StandardAuthTask(VelbeLorRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            AuthManager.getInstance(appContext).fetchUserInfo(request);
        }
    }

    public class HostAuthTask implements Runnable {

        public final VelbeLorRequest request;

        public HostAuthTask(VelbeLorRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            AuthManager.getInstance(appContext).login(request);
        }
    }

}
