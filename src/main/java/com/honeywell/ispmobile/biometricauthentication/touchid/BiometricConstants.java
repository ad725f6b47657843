/*
 * Shared string keys. The DIALOG_ values name Bundle arguments written by
 * BiometricConfigurationFragment's builder and read back by the fragment. The TAG_ values are
 * fragment tags that select each dialog variant's look and button actions.
 */
package com.honeywell.ispmobile.biometricauthentication.touchid;

public class BiometricConstants {

     public static final String DIALOG_TITLE="dialog_title";
     public static final String DIALOG_SUBTITLE="dialog_subtitle";
     public static final String DIALOG_DESCRIPTION="dialog_description";
     public static final String DIALOG_POSITIVEBUTTONTEXT="dialog_pos_btn";
     public static final String DIALOG_NEGATIVEBUTTONTEXT="dialog_neg_btn";

    public static final String TAG_DIALOG_ENROLLMENT="enrollDialog";
    public static final String TAG_DIALOG_ENABLE="enableDialog";
    public static final String TAG_DIALOG_SUCCESS="successDialog";
    public static final String TAG_DIALOG_TRY="tryAgainDialog";

}
