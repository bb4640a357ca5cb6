/*
 * Declares a remote interface over Android's Binder IPC. Every method returns void and takes a
 * zzdx as its last parameter, so any outcome of a call has to come back through that callback
 * object rather than as a return value. Each method can throw RemoteException, which the Binder
 * layer raises when the transaction to the other process fails. Overloads differ by request type
 * or by how many String arguments they carry, so the static types at the call site choose the
 * operation.
 */
package com.google.firebase.auth.api.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzfb;
import com.google.android.gms.internal.firebase_auth.zzfj;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

/**
 * Because it extends IInterface, an implementing class must also supply asBinder() besides every
 * method here. Adding a method to this interface stops each existing implementation from compiling
 * until that method is added there too.
 */
public interface zzea extends IInterface {
    /**
     * The overloads from here through zzdu are told apart only by the request class. A call such
     * as zza(null, callback) matches many of them and fails to compile as ambiguous, so cast the
     * null to the intended request type.
     */
    void zza(com.google.android.gms.internal.firebase_auth.zzbk request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbm request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbo request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbq request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbs request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbu request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzbw request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzby request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzca request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcc request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzce request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcg request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzci request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzck request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcm request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzco request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcq request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcs request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcu request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcw request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzcy request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzda request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdc request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzde request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdg request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdi request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdk request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdm request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdo request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdq request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzds request, zzdx callback) throws RemoteException;
    void zza(com.google.android.gms.internal.firebase_auth.zzdu request, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(zzfb request, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(zzfj request, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(EmailAuthCredential credential, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(PhoneAuthCredential credential, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(zzdx callback) throws RemoteException;

    /**
     * Among the three-parameter zza forms that start with a String, the type of the middle
     * argument (zzfj, ActionCodeSettings, PhoneAuthCredential, UserProfileChangeRequest or String)
     * decides which overload runs.
     */
    @Deprecated
    void zza(String value, zzfj request, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(String value, ActionCodeSettings actionCodeSettings, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(String value, PhoneAuthCredential credential, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(String value, UserProfileChangeRequest profileChangeRequest, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(String value, zzdx callback) throws RemoteException;

    /**
     * zza, zzb, zzc, zzd, zze and zzf each have a (String, String, zzdx) form with identical
     * parameter types. A mistyped method name therefore still compiles and silently calls a
     * different operation, and the same holds for the (String, zzdx) forms.
     */
    @Deprecated
    void zza(String first, String second, zzdx callback) throws RemoteException;

    @Deprecated
    void zza(String first, String second, String third, zzdx callback) throws RemoteException;

    /**
     * This has the same (String, ActionCodeSettings, zzdx) shape as the zza overload above and the
     * zzc one below, so only the method name separates the three.
     */
    @Deprecated
    void zzb(String value, ActionCodeSettings actionCodeSettings, zzdx callback) throws RemoteException;

    @Deprecated
    void zzb(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzb(String first, String second, zzdx callback) throws RemoteException;

    @Deprecated
    void zzc(String value, ActionCodeSettings actionCodeSettings, zzdx callback) throws RemoteException;

    @Deprecated
    void zzc(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzc(String first, String second, zzdx callback) throws RemoteException;

    void zzd(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzd(String first, String second, zzdx callback) throws RemoteException;

    @Deprecated
    void zze(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zze(String first, String second, zzdx callback) throws RemoteException;

    @Deprecated
    void zzf(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzf(String first, String second, zzdx callback) throws RemoteException;

    @Deprecated
    void zzg(String value, zzdx callback) throws RemoteException;

    void zzh(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzi(String value, zzdx callback) throws RemoteException;

    @Deprecated
    void zzj(String value, zzdx callback) throws RemoteException;

    /**
     * A further single-String operation needs a new method name, because a second (String, zzdx)
     * method named zzk would duplicate this signature and not compile.
     */
    @Deprecated
    void zzk(String value, zzdx callback) throws RemoteException;
}
