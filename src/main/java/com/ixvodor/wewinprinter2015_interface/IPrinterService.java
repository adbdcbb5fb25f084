/*
 * Declares the Binder contract for a printer service that reports a printer name and a working
 * device and accepts a client callback, along with the Stub and Proxy that carry it between
 * processes. A caller turns an IBinder into an IPrinterService with Stub.asInterface. In the same
 * process it gets the service object itself; otherwise it gets a Proxy that writes each call into
 * a Parcel tagged with DESCRIPTOR, sends it by transact and reads the reply. On the service side,
 * Stub.onTransact checks that token, dispatches on the transaction code to the abstract methods
 * and writes their results back in the order the Proxy reads them.
 */
package com.ixvodor.wewinprinter2015_interface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Java form of the AIDL interface of the serial-port printer service:
 * {@code interface IPrinterService { String getPrinterName(); int queryWorkingDev();
 * void register(IPrinterClient client); }}
 */
public interface IPrinterService extends IInterface {

    /**
     * The Proxy returns whatever string the service side wrote into the reply, which may be null.
     */
    String getPrinterName() throws RemoteException;

    /**
     * The working device, or -1 when none is working.
     */
    int queryWorkingDev() throws RemoteException;

    /**
     * The client travels as its binder, so the service can call back into it; a null client is
     * sent as a null binder.
     */
    void register(IPrinterClient client) throws RemoteException;

    abstract class Stub extends Binder implements IPrinterService {
        private static final String DESCRIPTOR = "com.ixvodor.wewinprinter2015_interface.IPrinterService";
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, and Proxy and
         * onTransact must agree on them. Inserting or reordering a method shifts a code and
         * misroutes calls between two sides built differently.
         */
        static final int TRANSACTION_getPrinterName = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_queryWorkingDev = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on its own binder
            // returns it. This is what lets asInterface skip the Proxy within one process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the local object is returned and calls skip parceling; otherwise
            // the remote binder is wrapped in a Proxy.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPrinterService) {
                return (IPrinterService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the interface token; no token is
                // checked for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPrinterName:
                    // Rejects a parcel whose interface token is not DESCRIPTOR before any argument
                    // is read.
                    data.enforceInterface(DESCRIPTOR);
                    String name = getPrinterName();
                    // writeNoException goes before the result, so the Proxy's readException
                    // consumes that header and then reads the value in the same order.
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case TRANSACTION_queryWorkingDev:
                    data.enforceInterface(DESCRIPTOR);
                    int dev = queryWorkingDev();
                    reply.writeNoException();
                    reply.writeInt(dev);
                    return true;
                case TRANSACTION_register:
                    data.enforceInterface(DESCRIPTOR);
                    register(IPrinterClient.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    // Codes this interface does not know go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IPrinterService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getPrinterName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call, and readException rethrows an
                    // exception written by the service side before the result is read.
                    remote.transact(TRANSACTION_getPrinterName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryWorkingDev() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_queryWorkingDev, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void register(IPrinterClient client) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null client is sent as a null binder instead of failing on asBinder.
                    data.writeStrongBinder(client != null ? client.asBinder() : null);
                    remote.transact(TRANSACTION_register, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
