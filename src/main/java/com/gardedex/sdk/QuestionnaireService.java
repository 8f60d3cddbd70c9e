/*
 * Defines a binder interface, in the shape of Android AIDL code, for listing the questionnaires
 * for a package name and for submitting one QuestionnaireData. A caller turns an IBinder into this
 * interface through Stub.asInterface, which returns the object itself when it lives in the
 * caller's process and a Proxy otherwise. The Proxy writes the interface token and arguments into
 * a Parcel, sends it with the matching transaction code, and reads the reply. When a transaction
 * is not handled, it falls back to a shared default implementation.
 */
package com.gardedex.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface QuestionnaireService extends IInterface{

    List<QuestionnaireData> queryQuestionnaires(String packageName) throws RemoteException;

    void submitQuestionnaire(QuestionnaireData questionnaireData) throws RemoteException;


    abstract class Stub extends Binder implements QuestionnaireService {
        /**
         * Returns the local implementation for the binder if there is one, otherwise a proxy to the remote one.
         */
        public static QuestionnaireService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Returns an object only when the binder was attached locally under this descriptor,
            // which lets in-process callers skip parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof QuestionnaireService))) {
                return ((QuestionnaireService) iin);
            }
            return new QuestionnaireService.Stub.Proxy(obj);
        }

        public static QuestionnaireService getDefaultImpl() {
            return QuestionnaireService.Stub.Proxy.sDefaultImpl;
        }

        public static class Proxy implements QuestionnaireService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public static QuestionnaireService sDefaultImpl;

            @Override
            public List<QuestionnaireData> queryQuestionnaires(String packageName) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                List<QuestionnaireData> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // False means the remote side did not handle this code; the call then goes to
                    // sDefaultImpl if one is set, otherwise the reply is read as usual.
                    boolean _status = remote.transact(QuestionnaireService.Stub.TRANSACTION_queryQuestionnaires, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().queryQuestionnaires(packageName);
                    }
                    // Rethrows any exception the remote side reported before the list is unpacked.
                    _reply.readException();
                    _result = _reply.createTypedArrayList(QuestionnaireData.CREATOR);
                } finally {
                    // Recycling in finally returns both parcels on every exit, including the early
                    // default-implementation return and thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void submitQuestionnaire(QuestionnaireData questionnaireData) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A leading int marks presence: 1 followed by the four strings for an object,
                    // or only 0 for null, so the receiver can tell the two apart.
                    if ((questionnaireData != null)) {
                        _data.writeInt(1);
                        questionnaireData.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(QuestionnaireService.Stub.TRANSACTION_submitQuestionnaire, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().submitQuestionnaire(questionnaireData);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Both ends must agree on these codes, so reordering them changes which method a
         * transaction reaches.
         */
        static final int TRANSACTION_queryQuestionnaires = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_submitQuestionnaire = (IBinder.FIRST_CALL_TRANSACTION + 1);

        private static final String DESCRIPTOR = "com.gardedex.sdk.IQuestionnaireService";
    }
}
