/*
 * Declares the getter and setter pairs that PMCollectionConfig implements, one pair for each
 * collection setting: identifiers, relations, type, omit type, ordering flag, member list,
 * activation count, two duration strings, metadata, extensions and expansion. The interface has no
 * access modifier, so only types in this package can refer to it.
 */
package proxy.honeywell.security.isom.pmcollections;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.pms.PMOmitType;

interface IPMCollectionConfig {
    PMCollectionIdentifiers getidentifiers();
    void setidentifiers(PMCollectionIdentifiers identifiers);

    ArrayList<PMCollectionRelation> getrelation();
    void setrelation(ArrayList<PMCollectionRelation> relation);

    PMCollectionType gettype();
    void settype(PMCollectionType type);

    PMOmitType getomitType();
    void setomitType(PMOmitType omitType);

    /**
     * The getter for this boolean uses the get prefix rather than is, so implementations must keep
     * this exact name to satisfy the contract.
     */
    boolean getorderedList();
    void setorderedList(boolean orderedList);

    ArrayList<PMCollectionMemberConfig> getmemberConfig();
    void setmemberConfig(ArrayList<PMCollectionMemberConfig> memberConfig);

    long getminActivationsToTrigger();
    void setminActivationsToTrigger(long minActivationsToTrigger);

    /**
     * This nanoSecs duration and the one below are separate properties, and nothing in the
     * contract links them, so a caller must set each one it relies on.
     */
    String get_overallDurationForTrigger_nanoSecs();
    void set_overallDurationForTrigger_nanoSecs(String _overallDurationForTrigger_nanoSecs);

    String getoverallDurationForTrigger();
    void setoverallDurationForTrigger(String overallDurationForTrigger);

    IsomMetadata getmetadata();
    void setmetadata(IsomMetadata metadata);

    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
