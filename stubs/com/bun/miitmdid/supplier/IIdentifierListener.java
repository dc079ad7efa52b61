// Stand-in for the MSA device-id SDK (com.bun.miitmdid): its answer to InitSdk.
package com.bun.miitmdid.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
