/*
 * A binder interface with one call that carries a label string between processes. Stub is the
 * receiving side: its onTransact unpacks the call and runs the subclass's
 * callIxvodorPrinterClient. asInterface returns the Stub itself when the binder is in the same
 * process, or a Proxy otherwise. The Proxy writes the interface token and the string, sends
 * transaction code FIRST_CALL_TRANSACTION, and rethrows any remote exception. Both sides must use
 * the same descriptor, code and parcel order.
 */
package com.ixvodor.wewinprinter2015_interface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Java form of the AIDL interface the serial-port printer service calls back on:
 * {@code interface IPrinterClient { void callIxvodorPrinterClient(String label); }}
 */
public interface IPrinterClient extends IInterface {

    void callIxvodorPrinterClient(String label) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterClient {
        /**
         * enforceInterface on the receiving side rejects parcels whose token does not match this
         * string.
         */
        private static final String DESCRIPTOR = "com.ixvodor.wewinprinter2015_interface.IPrinterClient";
        /**
         * The only user transaction code the stub handles; the Proxy must send the same one.
         */
        static final int TRANSACTION_callIxvodorPrinterClient = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object within the same
            // process, so asInterface skips the Proxy there.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrinterClient) {
                return (IPrinterClient) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the standard descriptor query sent by callers that check which interface a
            // binder implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_callIxvodorPrinterClient) {
                // The reads mirror the Proxy's writes: token first, then the string.
                data.enforceInterface(DESCRIPTOR);
                callIxvodorPrinterClient(data.readString());
                // This pairs with reply.readException in the Proxy, which then sees success.
                reply.writeNoException();
                return true;
            }
            // Codes other than the two above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IPrinterClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void callIxvodorPrinterClient(String label) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(label);
                    // Flags 0 make the call synchronous: the calling thread blocks until the
                    // remote method returns.
                    remote.transact(TRANSACTION_callIxvodorPrinterClient, data, reply, 0);
                    reply.readException();
                } finally {
                    // The parcels are released in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
