/*
 * Defines the two region name strings and a source-only annotation that lets lint restrict String
 * parameters and fields to those values.
 */
package com.honeywell.startup;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RegionType {

    public static final String EUROPE_REGION = "Europe";
    public static final String AMERICAS_REGION = "Americas";


    @StringDef({EUROPE_REGION, AMERICAS_REGION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Regions {
    }

}
