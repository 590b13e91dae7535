package com.google.android.gms.ads.internal;

/**
 * Stand-in for the ads SDK's compiled parameters of a full-screen ad, in the order they are
 * passed.
 */
public class zzk {
    public final boolean zza;
    public final boolean zzb;
    public final boolean zzc;
    public final float zzd;
    public final int zze;
    public final boolean zzf;
    public final boolean zzg;
    public final boolean zzh;

    public zzk(boolean zza, boolean zzb, boolean zzc, float zzd, int zze, boolean zzf, boolean zzg, boolean zzh) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
    }
}
