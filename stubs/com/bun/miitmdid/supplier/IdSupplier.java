// Stand-in for the MSA device-id SDK (com.bun.miitmdid): the ids it found.
package com.bun.miitmdid.supplier;

/**
 * Gives only the OAID; the MSA SDK's supplier also gives VAID and AAID.
 */
public interface IdSupplier {
    String getOAID();
}
